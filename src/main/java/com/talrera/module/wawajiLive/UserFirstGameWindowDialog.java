/*
 * Shows a countdown dialog that offers a recharge through two payment buttons, zfb and wx. It
 * closes itself when the timer ends, when the player confirms giving up, or when an
 * UpdateCountDown event reports zero. Create it only through newInstance, which sets the activity,
 * listener, window data and product id that onViewCreated and the payment paths read. A tap runs
 * payByType, which creates an order on the server and hands it to the payment SDK. The SDK result
 * comes back through mHandler or EventBus, and successPayQuery then schedules queryOrder, which
 * retries after 2 seconds on most failures. orderNum, aliOrderSign and wxPayData are shared
 * between these steps, so a repeated tap reuses an existing order instead of creating a new one.
 */
package com.talrera.module.wawajiLive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.CouponBean;
import com.talrera.bean.EventTypes;
import com.talrera.bean.PayResult;
import com.talrera.bean.QueryOrderBean;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.HoldMachineContent;
import com.talrera.bean.other.MyInfo;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.ddleyuan.R;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyCoinPresenter;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.WebPayAgent;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.net.FirstGameWindow;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFirstGameWindowDialog extends ExposedDialogFragment{

    /**
     * ButterKnife binds these views in onCreateView, and they are null before that, so code that
     * touches them runs from onViewCreated on.
     */
    @BindView(R.id.cs)
    ImageView bg;
    @BindView(R.id.gy)
    ImageView close;

    @BindView(R.id.a76)
    TextView ti;

    @BindView(butterknife.R.id.time)
    TextView time;

    @BindView(R.id.akm)
    ImageView zfb;
    @BindView(R.id.akg)
    ImageView wx;

    /**
     * Set only by newInstance; it is the context for the toasts and for both payment SDK calls.
     */
    Activity activity;
    /**
     * Receives the close button view once the player confirms giving up.
     */
    View.OnClickListener giveUpListener;

    private WebPayAgent webPayAgent;
    /**
     * onViewCreated builds the timer from this value, so setTime must be called before the view
     * exists. The default 60 gives a 60000 ms timer that ticks every 1000 ms.
     */
    private long countDownSeconds = 60;

    private FirstGameWindow.Data windowData;
    private CouponBean.DataBean.ChargeCouponBean chargeCoupon;
    /**
     * Copied from the window data in newInstance. If it is empty, checkProductSelected blocks both
     * payment buttons.
     */
    private String productId;

    /**
     * Static, so the latest newInstance call sets the machine id used by the order requests of
     * every instance.
     */
    private static String machineId;

    private Unbinder unbinder;
    /**
     * Kept after a 200 order response, so the next wx tap resends the same request without
     * creating another order.
     */
    private WeiXinPayInfoBean.Data wxPayData;//微信支付需
    private IWXAPI wxApi;//微信支付需

    public boolean hasQueryOrder;
    public boolean titleImmersive;

    {
        new ArrayList<>();
        new BuyCoinPresenter();
    }

    /**
     * Starts HomeActivity with the extra pos set to 2. It does not show this dialog.
     */
    public static void Open(Context context){
        context.startActivity(new Intent(context, HomeActivity.class).putExtra("pos", 2));
    }

    /**
     * The bundle stays empty, so none of these values are kept in the fragment arguments; they
     * live only in fields.
     */
    public static UserFirstGameWindowDialog newInstance(Activity activity, FirstGameWindow.Data data, String machineId, View.OnClickListener ocl){
        Bundle bundle = new Bundle();
        UserFirstGameWindowDialog dialog = new UserFirstGameWindowDialog();
        dialog.setArguments(bundle);
        dialog.activity = activity;
        dialog.giveUpListener = ocl;
        dialog.windowData = data;
        UserFirstGameWindowDialog.machineId = machineId;
        dialog.productId = data.productId;

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with setCanceledOnTouchOutside(false), a tap outside does not close the dialog,
        // which leaves the close button and the timer as exits.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fu);
        setCanceledOnTouchOutside(false);

        // The host must be a BaseActivity, or this cast throws ClassCastException. The agent is
        // registered here and unregistered in onDestroy, so those two calls must stay paired.
        webPayAgent = new WebPayAgent((BaseActivity) getActivity());
        EventBus.getDefault().register(webPayAgent);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.m4, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Static, so it holds the timer of the most recent instance. onDestroy cancels whatever timer
     * is stored here, and the try block absorbs the exception when it is still null.
     */
    public static TimeCount mTimer = null;
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            mTimer.cancel();
        }catch (Exception e){
            e.printStackTrace();
        }

        if (webPayAgent != null) {
            EventBus.getDefault().unregister(webPayAgent);
        }
        // Pairs with the register call in onViewCreated. EventBus delivers the onEventMainThread
        // handlers below on the main thread.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Starts the same order query that a successful Alipay result starts.
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess msg) {
        successPayQuery();
        LogService.writeLog(App.mContext, "霸机:微信支付成功");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Reads windowData, so a dialog built without newInstance fails here.
        ImageUtil.loadImg(bg, windowData.image);


        // Registering here rather than in onCreate means events posted before the view exists are
        // not received.
        EventBus.getDefault().register(this);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGiveUpConfirm(v);
            }
        });

        zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guards run in order: ignore taps within 1000 ms, stop when
                // APPUtils.shouldShowYoungTips is true, and stop when there is no product id.
                if (NoFastClickUtils.isFastClickNoDelay(1000)) return;
                if (APPUtils.shouldShowYoungTips()) return;
                if (!checkProductSelected()) return;

                LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击支付宝");
                MsgEvent e = new MsgEvent();
                e.what = 2016;
                EventBus.getDefault().post(e);
                // A new number is filled in later by the order response, by sendWxPay, or by a
                // 2006 event.
                orderNum = "";
                // A sign from an earlier order is paid again directly. The SDK call runs on a new
                // thread and reports back to mHandler with SDK_PAY_FLAG.
                if (aliOrderSign != null) {
                    new Thread() {
                        @Override
                        public void run() {
                            FlavorHelper.payByAli(activity, aliOrderSign, mHandler, SDK_PAY_FLAG);
                        }
                    }.start();
                } else {
                    payByType(200);//支付宝支付
                }
            }
        });

        wx.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastClickNoDelay(1000)) return;
            if (APPUtils.shouldShowYoungTips()) return;
            if (!checkProductSelected()) return;

            LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击微信");
            MsgEvent e = new MsgEvent();
            e.what = 2016;
            EventBus.getDefault().post(e);
            orderNum = "";
            // Reuses the order data from an earlier 200 response instead of creating another
            // order.
            if (wxPayData != null) {
                sendWxPay(wxPayData);
            } else {
                payByType(100);//微信支付
            }
        });

        // For example, 60 seconds gives 60000 ms in steps of 1000 ms. onTick shows a count down
        // from about 60s, and onFinish gives up the dialog.
        mTimer = new TimeCount(countDownSeconds * 1000, 1000);
        mTimer.start();

        // When Account.payWx() is false, only zfb is shown and it is resized to fill the row.
        // loadPayImages picks images by which button is visible, so it must run after this branch.
        if(Account.payWx()){
            showView(wx, zfb);
        } else {
            hideView(wx);
            adjustAliButtonRatio();
        }
        loadPayImages();
    }
    /**
     * Returns this so the call can be chained after newInstance. It has an effect only before
     * onViewCreated.
     */
    public UserFirstGameWindowDialog setTime(long time) {
        this.countDownSeconds = time;
        return this;
    }
    /**
     * Calls add(5) on MyContext.bajiRecord on every call, even when the early return skips the
     * query. When the query does run, QUERY_ORDER fires on mHandler after 2000 ms and a 2013 event
     * with arg 0 is posted.
     */
    public void successPayQuery(){
            MyContext.bajiRecord.add(5);
            if (WaWaFragment.hasReciveBajiIq) return;
            mHandler.sendEmptyMessageDelayed(QUERY_ORDER, 2000);
            MsgEvent e = new MsgEvent();
            e.arg = 0;
            e.what = 2013;
            EventBus.getDefault().post(e);
    }
    /**
     * Event 2006 carries the order number as a String in obj, 2015 comes from a successful Alipay
     * result in mHandler, and 2001 comes from a failed or cancelled one.
     */
    public void onEventMainThread(MsgEvent e) {
        switch (e.what) {
            case 2006:
                orderNum = (String) e.obj;
                break;

            case 2015: {//重置数据
                successPayQuery();
            }
            break;
            case 2001://取消支付
                // Uses a per-user MMKV flag under the key user_id followed by _payed. The first
                // 2001 event for a user only stores true; later ones show the cancel toast.
                if(Boolean.valueOf(MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id +"_payed", false))){
                    ToastUtil.showToast(activity, "支付取消");
                    break;
                }
                MMKV.defaultMMKV().encode(App.myAccount.data.user_id +"_payed", true);

                break;

        }
    }
    /**
     * Any non-null Account posted on EventBus triggers refreshAmount, including the ones from
     * queryOrder and PointCardCallback.
     */
    public void onEventMainThread(Account eventTypes){
        if(eventTypes!=null) refreshAmount();
    }
    public void onEventMainThread(EventTypes.UpdateCountDown eventTypes){
        // Only a time of zero closes the dialog. It records -4 in bajiRecord and uses dismiss
        // rather than dismissAllowingStateLoss.
        if(eventTypes.time==0){
            MyContext.bajiRecord.add(-4);
            LogService.writeLog(getContext(),"霸机购买项选择弹窗：超时自动放弃");
            dismiss();
        }
    }

    public static final int QUERY_ORDER = 22;

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that creates the
     * dialog, so the payment threads can send SDK results back to it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // msg.obj is read as the result map from the Alipay SDK. A status equal to "9000"
                // counts as success, and any other status as failure or cancel.
                case SDK_PAY_FLAG: {
                    LogService.writeLog(activity, "支付宝 消息回调");

                    PayResult payResult = null;
                    try {
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {

                        paySucceeded = true;
                        MsgEvent msgEvent = new MsgEvent();
                        // Success is routed through the 2015 case of the MsgEvent handler, which
                        // calls successPayQuery.
                        msgEvent.what = 2015;
                        EventBus.getDefault().post(msgEvent);

                        LogService.writeLog(App.mContext, "霸机:支付宝支付成功");
                        ToastUtil.showToast(activity, "支付成功");
                    } else {
                        LogService.writeLog(App.mContext, "霸机:支付宝支付失败或者取消,支付信息:" + payResult.toString());
                        EventBus.getDefault().post(MsgEvent.obtain(2001));
                    }

                    break;
                }
                // Each QUERY_ORDER message sends one queryOrder request, and its callbacks decide
                // whether another one is scheduled.
                case QUERY_ORDER:
                    queryOrder();
                default:
                    break;
            }
        }
    };
    public static final int SDK_PAY_FLAG = 21;

    /**
     * Sends sid, orderNum and an app name to the order query: duimian when AppConfig.isPlugin is
     * true, otherwise the jc string resource.
     */
    private void queryOrder() {
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).queryOrder(App.myAccount.data.sid, orderNum,
                AppConfig.isPlugin ? "duimian" : App.mContext.getString(R.string.jc)).enqueue(new Callback<QueryOrderBean>() {
            @Override
            public void onFailure(Call<QueryOrderBean> call, Throwable t) {
// When isFastClick(2000) returns true, the failure is dropped with no toast and no retry;
// otherwise it shows a toast, retries after 2 s and logs.
if(NoFastClickUtils.isFastClick(2000)) {

}else{
    ToastUtil.showToast(activity, "请求失败");
    mHandler.sendEmptyMessageDelayed(QUERY_ORDER, 2000);
    LogService.writeLog(getContext(), "霸机查单 onFailure 请求失败");
}

            }

            @Override
            public void onResponse(Call<QueryOrderBean> call, Response<QueryOrderBean> response) {
                if (response != null && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        // The server amount overwrites the cached amount before the Account is
                        // posted, so listeners read the new value.
                        App.myAccount.data.amount = response.body().getData().getAmount();
                        QueryOrderBean.Data data = response.body().getData();

                        EventBus.getDefault().post(App.myAccount);

                        // Builds a HoldMachineContent from the response with isHttpSend set to
                        // true, turning effect and leftTime into strings.
                        HoldMachineContent holdMachineContent = new HoldMachineContent();
                        HoldMachineContent.HoldMachine holdMachine = new HoldMachineContent.HoldMachine();

                        holdMachine.amount = data.getAmount();
                        holdMachine.effect = String.valueOf(data.effect);
                        holdMachine.leftTime = "" + data.leftTime;
                        holdMachine.isHttpSend = true;
                        holdMachineContent.holdMachine = holdMachine;
                        EventBus.getDefault().post(holdMachineContent);

                        // This success path schedules no further QUERY_ORDER, so the polling stops
                        // here.
                        refreshUserInfo();

                    } else {
                        ToastUtil.showToast(activity, response.body().getMsg());
                        // A non-200 code keeps polling every 2 seconds until the server returns
                        // 200.
                        mHandler.sendEmptyMessageDelayed(QUERY_ORDER, 2000);
                        LogService.writeLog(getContext(), "霸机查单 " + response.message());
                    }
                } else {
                    ToastUtil.showToast(activity, "请求失败");
                    mHandler.sendEmptyMessageDelayed(QUERY_ORDER, 2000);
                    LogService.writeLog(getContext(), "霸机查单 response == null || response.body() == null");
                }
            }
        });
    }

    /**
     * Gives zfb a 248:52 aspect ratio at 66.1% of the parent width. The params are changed in
     * place, and the call comes from onViewCreated, before the first layout.
     */
    private void adjustAliButtonRatio() {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) zfb.getLayoutParams();
        lp.dimensionRatio = "248:52";
        lp.matchConstraintPercentWidth = 0.661f;
    }

    /**
     * The confirm dialog is shown as a child fragment. Only the negative button gets a listener
     * here, and it leads to onGiveUpConfirmed.
     */
    private void showGiveUpConfirm(View v) {
        MessageDialog.newCleanIns().hideMsg().setTitle("余额不足了，确定要放弃霸机充值机会吗？")
                .setButton("放弃并下机", "继续霸机充值")
                .setCloseShow(false)
                .setNegativeListener(v1 -> onGiveUpConfirmed(v, v1))
                .showAllowingLoss(getChildFragmentManager(), null);
    }

    private boolean checkProductSelected() {
        if (TextUtils.isEmpty(productId)) {
            LogService.writeLog(getContext(), "请选择需要的购买金币");
            ToastUtil.showToast(activity, "请选择需要的购买金币");
            return false;
        }
        return true;
    }

    /**
     * Sends game log 23 and resets bajiType to NONE. It then passes the close button view, not the
     * confirm button, to giveUpListener before dismissing.
     */
    private void onGiveUpConfirmed(View v, View clicked) {
        APPUtils.sendGameLog(23);
        MyContext.gameState.bajiType = GameState.BajiType.NONE;
        giveUpListener.onClick(v);
        dismissAllowingStateLoss();
        ToastUtil.showToast(getContext(), "充值已取消");
    }


    /**
     * An inner class, so it holds this dialog and writes to its time view. onFinish posts
     * GiveUpKeep, sends game log 25 and dismisses with state loss allowed.
     */
    public class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            time.setText("0s");
            EventBus.getDefault().post(new EventTypes.GiveUpKeep());
            ToastUtil.showToast(activity, "手速太慢了，霸机时间已结束");
            APPUtils.sendGameLog(25);
            dismissAllowingStateLoss();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 59999 ms shows "59s".
            time.setText(millisUntilFinished / 1000 + "s");
        }

    }

    private String orderNum = "";

    /**
     * Type 100 runs the wx path and 200 the zfb path; any other value does nothing. app_name is
     * the jc string resource, or AppConfig.appname in plugin mode.
     */
    private void payByType(final int type) {
        String coupon;
        if (chargeCoupon == null || chargeCoupon.getId() == -1) {
            coupon = "";
        } else {
            coupon = String.valueOf(chargeCoupon.getId());
        }

        String app_name = activity.getString(R.string.jc);
        if (AppConfig.isPlugin) {
            app_name = AppConfig.appname;
        }
        if (type == 100) {
            LogService.writeLog(App.mContext, "霸机:正在发起微信支付请求");

            // A positive wechatType hands the order to webPayAgent, after setting hold-machine
            // mode and the machine id. Otherwise the order is created here and paid through
            // sendWxPay.
            if (App.myAccount.data.wechatType > 0) {
                webPayAgent.setHoldMachine(true);
                webPayAgent.setMachineId(machineId);
                webPayAgent.requestWXpayInfo(windowData.productId);
            } else {
                App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                        .requestholdMachineCreateOrder("weixin", App.myAccount.data.sid, machineId, windowData.productId, "Android", app_name)
                        .enqueue(new Callback<WeiXinPayInfoBean>() {
                            @Override
                            public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {
                                ToastUtil.showToast(activity, "请求失败");
                            }

                            @Override
                            public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
                                if (response != null && response.body() != null) {
                                    if (response.body().getCode() == 200) {
                                        // Caching the data lets the next wx tap skip creating an
                                        // order.
                                        wxPayData = response.body().getData();
                                        sendWxPay(response.body().getData());
                                    } else {
                                        ToastUtil.showToast(activity, response.body().getMsg());
                                    }
                                } else {
                                    ToastUtil.showToast(activity, "请求失败");
                                }
                            }
                        });
            }
        } else if (type == 200) {
            LogService.writeLog(App.mContext, "霸机:正在发起支付宝请求");
            App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                    .requestholdMachineCreateOrderByAL("alipay", App.myAccount.data.sid, machineId, productId, "Android", app_name)
                    .enqueue(new Callback<AliPayBean>() {
                        @Override
                        public void onFailure(Call<AliPayBean> call, Throwable t) {

                        }

                        @Override
                        public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {
                            // A null body returns silently, and the failure callback has no body,
                            // so neither case shows anything to the player.
                            if (response.body() == null) return;
                            if (response.body().getData() != null) {
                                final String ordersign = response.body().getData().getOrdersign();
                                // The out_trade_no becomes orderNum for the later queryOrder.
                                orderNum = response.body().getData().getOut_trade_no();
                                new Thread() {
                                    @Override
                                    public void run() {
                                        // Single quotes in the sign are replaced with double
                                        // quotes before it is stored and sent. The next zfb tap
                                        // reuses the stored value.
                                        aliOrderSign = ordersign.replace("'", "\"");
                                        FlavorHelper.payByAli(activity, aliOrderSign, mHandler, SDK_PAY_FLAG);
                                    }
                                }.start();
                            } else {
                                ToastUtil.showToast(activity, response.body().getMsg());
                            }
                        }
                    });
        }
    }

    private String aliOrderSign;//支付宝订单签名串

    /**
     * Builds a PayReq from the server data and the app id configured under the wechat share key,
     * then sends it through the WeChat API. orderNum is taken from the data here, and a later
     * WeiXinPaySuccess event starts the order query.
     */
    private void sendWxPay(WeiXinPayInfoBean.Data data) {
        final ShareCofig weiXinConfig = ShareManager.getInstance().getConfig("wechat");
        wxApi = WXAPIFactory.createWXAPI(activity, weiXinConfig.getAppid());
        System.out.println("---mWxApi-->>" + weiXinConfig.getAppid());
        if (wxApi == null) return;

        PayReq req = new PayReq();
        req.appId = weiXinConfig.getAppid();
        req.partnerId = data.getPartnerid();
        orderNum = data.getOrderNum();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        wxApi.sendReq(req);
    }

    /**
     * On code 200 it posts the MyInfo body on EventBus for other subscribers; any error only shows
     * a toast.
     */
    private void refreshUserInfo(){
        App.retrofit.create(IActCenterModel.class).getUserInfoData(App.myAccount.data.sid)
                .enqueue(new Callback<MyInfo>() {
                    @Override
                    public void onFailure(Call<MyInfo> call, Throwable t) {
                        ToastUtil.showToast(activity, "请求失败");
                    }

                    @Override
                    public void onResponse(Call<MyInfo> call, Response<MyInfo> response) {
                        if (response != null && response.body() != null) {

                            if (response.body().getCode() == 200) {
                                EventBus.getDefault().post(response.body());

                            } else {
                                ToastUtil.showToast(activity, response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showToast(activity, "请求失败");
                        }
                    }
                });
    }

    /**
     * With both buttons visible, each gets its small image, and an empty URL keeps the image from
     * the layout. With only zfb visible, it gets aliImage, or the nv drawable when aliImage is
     * empty.
     */
    private void loadPayImages(){
        if (wx.getVisibility() == View.VISIBLE){
            if(!TextUtils.isEmpty(windowData.smallImageWeiXin)) {
                ImageUtil.loadInto(this, windowData.smallImageWeiXin, wx);
            }
            if(!TextUtils.isEmpty(windowData.smallImageAli)) {
                ImageUtil.loadInto(this, windowData.smallImageAli, zfb);
            }
        } else {
            if(!TextUtils.isEmpty(windowData.aliImage)) {
                ImageUtil.loadInto(this, windowData.aliImage, zfb);
            }else {
                zfb.setImageResource(R.drawable.nv);
            }
        }
    }

    final void refreshAmount() {

    }

    private boolean paySucceeded;
}
