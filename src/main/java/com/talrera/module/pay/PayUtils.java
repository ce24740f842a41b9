/*
 * Entry point for payments. payUniformly picks a channel from payReq.payType, chooses a Retrofit
 * base URL, attaches the PayCallback, then calls createOrder. The reqWxConfig methods fetch the
 * WeChat config and store the mini-program id and WeChat type on the current account.
 */
package com.talrera.module.pay;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.Data;
import com.talrera.bean.account.Account;
import com.talrera.bean.pay.PayReq;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;

import retrofit2.Retrofit;

public class PayUtils {
    public static void payUniformly(final BaseActivity activity, final PayReq payReq, final PayCallback payCallback) {
        // Except for Express, when shouldShowYoungTips returns true the method returns before
        // showing progress or calling the callback.
        if (payReq.payType != PayChannel.Express && APPUtils.shouldShowYoungTips()) {
            return;
        }

        activity.showLoadingProgress();
        // Wexin is replaced by the type Account.payWxType() returns, so the switch below sees the
        // resolved value; for example, WxH5 goes to WxH5Pay with the H5 Retrofit.
        if (payReq.payType == PayChannel.Wexin) {
            payReq.payType = Account.payWxType();
        }

        Retrofit payRetrofit = (payReq.payType == PayChannel.WxH5 || payReq.payType == PayChannel.WxMini) ? App.H5_PAY_URL : App.economicRetrofit; // 微信h5支付使用H5专用url

        PayService payService1 = payRetrofit.create(PayService.class);

        PayChannel payChannel = null;
        switch (payReq.payType) {
            case PayChannel.Ali:
                payChannel = new AliPay(activity, payService1, payReq);
                break;

            case PayChannel.Wexin:
                payChannel = new WxPay(activity, payService1, payReq);
                break;

            case PayChannel.WxH5:
            case PayChannel.WxMini:
                payChannel = new WxH5Pay(activity, payService1, payReq);
                break;
            case PayChannel.ChinaPay:
                payChannel = new ChinaPay(activity, payService1, payReq);
                break;
        }

        // An unknown pay type hides the progress and returns without calling the callback.
        if (payChannel == null) {
            activity.dismissLoadingProgress();
            return;
        }

        // The callback is set before createOrder so any result of the order request reaches it.
        payChannel.setPayCallback(payCallback);
        payChannel.createOrder();
    }

    public static void reqWxConfig() {
        App.economicRetrofit.create(DollService.class).reqWechatConfig().enqueue(new Tcallback<BaseEntity<Data>>() {
            @Override
            public void onCallback(BaseEntity<Data> baseEntity, int t) {
                if (t > 0) {
                    App.myAccount.data.miniAppId = baseEntity.data.miniAppId;
                    App.myAccount.data.wechatType = baseEntity.data.wechatType;
                }
            }
        });
    }

    public static void reqWxConfig(PayBeforeCallback beforeCallback) {
        App.economicRetrofit.create(DollService.class).reqWechatConfig().enqueue(new Tcallback<BaseEntity<Data>>() {
            @Override
            public void onCallback(BaseEntity<Data> baseEntity, int t) {
                if (t > 0) {
                    App.myAccount.data.miniAppId = baseEntity.data.miniAppId;
                    App.myAccount.data.wechatType = baseEntity.data.wechatType;
                }
                // Runs whether or not the request succeeded, so on failure the payment flow
                // continues with the config already stored.
                if (beforeCallback != null) beforeCallback.onPayBefore();
            }
        });
    }
}
