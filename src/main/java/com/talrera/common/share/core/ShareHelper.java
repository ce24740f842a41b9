package com.talrera.common.share.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.talrera.util.ToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Whether the apps that sharing, signing in and paying hand over to are on the phone.
 */
public class ShareHelper {

    /**
     * Asks the WeChat SDK. With showToast the user is told to install WeChat when it is missing.
     */
    public static boolean isWechatInstalled(Context context, boolean showToast) {
        boolean installed = false;
        if (context != null) {
            try {
                IWXAPI api = WXAPIFactory.createWXAPI(context, ShareManager.getInstance().getConfig("wechat").getAppid());
                installed = api.isWXAppInstalled();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!installed && showToast) ToastUtil.show("请先安装微信客户端");
        return installed;
    }

    /**
     * QQ or TIM counts. With showToast the user is told to install QQ when neither is there.
     */
    public static boolean isQQInstalled(Context context, boolean showToast) {
        boolean installed = context != null
                && (hasPackage(context, "com.tencent.mobileqq") || hasPackage(context, "com.tencent.tim"));
        if (!installed && showToast) ToastUtil.show("请先安装QQ客户端");
        return installed;
    }

    static boolean hasPackage(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
