package com.talrera.common.share.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Sharing to WeChat through the WeChat open SDK. WeChat reports the outcome to the app's WeChat
 * entry activity; when WeChat is missing the outcome is posted at once as a ShareRespond.
 */
public class WechatShare {

    /**
     * WeChat refuses thumbnails above 32 KB; 150 px keeps a PNG well below that.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * The bitmap encoded as PNG. With needRecycle the bitmap is recycled afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A link when siteUrl is set, else the picture (bitmap or file), else the text. Nothing of
     * these answers code 5.
     */
    static void share(Activity activity, ShareParams params) {
        ShareCofig config = ShareManager.getInstance().getConfig("wechat");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, config.getAppid(), true);
        if (!api.isWXAppInstalled()) {
            ShareManager.respond(ShareManager.SharePlatform.wechat, 4, "wechat not installed");
            return;
        }
        api.registerApp(config.getAppid());

        WXMediaMessage msg = new WXMediaMessage();
        Bitmap picture = params.getBitmap();
        if (picture == null && !TextUtils.isEmpty(params.getImagePath())) {
            picture = BitmapFactory.decodeFile(params.getImagePath());
        }
        String type;
        if (!TextUtils.isEmpty(params.getSiteUrl())) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = params.getSiteUrl();
            msg.mediaObject = webpage;
            msg.title = params.getTitle();
            msg.description = params.getText();
            if (params.getImageData() != null) {
                msg.thumbData = params.getImageData();
            } else if (picture != null) {
                msg.thumbData = thumbData(picture);
            }
            type = "webpage";
        } else if (picture != null) {
            msg.mediaObject = new WXImageObject(picture);
            msg.thumbData = thumbData(picture);
            type = "img";
        } else if (!TextUtils.isEmpty(params.getText())) {
            WXTextObject textObject = new WXTextObject();
            textObject.text = params.getText();
            msg.mediaObject = textObject;
            msg.description = params.getText();
            type = "text";
        } else {
            ShareManager.respond(ShareManager.SharePlatform.wechat, 5, "nothing to share");
            return;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = params.getFlag() == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        if (!api.sendReq(req)) {
            ShareManager.respond(ShareManager.SharePlatform.wechat, 3, "send failed");
        }
    }

    /**
     * The scaled copy is recycled after encoding; the caller's bitmap is left alone.
     */
    private static byte[] thumbData(Bitmap source) {
        Bitmap thumb = thumbnail(source);
        return bmpToByteArray(thumb, thumb != source);
    }

    private static Bitmap thumbnail(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(width, height));
        return Bitmap.createScaledBitmap(source, Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)), true);
    }
}
