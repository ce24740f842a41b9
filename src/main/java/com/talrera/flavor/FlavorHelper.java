package com.talrera.flavor;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.ToastUtil;

import java.util.Map;

/**
 * What differs between the app's distribution flavors. This is the "wawaji" flavor: Alipay
 * through its SDK, and no store-specific payment or store account to connect.
 */
public class FlavorHelper {

    /**
     * Connects the store account of store flavors at start; the wawaji flavor has none.
     */
    public static void connectFlavor(Activity activity) {
    }

    /**
     * Pays a signed Alipay order. Blocks until the SDK returns, so it runs off the main thread;
     * the SDK's result map is then sent to handler as message what (obj = the map, read by
     * PayResult).
     */
    public static void payByAli(Activity activity, String orderInfo, Handler handler, int what) {
        PayTask payTask = new PayTask(activity);
        Map<String, String> result = payTask.payV2(orderInfo, true);
        Message message = Message.obtain(handler, what, result);
        handler.sendMessage(message);
    }

    /**
     * Pays a coin product through the store's own billing, which only store flavors have: here
     * the loading shown by the caller is closed and the user told the channel is not available.
     */
    public static void payCoin(BaseActivity activity, String productId, String channel, String coin, String couponId) {
        activity.dismissLoadingProgress();
        ToastUtil.showToast(activity, "当前版本不支持该支付方式");
    }
}
