/*
 * A bottom-anchored dialog that sends a share to WeChat friends, WeChat Moments, QQ Zone or Sina
 * Weibo through ShareManager. Built with a Bitmap, it takes the image paths: it posts MsgEvent
 * 1013 with the platform code, writes the bitmap to a PNG file and shares that file. Built without
 * one, it shares a title, text, link and icon, taken from built-in defaults or from a
 * WebShareParam attached by newInstance. initData fills those fields and decides which rows are
 * visible, and the share methods read what it set. Each share method first stores its platform key
 * in platform, which isPlainShare, createShareParams and fillShareParams compare against;
 * useLocalImage carries the image decision from createShareParams to shareWechatWithFallback.
 */
package com.talrera.module.inviteqrcode;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.SharedBean;
import com.talrera.bean.main.WebShareParam;
import com.talrera.common.share.core.ShareHelper;
import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.core.ShareParams;
import com.talrera.common.share.core.WechatShare;
import com.talrera.ddleyuan.R;
import com.talrera.lib.upload.IUploadCallback;
import com.talrera.lib.upload.TalreraUploadManager;
import com.talrera.lib.upload.Type;
import com.talrera.module.app.App;
import com.talrera.util.LogUtil;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseDialog;
import com.talrera.module.base.MyContext;
import com.talrera.service.LogService;
import com.talrera.util.FileUtil;
import com.talrera.util.SystemUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareDialog extends BaseDialog {

    /**
     * The four platform rows. initData shows or hides them from the share list and from whether QQ
     * is installed.
     */
    @BindView(R.id.tx)
    LinearLayout llWxPengyouquan;
    @BindView(R.id.tu)
    LinearLayout llWxHaoyou;
    @BindView(R.id.td)
    LinearLayout llQqZone;
    @BindView(R.id.tm)
    LinearLayout llSinaWeibo;
    @BindView(R.id.aj3)
    View view;

    public String flow;
    /**
     * Server-supplied share content, set only by newInstance. When non-null, initData copies its
     * title, content, link, isPic, share list and picture URL into the fields below, and
     * createShareParams and fillShareParams also read it directly.
     */
    private WebShareParam shareParam;

    /**
     * Fallback icon drawable used when neither shareParam.btp nor customIcon is set; initData
     * assigns it.
     */
    private int imageResId;

    private String shareTitle;
    private String shareText;
    private String shareUrl;
    private String inviteCode;

    /**
     * Either a single platform key or comma-separated keys, copied from isPic; a platform listed
     * here makes isPlainShare return false.
     */
    private String picConfig;
    /**
     * Platform keys allowed by the server. When non-empty, only these rows show and
     * createShareParams builds the WeChat params from shareParam.
     */
    private List<String> shareList;
    /**
     * Image that shareWechatWithFallback downloads when a local image is wanted but no bitmap
     * exists.
     */
    private String picUrl;

    /**
     * When true, Sina text shares put the link inside the text as well as in the site URL.
     */
    public boolean isBox;
    public int roomFirstCatchShareAwardNumber;
    Context context;
    /**
     * Image to share. A non-null value selects the image paths in shareQzone and shareSina and
     * makes isPlainShare return false.
     */
    private Bitmap bitmap;
    //是否使用本地图片分享，如果不是使用本地的URL图片
    private boolean useLocalImage = true;

    /**
     * Highest-priority icon for the text shares, taking precedence over shareParam.btp and the
     * drawable; set through setCustomIcon.
     */
    private Bitmap customIcon;

    /**
     * Leaves bitmap and shareParam null. The text-based share paths then use the built-in text,
     * link and icon.
     */
    public ShareDialog(@NonNull Context context, PercentRelativeLayout mGameLayer, String inviteCode) {
        super(context, R.style.gr);
        this.context = context;
        this.inviteCode = inviteCode;
        setGravity(Gravity.BOTTOM);
    }

    /**
     * A non-null bitmap routes all three share methods to their image paths; newInstance passes
     * null here.
     */
    public ShareDialog(Context context, Bitmap bitmap) {
        super(context, R.style.fv);
        this.context = context;
        this.bitmap = bitmap;
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getContentView() {
        return R.layout.e8;
    }

    /**
     * gy and the background view aj3 both call toggleDialog. tu shares to WeChat with isFriend
     * true and tx with false; every share method dismisses the dialog when it finishes.
     */
    @OnClick({R.id.tx, R.id.tu, R.id.td, R.id.tm, R.id.aj3, R.id.gy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gy:
            case R.id.aj3:
                toggleDialog();
                break;
            case R.id.td:
                shareQzone();
                break;
            case R.id.tm:
                shareSina();
                break;
            case R.id.tu:
                shareWechat(true);
                break;
            case R.id.tx:
                shareWechat(false);
                break;
        }
    }

    /**
     * Sent as the int payload of MsgEvent 1013 on the image paths. uploadAndShare compares its
     * shareType against QZONE and WEIBO.
     */
    public final static int WECHAT = 100;
    public final static int CIRCLE = 200;
    public final static int QZONE = 300;
    public final static int WEIBO = 400;

    //根据指定的platform进行分享，如果不是指定的就进入后台进行分享
    public static final String PLATFROM_QZONE = "qzone";
    public static final String PLATFROM_SINA = "sina";
    public static final String PLATFROM_WX_PYQ = "weixin_friend";
    public static final String PLATFROM_WX_FRIEND = "weixin";
    /**
     * Key of the platform picked last. Each share method sets it first because isPlainShare,
     * createShareParams and fillShareParams compare against it.
     */
    private String platform;

    /**
     * Text path: an image URL from shareParam takes precedence. Otherwise the icon is saved as a
     * PNG and passed by path, where the icon is the drawable, replaced by shareParam.btp and then
     * customIcon when those are non-null. Image path: posts 1013 with QZONE and shares the saved
     * bitmap file.
     */
    private void shareQzone() {
        platform = PLATFROM_QZONE;
        LogService.writeLog(getContext(), String.format("ShareDialog分享点击了--QQ空间--isBox:%s-- bmp:%s", isBox, bitmap));
        // Stored before the share call so later readers of MyContext.shareType see which button
        // was used: 3 here, 4 for Sina, and 1 and 2 for WeChat friends and Moments.
        MyContext.shareType = "3";
        if (bitmap == null) {
            ShareParams params = new ShareParams();
            params.setTitle(shareTitle);
            params.setText(shareText);
            params.setSiteUrl(shareUrl);
            params.setImageUrl(shareParam != null ? shareParam.getPicurl() : null);
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), imageResId);
            if (shareParam != null && shareParam.btp != null) {
                icon = shareParam.btp;
            }
            if (customIcon != null) {
                icon = customIcon;
            }
            // The icon is written to disk only when no image URL is set, so a URL share skips the
            // file write.
            if (TextUtils.isEmpty(params.getImageUrl())) {
                String saveFile = FileUtil.saveBitmap((Activity) context, icon, Bitmap.CompressFormat.PNG);
                params.setImagePath(saveFile);
            }
            ShareManager.getInstance().share(ShareManager.SharePlatform.qzone, (Activity) context, params);
        } else {
            EventBus.getDefault().post(MsgEvent.obtainInt(1013, QZONE));

            String saveFile = FileUtil.saveBitmap((Activity) context, bitmap, Bitmap.CompressFormat.PNG);
            ShareParams params = new ShareParams();
            params.setImagePath(saveFile);
            ShareManager.getInstance().share(ShareManager.SharePlatform.qzone, (Activity) context, params);
        }
        dismiss();
    }

    /**
     * Unlike QQ Zone, the text path sends the icon as the bytes of a 99×99 thumbnail, and it
     * decodes the icon only when no image URL is set.
     */
    private void shareSina() {
        platform = PLATFROM_SINA;
        MyContext.shareType = "4";
        if (bitmap == null) {
            ShareParams params = new ShareParams();
            params.setTitle(shareTitle);
            // For box shares the link is appended directly to the text; for example, text "abc"
            // and link L become "abcL".
            if (isBox) {
                params.setText(shareText + shareUrl);
            } else {
                params.setText(shareText);
            }
            params.setSiteUrl(shareUrl);
            params.setImageUrl(shareParam != null ? shareParam.getPicurl() : null);
            if (TextUtils.isEmpty(params.getImageUrl())) {
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), imageResId);
                if (shareParam != null && shareParam.btp != null) {
                    icon = shareParam.btp;
                }
                if (customIcon != null) {
                    icon = customIcon;
                }
                params.setImageData(WechatShare.bmpToByteArray(createBitmapThumbnail(icon), true));
            }
            ShareManager.getInstance().share(ShareManager.SharePlatform.sinaweibo, (Activity) context, params);
        } else {
            // Image path: posts 1013 with WEIBO, saves the bitmap and passes the file path to
            // shareSinaImage.
            EventBus.getDefault().post(MsgEvent.obtainInt(1013, WEIBO));
            String saveFile = FileUtil.saveBitmap((Activity) context, bitmap, Bitmap.CompressFormat.PNG);
            shareSinaImage(saveFile);
        }
        dismiss();
    }

    /**
     * Also called by uploadAndShare with an uploaded image URL. The text is
     * forced empty so only the image is sent.
     */
    final void shareSinaImage(String saveFile) {
        ShareParams params = new ShareParams();
        params.setImagePath(saveFile);
        params.setText("");
        ShareManager.getInstance().share(ShareManager.SharePlatform.sinaweibo, (Activity) context, params);
    }

    /**
     * Uploads a saved share image and shares its address. shareType must match WEIBO (400) or
     * QZONE (300); any other value only logs, and a failed upload shares nothing.
     */
    private void uploadAndShare(String saveFile, final int shareType) {
        Type type = new Type("PhotoServlet", "png", "imeach");
        // The upload result reaches only the callback, so this method returns before any share
        // happens.
        TalreraUploadManager.createQiniuUpload(App.qiNiuUploadUrl, type).upload(null, saveFile, new IUploadCallback() {
           @Override
           public void onComplete(String path) {
              // The returned path is appended to App.LOADIMAGE_URL to form the full image address.
              String filePath = App.LOADIMAGE_URL + path;
              // The literals 400 and 300 equal WEIBO and QZONE.
              if(shareType == 400) {
                 shareSinaImage(filePath);
              } else if(shareType == 300) {
                 ShareParams params = new ShareParams();
                 params.setImageUrl(filePath);
                 ShareManager.getInstance().share(ShareManager.SharePlatform.qzone, (Activity)context, params);
              }

              LogUtil.e("----onComplete----" + path);
           }

           @Override
           public void onUploadFail(int what) {
              LogUtil.e("----onUploadFail----");
           }
        });
    }

    /**
     * 微信分享
     *
     * @param isFriend 微信好友分享
     */
    private void shareWechat(boolean isFriend) {
        if (isFriend) {
            platform = PLATFROM_WX_FRIEND;
            LogService.writeLog(getContext(), String.format("ShareDialog分享点击了--微信好友--isBox:%s-- bmp:%s", isBox, bitmap));
            MyContext.shareType = "1";
        } else {
            platform = PLATFROM_WX_PYQ;
            LogService.writeLog(getContext(), String.format("ShareDialog分享点击了--朋友圈--isBox:%s-- bmp:%s", isBox, bitmap));
            MyContext.shareType = "2";
        }
        // The plain path runs only when there is no bitmap and the platform is not listed in
        // picConfig.
        if (isPlainShare()) {
            //走标准分享路径
            ShareParams params = new ShareParams();
            params.setTitle(shareTitle);
            params.setText(shareText);
            params.setSiteUrl(shareUrl);
            if (isFriend) {
                params.setFlag(0); // friends
            }

            params.setImageUrl(shareParam != null ? shareParam.getPicurl() : null);

            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), imageResId);
            if (shareParam != null && shareParam.btp != null) {
                icon = shareParam.btp;
            }
            if (customIcon != null) {
                icon = customIcon;
            }
            // A thumbnail of the chosen icon is always attached here, even when an image URL is
            // also set.
            params.setImageData(WechatShare.bmpToByteArray(createBitmapThumbnail(icon), true));
            ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, params);
        } else {
            if (isFriend) {
                EventBus.getDefault().post(MsgEvent.obtainInt(1013, WECHAT));
            } else {
                EventBus.getDefault().post(MsgEvent.obtainInt(1013, CIRCLE));
            }
            // createShareParams sets useLocalImage, which shareWechatWithFallback reads next, so
            // these two calls must stay in this order.
            ShareParams params = createShareParams();
            // When shareParam is null, shareList is null too and createShareParams returns empty
            // params, so the bitmap is attached here instead.
            if (shareParam == null && bitmap != null) {
                params.setBitmap(bitmap);
            }
            shareWechatWithFallback(params, isFriend);
        }
        dismiss();
    }

    /**
     * 判断以什么方式分享
     *
     * @return true 标准分享，否则后台分享
     */
    private boolean isPlainShare() {
        boolean isConfigShared = false;
        if (!TextUtils.isEmpty(picConfig)) {
            if (picConfig.contains(",")) {
                List<String> splits = Arrays.asList(picConfig.split(","));
                for (String split : splits) {
                    if (TextUtils.equals(split, platform)) {
                        isConfigShared = true;
                        break;
                    }
                }
            } else {
                isConfigShared = TextUtils.equals(platform, picConfig);
            }
        }
        return bitmap == null && (!isConfigShared);
    }

    // create share params(微信的小图标需要在这里创建)
    private ShareParams createShareParams() {
        ShareParams params = new ShareParams();
        if (shareList == null || shareList.isEmpty()) return params;

        if (!TextUtils.isEmpty(shareParam.isPic)) {
            String isPic = shareParam.isPic;
            if (isPic.contains(",")) {
                boolean isStdShared = false;
                List<String> items = Arrays.asList(isPic.split(","));
                for (String item : items) {
                    if (TextUtils.equals(item, platform)) {
                        isStdShared = true;
                        break;
                    }
                }
                if (isStdShared) {
                    useLocalImage = true;
                    if (bitmap != null) {
                        params.setBitmap(bitmap);
                    }
                } else {
                    fillShareParams(params);
                }
            } else if (TextUtils.equals(isPic, platform)) {
                useLocalImage = true;
                if (bitmap != null) {
                    params.setBitmap(bitmap);
                }
            } else {
                fillShareParams(params);
            }

        } else {
            fillShareParams(params);
        }
        return params;
    }

    /**
     * Clears useLocalImage first, then sets it again only when there is no picture URL and the
     * platform is neither WeChat nor "qq". WeChat instead gets a thumbnail of the drawable. Sina
     * gets the link appended to its text rather than set as a site URL.
     */
    private ShareParams fillShareParams(final ShareParams params) {
        useLocalImage = false;
        String title = shareParam.getTitle();
        String content = shareParam.getContent();
        String picurl = shareParam.getPicurl();
        String linkurl = shareParam.getLinkurl();
        params.setTitle(title);
        if (TextUtils.equals(platform, PLATFROM_SINA)) {
            params.setText(content + linkurl);
        } else {
            params.setText(content);
            params.setSiteUrl(linkurl);
        }
        if (TextUtils.isEmpty(picurl)) {
            if (TextUtils.equals(platform, PLATFROM_WX_FRIEND) || TextUtils.equals(platform, PLATFROM_WX_PYQ)) {
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), imageResId);
                icon = createBitmapThumbnail(icon);
                params.setImageData(WechatShare.bmpToByteArray(icon, true));
            } else if (!TextUtils.equals(platform, "qq")) {
                useLocalImage = true;
            }

        } else {
            params.setImageUrl(picurl);
        }
        return params;
    }

    /**
     * Shares at once unless a local image is wanted and bitmap is null. In that case it loads
     * picUrl asynchronously, posts 2037 before the load and 2038 after it, then shares with the
     * loaded bitmap. If picUrl is empty in that case, nothing is shared.
     */
    private void shareWechatWithFallback(final ShareParams params, final boolean isFriend) {
        // && binds tighter than ||, so this reads (useLocalImage && bitmap != null) ||
        // !useLocalImage.
        if (useLocalImage && bitmap != null || !useLocalImage) {
            if (isFriend) {
                params.setFlag(0);
            }
            ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, params);
        } else {
            if (!TextUtils.isEmpty(picUrl)) {
                EventBus.getDefault().post(2037);
                //加载url得到Bitmap
                ImageLoader.getInstance().loadImage(picUrl, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        // The captured params object is completed only inside this callback, after
                        // the image has loaded.
                        params.setBitmap(loadedImage);

                        if (isFriend) {
                            params.setFlag(0); // friends
                        }
                        EventBus.getDefault().post(2038);
                        ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, params);
                    }
                });
            }
        }

    }

    /**
     * Builds a dialog for the text paths that carries server share content; initData later copies
     * that content into the share fields.
     */
    public static ShareDialog newInstance(Context context, WebShareParam shareParam) {
        ShareDialog dialog = new ShareDialog(context, null);
        dialog.shareParam = shareParam;
        return dialog;
    }

    /**
     * 开宝箱 调用该接口
     */
    public static void shareSuccess(String gameRecordId) {
        // The log call is wrapped so an exception from the IMEI lookup there only prints a stack
        // trace.
        try {
            LogService.writeLog(App.mContext, String.format("shareSuccess开宝箱调用接口 IMEI:%s", SystemUtil.getIMEI(App.mContext)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("platform", "Android");
        params.put("version", App.curVersion);
        params.put("imei", SystemUtil.getIMEI(App.mContext));
        params.put("type", "WeChatCircle");
        params.put("gameRecordId", gameRecordId);
        params.put("sessionId", App.myAccount.data.getSid());
        App.retrofit.create(IInviteQRCodeMVP.Model.class).notifyServerShared(params).enqueue(new Callback<SharedBean>() {
            @Override
            public void onResponse(Call<SharedBean> call, Response<SharedBean> response) {

                try {
                    // Retrofit returns a null body for non-2xx responses; the catch below absorbs
                    // the resulting exception.
                    if (response.body().data != null) {
                        App.myAccount.data.amount = response.body().data.amount;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SharedBean> call, Throwable t) {

            }
        });
    }

    //用于生成缩略图
    public Bitmap createBitmapThumbnail(Bitmap bitmap) {
        // Scales each axis to 99 pixels independently, ignoring aspect ratio: a 300×150 bitmap
        // gets factors 0.33 and 0.66 and comes out 99×99. The input must be non-null.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int with = 99;
        float scaleWidth = ((float) with / width);
        float scaleHeight = ((float) with / height);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);// 长和宽放大缩小的比例
        Bitmap newImag = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newImag;
    }

    /**
     * Sets the default share content, replaces it with shareParam's values when present, then
     * picks the visible rows or shares directly.
     */
    @Override
    protected void initData() {
        // Both callbacks are empty, so initData continues at once without waiting for the
        // permission result.
        XXPermissions.with(context).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
            }
        });

        llSinaWeibo.setVisibility(View.VISIBLE);
        // QQ Zone shows only when QQ is installed, unless a non-empty share list below sets the
        // rows.
        llQqZone.setVisibility(ShareHelper.isQQInstalled(context, false) ? View.VISIBLE : View.GONE);
        shareTitle = App.mContext.getString(org.litepal.R.string.app_name);
        // The link depends on the build environment. In OPERATION, the app name is matched against
        // four known titles to pick id 1, 3, 4 or 5, and an unmatched name gets 1.
        switch (AppConfig.environment) {
            case DEVELOP:
                shareUrl = "http://dev.share.example/share/index?invite_code=" + inviteCode + "&id=1";
                break;
            case TEST:
                shareUrl = "http://test.share.example/share/index?invite_code=" + inviteCode + "&id=1";
                break;
            case OPERATION:
                int id = 3;
                if (TextUtils.equals(shareTitle, "娃娃部落")) {
                    id = 1;
                } else if (TextUtils.equals(shareTitle, "多多夹娃娃")) {
                    id = 3;
                } else if (TextUtils.equals(shareTitle, "快手夹娃娃")) {
                    id = 4;
                } else if (TextUtils.equals(shareTitle, "小鸡抓娃娃")) {
                    id = 5;
                } else {
                    id = 1;
                }
                shareUrl = "http://www.share.example/share/index?invite_code=" + inviteCode + "&id=" + id;
                break;
        }

        imageResId = R.drawable.tc;
        shareText = "又夹到一个娃娃了，来来来膜拜我一下，要不要一起玩啊";
        // Server content replaces the defaults set above.
        if (shareParam != null) {
            shareTitle = shareParam.getTitle();
            shareText = shareParam.getContent();
            shareUrl = shareParam.getLinkurl();
            picConfig = shareParam.isPic;
            shareList = shareParam.getSharelist();
            picUrl = shareParam.getPicurl();
        }

        // A non-empty list hides all four rows, then shows only the listed platforms. A one-entry
        // list with a known key shares on that platform at once, which also dismisses the dialog;
        // an unknown single key leaves every row hidden.
        if (shareList != null && !shareList.isEmpty()) {
            llWxPengyouquan.setVisibility(View.GONE);
            llWxHaoyou.setVisibility(View.GONE);
            llQqZone.setVisibility(View.GONE);
            llSinaWeibo.setVisibility(View.GONE);
            for (String item : shareList) {
                if (TextUtils.equals(item, PLATFROM_WX_PYQ)) {
                    if (shareList.size() == 1) {
                        shareWechat(false);
                        break;
                    }
                    llWxPengyouquan.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(item, PLATFROM_WX_FRIEND)) {
                    if (shareList.size() == 1) {
                        shareWechat(true);
                        break;
                    }
                    llWxHaoyou.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(item, PLATFROM_QZONE)) {
                    if (shareList.size() == 1) {
                        shareQzone();
                        break;
                    }
                    llQqZone.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(item, PLATFROM_SINA)) {
                    if (shareList.size() == 1) {
                        shareSina();
                        break;
                    }
                    llSinaWeibo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns this for chaining; it affects only shares started after the call.
     */
    public ShareDialog setCustomIcon(Bitmap customIcon) {
        this.customIcon = customIcon;
        return this;
    }

    /**
     * Attributes are applied after super.show so they act on the window being shown. The window
     * fills the screen with zero decor padding and keeps bottom gravity.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }
}
