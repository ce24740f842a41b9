package com.talrera.module.inviteqrcode;

import android.app.Activity;

import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.core.ShareParams;
import com.talrera.lib.upload.IUploadCallback;
import com.talrera.module.app.App;
import com.talrera.util.LogUtil;

/**
 * Upload callback for the image path. shareType must match ShareDialog.WEIBO (400) or QZONE (300);
 * any other value only logs.
 */
class ShareDialog$4 implements IUploadCallback {

   int shareType;
   ShareDialog dialog;

   @Override
   public void onComplete(String path) {
      // The returned path is relative; e.g. "a.png" becomes LOADIMAGE_URL + "a.png".
      String filePath = App.LOADIMAGE_URL + path;
      if(this.shareType == 400) {
         this.dialog.shareSinaImage(filePath);
      } else if(this.shareType == 300) {
         ShareParams params = new ShareParams();
         params.setImageUrl(filePath);
         ShareManager.getInstance().share(ShareManager.SharePlatform.qzone, (Activity)this.dialog.context, params);
      }

      LogUtil.e("----onComplete----" + path);
   }

   @Override
   public void onUploadFail(int what) {
      // A failure only logs, and nothing is shared.
      LogUtil.e("----onUploadFail----");
   }
}
