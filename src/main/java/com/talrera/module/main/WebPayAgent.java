/*
 * Setters store how the next order is built (coupon, goods type, hold machine and its id, youth
 * check, who waits, result callback), and the request methods read those fields only when they
 * build the request, so a setter affects the orders made after it. Each request method creates the
 * order through Retrofit and passes the reply to one of two shared callbacks (or the H5 callback),
 * which put the order number in mOrderId, mark the channel in waitingPayType and zero queryCount
 * before the SDK or pay page starts. The result then returns either as an Alipay message on
 * mHandler or as a WeChat EventBus event, and both lead to queryOrder, which polls until the
 * server reports the order paid or MAX_QUERY tries are spent. onUnpaid is reached only when WeChat
 * is missing or refuses the request, or when Alipay returns a status other than 9000.
 */
package com.talrera.module.main;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseData;
import com.talrera.bean.EventTypes;
import com.talrera.bean.PayResult;
import com.talrera.bean.QueryOrderBean;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.account.Account;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.ddleyuan.R;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.dolls.dollsorder.IDollsOrderMVP;
import com.talrera.module.pay.PayChannel;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Buys a product for a screen: creates the order on the server (WeChat, Alipay, postage or hold
 * machine), hands it to the WeChat or Alipay SDK and then asks the server whether the order was
 * paid. The owner registers the agent with EventBus so it hears the WeChat and H5 pay returns.
 * A paid order updates the balance, posts the Account and MsgEvent 2033; an unpaid one posts
 * MsgEvent 2001 like the screens' own pay code.
 */
public class WebPayAgent {

    /**
     * These channel codes are stored in waitingPayType and passed to PayForSuccess; both WeChat
     * event handlers compare against PAY_WX.
     */
    public static final int PAY_WX = 0;
    public static final int PAY_ALI = 1;

    /**
     * These are the what codes of the two messages mHandler handles, so they must differ. payByAli
     * is given mHandler and SDK_PAY_FLAG, and a message with that code is read as the Alipay
     * result.
     */
    private static final int SDK_PAY_FLAG = 21;
    private static final int QUERY_ORDER = 22;
    /**
     * Same number of order checks as PayChannel makes.
     */
    private static final int MAX_QUERY = 5;

    /**
     * The host screen, used for the loading progress, toasts and dialogs, and as the context of
     * the WeChat API and the Alipay call.
     */
    private final BaseActivity activity;

    /**
     * Order number of the last order this agent created, or the one a screen handed it.
     */
    public String mOrderId;

    /**
     * Product orders send couponId and goodsType until a setter or pay() changes them. The two
     * hold machine order calls send neither.
     */
    private String couponId = "0";
    private String goodsType = "coin";
    /**
     * When true, requestWXpayInfo and requestAliPay call the hold machine order endpoints with
     * machineId, and the H5 path sends machineId instead of an empty string.
     */
    private boolean holdMachine;
    private String machineId = "";
    private boolean jumpYoungCheck;
    /**
     * onPaid compares this with the literal "postage".
     */
    private String receiveBuySuccess;
    /**
     * May stay null, in which case results only go out as EventBus posts.
     */
    private PayForSuccess payForSuccess;

    /**
     * Channel of the order waiting for its result, -1 while none is.
     */
    private int waitingPayType = -1;
    /**
     * This counts the queryOrder requests of the current round. It is zeroed when an order is
     * handed to a pay SDK or page, when the order is found paid, and when retries run out.
     */
    private int queryCount;
    /**
     * Null whenever no recharging dialog is kept; showRecharging and hideRecharging keep at most
     * one.
     */
    private EasyDialog rechargingDialog;

    /**
     * The handler is bound to the main looper, so the Alipay result sent from the worker thread
     * and the delayed order checks both run on the UI thread, where toasts and dialogs are
     * touched.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    onAliPayResult(msg.obj);
                    break;
                case QUERY_ORDER:
                    queryOrder();
                    break;
            }
        }
    };

    /**
     * onSuccess gets the channel that was waiting when the paid order was found. That can be -1
     * when a screen sets mOrderId and calls queryOrder itself with no channel waiting. onCancel
     * gets the channel of the failed attempt.
     */
    public interface PayForSuccess {
        void onSuccess(int paytype);

        void onCancel(int paytype);
    }

    public WebPayAgent(BaseActivity activity) {
        this.activity = activity;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setHoldMachine(boolean holdMachine) {
        this.holdMachine = holdMachine;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    /**
     * True skips the youth mode check before paying.
     */
    public void setJumpYoungCheck(boolean jumpYoungCheck) {
        this.jumpYoungCheck = jumpYoungCheck;
    }

    /**
     * Names who waits for the purchase: CommitOrderActivity.POSTAGE makes a paid order post
     * MsgEvent 2021 as well.
     */
    public void setReceiveBuySuccess(String receiveBuySuccess) {
        this.receiveBuySuccess = receiveBuySuccess;
    }

    public void setPayForSuccess(PayForSuccess payForSuccess) {
        this.payForSuccess = payForSuccess;
    }

    /**
     * Plugin builds send the configured app name and others the string resource. queryOrder sends
     * "duimian" in plugin builds instead of this value.
     */
    private String appName() {
        return AppConfig.isPlugin ? AppConfig.appname : activity.getString(R.string.jc);
    }

    /**
     * Every public pay entry point checks this first and returns when it is true, with no toast,
     * no callback and no order created.
     */
    private boolean youngBlocked() {
        return !jumpYoungCheck && APPUtils.shouldShowYoungTips();
    }

    /**
     * WeChat order for a product. Accounts set to pay WeChat outside the app go through the H5 pay
     * service, the others through the WeChat SDK.
     */
    public void requestWXpayInfo(String productId) {
        if (youngBlocked()) return;
        LogService.writeLog(App.mContext, "正在发起微信支付请求 " + productId);
        // The H5 path shows no loading progress and fills mOrderId from its own reply.
        if (Account.payWxOther()) {
            requestWxOther(productId);
            return;
        }
        // Both branches of wxOrderCallback dismiss this progress, whether the call succeeds or
        // fails.
        activity.showLoadingProgress();
        Call<WeiXinPayInfoBean> call;
        // The hold machine order pays by "weixin" with machineId and sends no coupon or goods
        // type.
        if (holdMachine) {
            call = App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                    .requestholdMachineCreateOrder("weixin", App.myAccount.data.sid, machineId, productId, "Android", appName());
        } else {
            // A fresh request id and millisecond timestamp are made on each call, so retrying a
            // product builds a new order.
            call = App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                    .requestWXpayInfo(APPUtils.getRequestId(), App.myAccount.data.sid, productId, App.downLoadUrl, "Android",
                            String.valueOf(System.currentTimeMillis()), appName(), goodsType, couponId);
        }
        call.enqueue(wxOrderCallback);
    }

    /**
     * This callback is shared by requestWXpayInfo and payExpressWx, so product and postage WeChat
     * orders end the same way. Only code 200 with data starts a pay round; any other reply toasts
     * the server message and leaves waitingPayType as it was.
     */
    private final Callback<WeiXinPayInfoBean> wxOrderCallback = new Callback<WeiXinPayInfoBean>() {
        @Override
        public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
            activity.dismissLoadingProgress();
            // Retrofit leaves body() null for a non-2xx reply.
            if (response.body() == null) {
                ToastUtil.showToast(activity, "请求失败");
                return;
            }
            if (response.body().getCode() == 200 && response.body().getData() != null) {
                sendWxPay(response.body().getData());
            } else {
                ToastUtil.showToast(activity, response.body().getMsg());
            }
        }

        @Override
        public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {
            activity.dismissLoadingProgress();
            ToastUtil.showToast(activity, "请求失败");
        }
    };

    /**
     * The H5 pay service reports success as code 1, not the 200 that the order endpoints use.
     * Positional arguments left empty are sent as empty strings.
     */
    private void requestWxOther(String productId) {
        App.H5_PAY_URL.create(IWelcomeModel.class)
                .payIndex(Account.payWxH5Type(), "Android", appName(), productId, goodsType, couponId,
                        App.myAccount.data.user_id, "", "", "", "", holdMachine ? machineId : "",
                        App.myAccount.data.sid, "", "", "", "")
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                        if (response.body() == null) {
                            ToastUtil.showToast(activity, "请求失败");
                            return;
                        }
                        if (response.body().code != 1) {
                            ToastUtil.showToast(activity, response.body().msg);
                            return;
                        }
                        // msg carries the order number, data what the pay page needs.
                        mOrderId = response.body().msg;
                        // Marking WeChat as waiting lets the INQUIRE event, posted when the pay
                        // page closes, start the order check.
                        waitingPayType = PAY_WX;
                        queryCount = 0;
                        // The mini program launch gets only the reply data, while the other pay
                        // page also needs the activity.
                        if (Account.payWxType() == PayChannel.WxMini) {
                            APPUtils.payWxMini(response.body().data);
                        } else {
                            APPUtils.payOther(activity, response.body().data);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseData> call, Throwable t) {
                        ToastUtil.showToast(activity, "请求失败");
                    }
                });
    }

    /**
     * The app id comes from the "wechat" share config, not from the server reply; every other
     * PayReq field is copied from the reply.
     */
    private void sendWxPay(WeiXinPayInfoBean.Data data) {
        ShareCofig config = ShareManager.getInstance().getConfig("wechat");
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, config.getAppid());
        // The number is stored before the install check, so mOrderId names the new order even when
        // WeChat is missing.
        mOrderId = data.getOrderNum();
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.showToast(activity, "请先安装微信,若已安装,请升级微信版本到最新版本!");
            onUnpaid(PAY_WX);
            return;
        }
        PayReq req = new PayReq();
        req.appId = config.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        // These are set before sendReq so that the WeiXinPaySuccess event, which arrives later on
        // the main thread, passes the PAY_WX filter.
        waitingPayType = PAY_WX;
        queryCount = 0;
        // A request that WeChat refuses ends the round as unpaid, posting 2001 and calling
        // onCancel(PAY_WX).
        if (!wxApi.sendReq(req)) {
            onUnpaid(PAY_WX);
        }
    }

    /**
     * Alipay order for a product; the hold machine flag orders through the hold machine service.
     */
    public void requestAliPay(String productId) {
        if (youngBlocked()) return;
        LogService.writeLog(App.mContext, "正在发起支付宝支付请求 " + productId);
        activity.showLoadingProgress();
        Call<AliPayBean> call;
        // The hold machine order pays by "alipay" and, as on the WeChat side, sends no coupon or
        // goods type.
        if (holdMachine) {
            call = App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                    .requestholdMachineCreateOrderByAL("alipay", App.myAccount.data.sid, machineId, productId, "Android", appName());
        } else {
            call = App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                    .requestAliPayInfo(APPUtils.getRequestId(), App.myAccount.data.sid, productId, App.downLoadUrl, "Android",
                            String.valueOf(System.currentTimeMillis()), appName(), goodsType, couponId);
        }
        call.enqueue(aliOrderCallback);
    }

    /**
     * This callback is shared by requestAliPay and payExpressAli. It checks only that data is
     * present, not the reply code.
     */
    private final Callback<AliPayBean> aliOrderCallback = new Callback<AliPayBean>() {
        @Override
        public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {
            activity.dismissLoadingProgress();
            if (response.body() == null) {
                ToastUtil.showToast(activity, "请求失败");
                return;
            }
            if (response.body().getData() == null) {
                ToastUtil.showToast(activity, response.body().getMsg());
                return;
            }
            // The out_trade_no becomes mOrderId and is the value queryOrder later asks about.
            mOrderId = response.body().getData().getOut_trade_no();
            waitingPayType = PAY_ALI;
            queryCount = 0;
            // Single quotes become double quotes before the SDK gets the signed string.
            final String orderInfo = response.body().getData().getOrdersign().replace("'", "\"");
            // payByAli runs off the main thread; its result comes back through mHandler, so
            // onAliPayResult runs on the UI thread.
            new Thread() {
                @Override
                public void run() {
                    FlavorHelper.payByAli(activity, orderInfo, mHandler, SDK_PAY_FLAG);
                }
            }.start();
        }

        @Override
        public void onFailure(Call<AliPayBean> call, Throwable t) {
            activity.dismissLoadingProgress();
            ToastUtil.showToast(activity, "请求失败");
        }
    };

    /**
     * If building PayResult throws, for example when obj is not a Map, payResult stays null and
     * the attempt counts as unpaid. Only the status "9000" starts the order check.
     */
    private void onAliPayResult(Object result) {
        PayResult payResult = null;
        try {
            payResult = new PayResult((Map<String, String>) result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (payResult != null && TextUtils.equals(payResult.getResultStatus(), "9000")) {
            ToastUtil.showToast(activity, "支付成功");
            showRecharging();
            // The first check is sent at once rather than through mHandler; only retries wait one
            // second.
            queryOrder();
        } else {
            LogService.writeLog(App.mContext, "支付宝支付失败或者取消");
            onUnpaid(PAY_ALI);
        }
    }

    /**
     * Postage paid with WeChat: the order number goes in the coupon slot, as the Alipay postage
     * call of CommitOrderActivity sends it.
     */
    public void payExpressWx(String orderId, String index, String addressId, String comment) {
        if (youngBlocked()) return;
        activity.showLoadingProgress();
        // This call sends the current goodsType, unlike payExpressAli, which always sends
        // "postage".
        App.economicRetrofit.create(IDollsOrderMVP.Model.class)
                .requestWXpayInfoPostage(App.myAccount.data.sid, index, String.valueOf(System.currentTimeMillis()),
                        goodsType, orderId, addressId, comment)
                .enqueue(wxOrderCallback);
    }

    /**
     * Postage paid with Alipay.
     */
    public void payExpressAli(String orderId, int express, int address, String comment) {
        if (youngBlocked()) return;
        activity.showLoadingProgress();
        // The express and address numbers are sent as decimal strings.
        App.economicRetrofit.create(IDollsOrderMVP.Model.class)
                .requestAliPayPostage(App.myAccount.data.sid, String.valueOf(express), String.valueOf(System.currentTimeMillis()),
                        "postage", orderId, String.valueOf(address), comment)
                .enqueue(aliOrderCallback);
    }

    /**
     * Pays the product an H5 page asks for (app://purchaseItem...product_id=..&product_type=..),
     * after the user picked WeChat or Alipay.
     */
    public void pay(String url) {
        final String productId = valueOf(url, "product_id");
        String productType = valueOf(url, "product_type");
        // An absent product_type keeps the earlier goodsType. A present one replaces it for this
        // and every later order of the agent.
        if (!TextUtils.isEmpty(productType)) goodsType = productType;
        DialogUtils.showChoicePay(activity, true, new DialogUtils.IDialogSelect() {
            @Override
            public void onSelected(EasyDialog dialog, int checkId) {
                dialog.dismissDialog();
                // Check id 0 means WeChat; any other id goes to Alipay.
                if (checkId == 0) {
                    requestWXpayInfo(productId);
                } else {
                    requestAliPay(productId);
                }
            }
        });
    }

    /**
     * The lazy group stops at the first "&" or at the end of the string. In
     * "a=1&product_id=88&x=2" it gives "88", and a missing name gives "". The value is not
     * URL-decoded, and name goes into the pattern as it is.
     */
    private static String valueOf(String url, String name) {
        Matcher matcher = Pattern.compile(name + "=(.*?)(&|$)").matcher(url);
        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * Asks the server whether mOrderId is paid, up to MAX_QUERY times one second apart.
     */
    public void queryOrder() {
        // Without an order number nothing is asked and nothing is counted.
        if (TextUtils.isEmpty(mOrderId)) return;
        // Counting before the request lets retryQuery see how many requests were made: the fifth
        // failure finds queryCount at 5 and stops, so one round sends at most five requests with
        // four one-second waits.
        queryCount++;
        App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                .queryOrder(App.myAccount.data.sid, mOrderId, AppConfig.isPlugin ? "duimian" : App.mContext.getString(R.string.jc))
                .enqueue(new Callback<QueryOrderBean>() {
                    @Override
                    public void onResponse(Call<QueryOrderBean> call, Response<QueryOrderBean> response) {
                        // Only code 200 with data counts as paid. Any other reply, including an
                        // order the server knows but has not marked paid, goes to retryQuery.
                        if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                            onPaid(response.body().getData());
                        } else {
                            retryQuery(response.body() == null ? "请求失败" : response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<QueryOrderBean> call, Throwable t) {
                        retryQuery("请求失败");
                    }
                });
    }

    /**
     * With queryCount 3, another check is posted one second later. With 5, the round ends: the
     * counter is zeroed, the dialog hidden and the last message toasted.
     */
    private void retryQuery(String msg) {
        if (queryCount < MAX_QUERY) {
            mHandler.sendEmptyMessageDelayed(QUERY_ORDER, 1000);
        } else {
            queryCount = 0;
            hideRecharging();
            if (!TextUtils.isEmpty(msg)) ToastUtil.showToast(activity, msg);
        }
    }

    /**
     * The channel is read before waitingPayType is cleared so it can be passed to onSuccess.
     */
    private void onPaid(QueryOrderBean.Data data) {
        int payType = waitingPayType;
        waitingPayType = -1;
        queryCount = 0;
        hideRecharging();
        // The balance is copied into the shared account before it is posted, so Account
        // subscribers read the new amount.
        App.myAccount.data.amount = data.getAmount();
        EventBus.getDefault().post(App.myAccount);
        EventBus.getDefault().post(MsgEvent.obtain(2033, data));
        // A paid postage order also posts MsgEvent 2021 after the two posts above.
        if (TextUtils.equals(receiveBuySuccess, "postage")) {
            EventBus.getDefault().post(MsgEvent.obtain(2021));
        }
        if (payForSuccess != null) payForSuccess.onSuccess(payType);
    }

    private void onUnpaid(int payType) {
        waitingPayType = -1;
        hideRecharging();
        EventBus.getDefault().post(MsgEvent.obtain(2001));
        if (payForSuccess != null) payForSuccess.onCancel(payType);
    }

    /**
     * Returning early while the dialog is showing keeps repeated success events from stacking
     * dialogs.
     */
    public void showRecharging() {
        if (rechargingDialog != null && rechargingDialog.isShowing()) return;
        rechargingDialog = DialogUtils.showRecharging(activity);
    }

    public void hideRecharging() {
        if (rechargingDialog != null && rechargingDialog.isShowing()) {
            rechargingDialog.dismissDialog();
        }
        // The field is cleared even when the dialog was already closed, so the next showRecharging
        // creates a new one.
        rechargingDialog = null;
    }

    /**
     * WeChat came back paid: check the order this agent is waiting for.
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess success) {
        // Every registered agent receives this event, and only one with a WeChat order waiting
        // reacts to it.
        if (waitingPayType != PAY_WX) return;
        showRecharging();
        queryOrder();
    }

    /**
     * The H5 or mini program pay page closed: check the order this agent is waiting for.
     */
    public void onEventMainThread(EventTypes.INQUIRE inquire) {
        // Unlike the SDK success event, this check runs without the recharging dialog.
        if (waitingPayType != PAY_WX) return;
        queryOrder();
    }
}
