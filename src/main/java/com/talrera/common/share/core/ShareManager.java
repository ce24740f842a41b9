/*
 * Holds the keys of each platform and sends a share to WeChat, QQ or QQ zone, or Weibo. share
 * checks its input, then picks the platform's route: WeChat goes to WechatShare, QQ and QQ zone
 * use the QQ SDK, and Weibo gets a system send intent. Every early failure and every listener
 * answer goes out through respond, which posts one ShareRespond on the default EventBus.
 * WechatShare and ShareHelper read the keys back through getInstance().getConfig, so the singleton
 * is created on first use.
 */
package com.talrera.common.share.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * Entry point of sharing: the platforms' keys and one share call per platform. Outcomes reach the
 * screens as ShareRespond events (see ShareRespond for the codes).
 */
public class ShareManager {

    /**
     * Constant names are lowercase and match the keys of configs for wechat, qq and sinaweibo;
     * qzone has no entry of its own and goes through the QQ keys.
     */
    public enum SharePlatform {
        wechat,
        qq,
        qzone,
        sinaweibo
    }

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static ShareManager instance;

    /**
     * Filled only in the constructor and never changed afterwards; the second value of "qq" is the
     * app key.
     */
    private final Map<String, ShareCofig> configs = new HashMap<>();

    private ShareManager() {
        configs.put("wechat", new ShareCofig("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET"));
        configs.put("qq", new ShareCofig("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY"));
        configs.put("sinaweibo", new ShareCofig("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET"));
    }

    /**
     * synchronized, so two threads asking at the same time still get one shared instance.
     */
    public static synchronized ShareManager getInstance() {
        if (instance == null) instance = new ShareManager();
        return instance;
    }

    /**
     * Keys of "wechat", "qq" or "sinaweibo". Another name gets empty keys, never null.
     */
    public ShareCofig getConfig(String name) {
        ShareCofig config = configs.get(name);
        // A missing name gets a fresh object each time, so callers can read getAppid without a
        // null check.
        return config != null ? config : new ShareCofig("", "");
    }

    public void share(SharePlatform platform, Activity activity, ShareParams params) {
        // Code 5 is posted under the platform passed in, and nothing is handed to any SDK.
        if (activity == null || params == null) {
            respond(platform, 5, "nothing to share");
            return;
        }
        switch (platform) {
            case wechat:
                WechatShare.share(activity, params);
                break;
            case qq:
            case qzone:
                shareToQQ(platform, activity, params);
                break;
            case sinaweibo:
                shareToWeibo(activity, params);
                break;
        }
    }

    /**
     * Package-private, so WechatShare reports through this one method and every outcome takes the
     * same EventBus path.
     */
    static void respond(SharePlatform platform, int code, String msg) {
        ShareRespond respond = new ShareRespond();
        respond.sharePlatform = platform;
        respond.code = code;
        respond.msg = msg;
        EventBus.getDefault().post(respond);
    }

    /**
     * Through the QQ SDK. The SDK answers in the activity's onActivityResult; a BaseActivity turns
     * that into the ShareRespond itself, other activities get it from the listener here.
     */
    private void shareToQQ(final SharePlatform platform, Activity activity, ShareParams params) {
        // No toast here, because the caller hears about the missing app through code 4.
        if (!ShareHelper.isQQInstalled(activity, false)) {
            respond(platform, 4, "qq not installed");
            return;
        }
        // Order is imageUrl first, then imagePath; when both are set the list holds two entries.
        ArrayList<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(params.getImageUrl())) images.add(params.getImageUrl());
        if (!TextUtils.isEmpty(params.getImagePath())) images.add(params.getImagePath());
        String target = !TextUtils.isEmpty(params.getSiteUrl()) ? params.getSiteUrl() : params.getImageUrl();
        // Code 5 only when there is neither a link nor any picture; a share with text alone stops
        // here.
        if (TextUtils.isEmpty(target) && images.isEmpty()) {
            respond(platform, 5, "nothing to share");
            return;
        }

        Bundle bundle = new Bundle();
        // Keys and type 1 (picture and text) of the QQ zone share request.
        bundle.putInt("req_type", 1);
        bundle.putString("title", params.getTitle());
        bundle.putString("summary", params.getText());
        bundle.putString("targetUrl", target);
        bundle.putStringArrayList("imageUrl", images);

        IUiListener listener;
        // An activity that already implements IUiListener receives the SDK's answer itself, so no
        // second ShareRespond comes from here.
        if (activity instanceof IUiListener) {
            listener = (IUiListener) activity;
        } else {
            listener = new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    respond(platform, 1, String.valueOf(o));
                }

                @Override
                public void onError(UiError uiError) {
                    // A null error turns into an empty message instead of a failure inside the
                    // listener.
                    respond(platform, 3, uiError == null ? "" : uiError.errorMessage);
                }

                @Override
                public void onCancel() {
                    respond(platform, 2, "cancel");
                }
            };
        }
        // A new Tencent object is made on every share, using the application context and the QQ
        // app id.
        Tencent tencent = Tencent.createInstance(getConfig("qq").getAppid(), activity.getApplicationContext());
        tencent.shareToQzone(activity, bundle, listener);
    }

    /**
     * Hands text (and the picture file, when there is one) to the Weibo app's share screen. The
     * Weibo app reports nothing back, so only a missing app gives a ShareRespond.
     */
    private void shareToWeibo(Activity activity, ShareParams params) {
        // Checked before the intent is built, so a missing app gives code 4 without opening
        // anything.
        if (!ShareHelper.hasPackage(activity, "com.sina.weibo")) {
            respond(SharePlatform.sinaweibo, 4, "weibo not installed");
            return;
        }
        // A null text becomes "", so EXTRA_TEXT is never null.
        String text = params.getText() == null ? "" : params.getText();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.sina.weibo");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Uri image = null;
        if (!TextUtils.isEmpty(params.getImagePath())) {
            try {
                // The authority must match the app's own FileProvider entry; if getUriForFile
                // throws, image stays null and the share goes out as text only.
                image = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                        new File(params.getImagePath()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(params.getImageUrl())) {
            intent.putExtra(Intent.EXTRA_TEXT, text + " " + params.getImageUrl());
        }
        if (image != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, image);
            // Lets the Weibo app read the content uri without holding storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The package check above can pass while no activity takes the send intent, so this
            // also reports code 4.
            respond(SharePlatform.sinaweibo, 4, "weibo not installed");
        }
    }
}
