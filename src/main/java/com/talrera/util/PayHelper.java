/*
 * Sends a server-created order to WeChat or Alipay, then asks the server whether that order went
 * through and updates the shown balance. wxPay and alPlay save the order number in mOrderId before
 * they leave the app, and queryOrder reads it later, so a payment call has to come before the
 * query. Both outcomes end up on App.myAccount.data.amount, and App.myAccount is then posted on
 * EventBus. Alipay's answer comes back on a worker thread and is moved to the main thread by a
 * Handler.
 */
package com.talrera.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.PayResult;
import com.talrera.bean.QueryOrderBean;
import com.talrera.bean.QueryProductOrderBean;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.ddleyuan.R;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays the orders that in-app web pages create (flash sales, mini program and H5 pay) and checks
 * them afterwards. mOrderId is the order the next queryOrder looks up.
 */
public class PayHelper {

    /**
     * The message code that FlavorHelper.payByAli is given and that handleMessage checks; the two
     * only need to agree.
     */
    private static final int ALI_PAY_FLAG = 23;

    /**
     * Each payment that gets as far as the SDK overwrites this, and nothing clears it, so calling
     * queryOrder again asks about the same order.
     */
    public static String mOrderId;

    /**
     * Hands a created WeChat order to WeChat. WeChat's answer comes back through the app's WeChat
     * pay entry; a missing order or a missing WeChat is told to the user here.
     */
    public static void wxPay(Response<WeiXinPayInfoBean> response) {
        // A null response or body is reported as no connection, and mOrderId keeps its earlier
        // value.
        if (response == null || response.body() == null) {
            ToastUtil.show("未连接到网络，请检查网络状态");
            return;
        }
        WeiXinPayInfoBean body = response.body();
        WeiXinPayInfoBean.Data data = body.getData();
        // With no order data the server's own message is shown, or "下单失败" when it gave none.
        if (data == null) {
            ToastUtil.show(TextUtils.isEmpty(body.getMsg()) ? "下单失败" : body.getMsg());
            return;
        }
        // The same app id is used to create the API, to register it and in the request.
        ShareCofig config = ShareManager.getInstance().getConfig("wechat");
        IWXAPI api = WXAPIFactory.createWXAPI(App.mContext, config.getAppid());
        // This check comes before mOrderId is set, so without WeChat the previous order id stays
        // in place.
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("请先安装微信,若已安装,请升级微信版本到最新版本!");
            return;
        }
        api.registerApp(config.getAppid());
        // This is set before sendReq so that a queryOrder made after returning from WeChat looks
        // up this order.
        mOrderId = data.getOrderNum();
        PayReq req = new PayReq();
        req.appId = config.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        api.sendReq(req);
    }

    /**
     * Pays a created Alipay order with the Alipay SDK off the main thread. Success posts
     * EventTypes.ALPaySuccess; anything else tells the user and posts MsgEvent 2000.
     */
    public static void alPlay(final Activity activity, Response<AliPayBean> response) {
        if (response == null || response.body() == null) {
            ToastUtil.show("未连接到网络，请检查网络状态");
            return;
        }
        AliPayBean body = response.body();
        AliPayBean.DataBean data = body.getData();
        // An order without a signature string counts as a failed order, just like missing data.
        if (data == null || TextUtils.isEmpty(data.getOrdersign())) {
            ToastUtil.show(TextUtils.isEmpty(body.getMsg()) ? "下单失败" : body.getMsg());
            return;
        }
        // A null activity returns with no toast.
        if (activity == null) return;
        mOrderId = data.getOut_trade_no();
        // Single quotes in the signed order string become double quotes before it reaches the SDK;
        // for example, a='1' becomes a="1".
        final String orderInfo = data.getOrdersign().replace("'", "\"");
        // This is bound to the main looper, so the toasts and EventBus posts run on the main
        // thread even though the payment runs on its own thread.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != ALI_PAY_FLAG) return;
                PayResult result = null;
                try {
                    // A result that can't be read leaves result null, and that is reported as a
                    // cancel.
                    result = new PayResult((Map<String, String>) msg.obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only status "9000" is treated as success. Every other status, including a null
                // result, shows "取消支付" and posts MsgEvent 2000.
                if (result != null && TextUtils.equals(result.getResultStatus(), "9000")) {
                    ToastUtil.show("支付成功");
                    EventBus.getDefault().post(new EventTypes.ALPaySuccess());
                } else {
                    ToastUtil.show("取消支付");
                    EventBus.getDefault().post(MsgEvent.obtain(2000));
                }
            }
        };
        // The handler and ALI_PAY_FLAG handed over here are what handleMessage above matches on.
        new Thread() {
            @Override
            public void run() {
                FlavorHelper.payByAli(activity, orderInfo, handler, ALI_PAY_FLAG);
            }
        }.start();
    }

    /**
     * Asks the server about mOrderId. A coin order (empty type or "coin") carries the new balance,
     * which is taken over; for other product types the balance is read again afterwards. Either
     * way App.myAccount is posted so the shown balances refresh.
     */
    public static void queryOrder(String productType) {
        // Returns quietly if there is no order or no signed-in account; no request is made.
        if (TextUtils.isEmpty(mOrderId) || App.myAccount == null || App.myAccount.data == null) return;
        final String orderId = mOrderId;
        IBuyCoinMVP.Model model = App.economicRetrofit.create(IBuyCoinMVP.Model.class);
        if (TextUtils.isEmpty(productType) || "coin".equals(productType)) {
            // The app name sent with the coin query depends on AppConfig.isPlugin.
            String appName = AppConfig.isPlugin ? "duimian" : App.mContext.getString(R.string.jc);
            model.queryOrder(App.myAccount.data.sid, orderId, appName).enqueue(new Callback<QueryOrderBean>() {
                @Override
                public void onResponse(Call<QueryOrderBean> call, Response<QueryOrderBean> response) {
                    QueryOrderBean body = response.body();
                    // Anything short of code 200 with a non-empty amount falls back to reading the
                    // balance again. For example, code 200 with no amount calls refreshBalance.
                    if (body != null && body.getCode() == 200 && body.getData() != null
                            && !TextUtils.isEmpty(body.getData().getAmount())) {
                        App.myAccount.data.amount = body.getData().getAmount();
                        EventBus.getDefault().post(App.myAccount);
                    } else {
                        refreshBalance();
                    }
                }

                @Override
                public void onFailure(Call<QueryOrderBean> call, Throwable t) {
                    ToastUtil.show("未连接到网络，请检查网络状态");
                }
            });
        } else {
            // The body of this answer is never read; any answer reads the balance again.
            model.queryProductOrder(App.myAccount.data.sid, orderId, productType).enqueue(new Callback<QueryProductOrderBean>() {
                @Override
                public void onResponse(Call<QueryProductOrderBean> call, Response<QueryProductOrderBean> response) {
                    refreshBalance();
                }

                @Override
                public void onFailure(Call<QueryProductOrderBean> call, Throwable t) {
                    ToastUtil.show("未连接到网络，请检查网络状态");
                }
            });
        }
    }

    /**
     * Reads the balance and posts App.myAccount. A failed request changes nothing and shows
     * nothing. App.myAccount.data is read again here, although queryOrder checked it only before
     * its request.
     */
    private static void refreshBalance() {
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).getMyLeBi(App.myAccount.data.sid)
                .enqueue(new Callback<MyLeBiBean>() {
                    @Override
                    public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            // The pointcard number becomes the amount string; for example, 120
                            // becomes "120".
                            App.myAccount.data.amount = response.body().getData().getPointcard() + "";
                            EventBus.getDefault().post(App.myAccount);
                        }
                    }

                    @Override
                    public void onFailure(Call<MyLeBiBean> call, Throwable t) {
                    }
                });
    }
}
