/*
 * Runs a dialog where the user buys a hold-machine item with WeChat Pay or Alipay, then confirms
 * the purchase with the server before a countdown runs out. initData loads the balance and the
 * item list, taken from WaWaFragment.data when that cache is set and otherwise from the server. It
 * preselects the first item and starts a CountDownTimer from restoreTime. A pay click creates an
 * order through startPay, or reuses the order cached from the last click on the same item, and
 * records its number in orderNum. Success signals arrive as EventBus events or handler messages
 * and lead to successPayQuery, which schedules queryOrder; queryOrder retries through the handler
 * and broadcasts the new balance and hold-machine data on success. Closing, timing out or having
 * no items can end in GiveUpKeep events and dismissal.
 */
package com.talrera.module.coin.buycoin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseData;
import com.talrera.bean.EventTypes;
import com.talrera.bean.HoldMachine;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.PayResult;
import com.talrera.bean.PurchaseEntity;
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
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.IWelcomeModel;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.module.pay.PayBeforeCallback;
import com.talrera.module.pay.PayUtils;
import com.talrera.module.wawajiLive.WaWaFragment;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.ComposeTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Call setRestoreTime before the dialog is shown, because initData reads restoreTime only once,
 * when the view is created; a later call starts no timer.
 */
public class ShowBoxBuyDialog extends ExposedDialogFragment implements IBuyCoinMVP.View {
    /**
     * Shows the remaining seconds: written once as "N s" in initData, then as "Ns" by each
     * countdown update.
     */
    @BindView(R.id.a65)
    TextView tag_seconds;
    @BindView(R.id.a15)
    RecyclerView rvBuy;
    /**
     * Its left text mirrors App.myAccount.data.amount through refreshBalance.
     */
    @BindView(R.id.a8t)
    ComposeTextView tvBalanceValue;
    private ShowBoxBuyAdapter adapter;

    /**
     * What codes for mHandler messages: SDK_PAY_FLAG messages carry an Alipay result map in obj,
     * and QUERY_ORDER messages carry nothing and re-run queryOrder.
     */
    public static final int SDK_PAY_FLAG = 21;
    public static final int QUERY_ORDER = 22;
    private IWXAPI wxApi;
    /**
     * Product chosen in the list; it stays null until items load, and while it is empty
     * checkProductSelected blocks both pay buttons.
     */
    private String productId;
    /**
     * Alipay order string of the last created order, with single quotes turned into double quotes;
     * the next Alipay click reuses it, and clearPendingPay drops it when another item is chosen.
     */
    private String aliOrderString;
    /**
     * Server prepay data of the last WeChat order; it is reused by the next WeChat click and
     * dropped by clearPendingPay when another item is chosen.
     */
    private WeiXinPayInfoBean.Data payInfo;
    private IBuyCoinMVP.Presenter presenter = new BuyCoinPresenter();

    /**
     * Set by startPay and never reset in this class; it decides whether closing asks for
     * confirmation first.
     */
    private boolean payStarted;
    /**
     * Non-null only while the close confirmation is showing; its dismiss listener nulls it, so
     * successPayQuery only dismisses a dialog that is still shown.
     */
    private MessageDialog confirmDialog;
    /**
     * Countdown length in seconds; zero or less means no timer and no label text.
     */
    private long restoreTime;
    private CountDownTimer countDownTimer;
    /**
     * Read from the arguments Bundle in onCreate; isPlugin is not stored at all.
     */
    private String holdMachineId;
    /**
     * Set true by an Alipay "9000" result or a WeiXinPaySuccess event; while false, finishDialog
     * treats closing as giving up.
     */
    private boolean paid;


    /**
     * Created without a Looper, so it binds to the looper of the thread that builds the dialog;
     * onDestroy clears its pending messages.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    LogService.writeLog(getActivity(), "支付宝 消息回调");
                    PayResult payResult = null;
                    try {
                        // msg.obj is cast to a String map of result fields; a failed conversion is
                        // only printed.
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // paid is set before posting 2015, which this dialog receives itself and
                        // turns into successPayQuery.
                        paid = true;
                        MsgEvent msg2 = new MsgEvent();
                        msg2.what = 2015;
                        EventBus.getDefault().post(msg2);

                        LogService.writeLog(App.mContext, "霸机:支付宝支付成功");
                        ToastUtil.showToast(getActivity(), "支付成功");
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        LogService.writeLog(App.mContext, "霸机:支付宝支付失败或者取消,支付信息:" + payResult.toString());

                        // Any status other than "9000" posts 2001, which
                        // onEventMainThread(MsgEvent) handles with a per-user flag.
                        EventBus.getDefault().post(MsgEvent.obtain(2001));
                    }
                    break;
                }
                case QUERY_ORDER: {
                    // Delayed QUERY_ORDER messages come from queryOrder retries and from
                    // successPayQuery.
                    queryOrder();
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Number of the order to check, filled by whichever path created the order or by an event
     * 2006. It is cleared at each pay click, so queryOrder does nothing until a new order exists.
     */
    private String orderNum = "";


    /**
     * Builds a PayReq from the server's prepay data, using the app id from ShareManager's "wechat"
     * config. It records orderNum and sends the request through the WeChat SDK; this dialog
     * handles completion when a WeiXinPaySuccess event arrives.
     */
    private void startWxPay(final WeiXinPayInfoBean.Data data) {

        ShareCofig sc = ShareManager.getInstance().getConfig("wechat");
        wxApi = WXAPIFactory.createWXAPI(getActivity(), sc.getAppid());
        System.out.println("---mWxApi-->>" + sc.getAppid());
        if (wxApi != null) {
            PayReq request = new PayReq();
            request.appId = sc.getAppid();
            request.partnerId = data.getPartnerid();
            orderNum = data.getOrderNum();

            request.prepayId = data.getPrepayid();
            request.packageValue = data.getPackageValue();
            request.nonceStr = data.getNoncestr();
            request.timeStamp = data.getTimestamp();
            request.sign = data.getSign();
            wxApi.sendReq(request);

        }
    }

    /**
     * Opens HomeActivity with the extra pos=2; it creates no dialog.
     */
    public static void Open(Context mContext) {
        mContext.startActivity(new Intent(mContext, HomeActivity.class)
                .putExtra("pos", 2));
    }

    public static ShowBoxBuyDialog newInstance(boolean isPlugin, String holdMachineId1) {
        Bundle args = new Bundle();
        // Only holdMachineId goes into the arguments; every order request sends it.
        args.putString("holdMachineId", holdMachineId1);
        ShowBoxBuyDialog fragment = new ShowBoxBuyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            holdMachineId = getArguments().getString("holdMachineId");
        }
        // The style must be set here, before the dialog is created. Together with
        // setCanceledOnTouchOutside(false) and the back-key listener in initData, this means
        // neither an outside tap nor back closes the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fv);
        setCanceledOnTouchOutside(false);
        presenter.setMV(getContext(), null, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = View.inflate(getContext(), R.layout.f7, null);
        ButterKnife.bind(this, rootView);
        // a0s is the WeChat button, as onViewClicked shows, so Account.payWx() being false removes
        // the WeChat path entirely.
        rootView.findViewById(R.id.a0s).setVisibility(Account.payWx() ? View.VISIBLE : View.GONE);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife binding, so rvBuy, tag_seconds and tvBalanceValue exist here.
        initData();
    }

    @Override
    public void onDestroy() {
        // Pairs with register in initData; removing messages stops pending QUERY_ORDER retries
        // from firing after destroy.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    protected void initData() {
        // Each opening appends 3 to bajiRecord; item clicks append 4, successPayQuery appends 5
        // and a timeout appends -4.
        MyContext.bajiRecord.add(3);
        // Registering before loadBalance lets the Account event that loadBalance posts reach this
        // dialog too.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rvBuy.setLayoutManager(layoutManager);
        adapter = new ShowBoxBuyAdapter(getContext());
        rvBuy.setAdapter(adapter);

        // Three spacings computed by APPUtils.getWidth feed the list divider.
        int width43 = APPUtils.getWidth(getContext(), 10.666667f);
        int width38 = APPUtils.getWidth(getContext(), 3.7333333f);
        int width2 = APPUtils.getWidth(getContext(), 0.6666667f);
        rvBuy.addItemDecoration(new LinearDivider(width43, width38, width2));
        loadBalance();
        List<PurchaseEntity> waDatas = WaWaFragment.data;
        if(waDatas!=null){//如果已经在外面缓存过了，就不用调接口重新获取
            showPurcharseItem(waDatas);
        }else {
            //缓存里没有，就调接口
            App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                    .requestHoldMachineItem(App.myAccount.data.sid, "Android", getString(R.string.jc), App.curVersion)
                    .enqueue(new Callback<HoldMachine>() {
                        @Override
                        public void onResponse(Call<HoldMachine> call, Response<HoldMachine> response) {
                            // A null body or null data does nothing: the list stays empty and
                            // productId null, so pay clicks only show the select-item toast, and
                            // finishDialog(506) is not reached.
                            if (response.body() != null && response.body().data != null) {
                                List<PurchaseEntity> purchaseEntities = response.body().data.occupyItem;
                                showPurcharseItem(purchaseEntities);
                            }
                        }

                        @Override
                        public void onFailure(Call<HoldMachine> call, Throwable t) {
                            ToastUtil.showToast(getActivity(), "请求失败");
                        }
                    });
        }

        LogService.writeLog(App.mContext, "弹出霸机购买项选择弹窗");
        // Returning true for KEYCODE_BACK consumes the back key; other keys pass through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        // 显示倒计时
        if (restoreTime > 0) {
            tag_seconds.setText(restoreTime + " s");
            countDownTimer = new CountDownTimer(restoreTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    EventTypes.UpdateCountDown updateCountDown = new EventTypes.UpdateCountDown();
                    updateCountDown.time = millisUntilFinished;
                    // onTick feeds the EventBus handler method directly, so local ticks and posted
                    // UpdateCountDown events share one path.
                    onEventMainThread(updateCountDown);
                }

                @Override
                public void onFinish() {
                    // Expiry records -4, sends game log 25 and posts GiveUpKeep; it does not
                    // dismiss the dialog itself.
                    MyContext.bajiRecord.add(-4);
                    APPUtils.sendGameLog(25);
                    EventBus.getDefault().post(new EventTypes.GiveUpKeep());
                }
            }.start();
        }
    }


    /**
     * Gate for both pay buttons: it shows a toast and returns false while no product is chosen.
     */
    private boolean checkProductSelected() {
        if (TextUtils.isEmpty(productId)) {
            LogService.writeLog(getContext(), "请选择需要的购买金币");
            ToastUtil.showToast(getActivity(), "请选择需要的购买金币");
            return false;
        }

        return true;
    }

    /**
     * Dropping both cached orders makes the next click create a fresh order for the newly chosen
     * product.
     */
    private void clearPendingPay() {
        if (aliOrderString != null) aliOrderString = null;
        if (payInfo != null) payInfo = null;
    }

    @OnClick({R.id.a00, R.id.a0s, R.id.aie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a00:
                // Clicks within 1000 ms of the last one are ignored, as are clicks when
                // APPUtils.shouldShowYoungTips() is true.
                if (NoFastClickUtils.isFastClickNoDelay(1000)) {
                    return;
                }
                if (APPUtils.shouldShowYoungTips()) {
                    return;
                }
                // 支付
                if (checkProductSelected()) {
                    LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击支付宝");
                    // 清除历史订单信息
                    MsgEvent event = new MsgEvent();
                    event.what = 2016;
                    EventBus.getDefault().post(event);
                    orderNum = "";
                    // 如果有上一次的 先用上一次的
                    if (aliOrderString != null) {
                        new Thread() {
                            @Override
                            public void run() {
                                FlavorHelper.payByAli(getActivity(), aliOrderString, mHandler, SDK_PAY_FLAG);
                            }
                        }.start();
                    } else {
                        startPay(200);
                    }
                }
                break;
            case R.id.a0s:
                if (NoFastClickUtils.isFastClickNoDelay(1000)) {
                    return;
                }
                if (APPUtils.shouldShowYoungTips()) {
                    return;
                }
                if (checkProductSelected()) {
                    LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击微信");
                    // The WeChat path goes through PayUtils.reqWxConfig, and everything after that
                    // runs in onPayBefore.
                    PayUtils.reqWxConfig(new PayBeforeCallback() {
                        @Override
                        public void onPayBefore() {
                            MsgEvent msg = new MsgEvent();
                            msg.what = 2016;
                            EventBus.getDefault().post(msg);

                            orderNum = "";
                            // 如果有上一次的 先用上一次的
                            if (payInfo != null) {
                                startWxPay(payInfo);
                            } else {
                                startPay(100);
                            }
                        }
                    });
                }

                break;

            case R.id.aie:
                LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击关闭");
                // Because paid is cleared here, a close that reaches finishDialog(0) is treated as
                // giving up even after an earlier success signal.
                paid = false;
                showCloseConfirm();
                break;
        }
    }

    /**
     * Code 506 posts a GiveUpKeep tagged 506 whatever paid says; any other code posts a plain
     * GiveUpKeep with game log 23 only when paid is false. Both cases then dismiss, allowing state
     * loss.
     */
    private void finishDialog(int code) {
        if (506 == code) {
            EventTypes.GiveUpKeep caught = new EventTypes.GiveUpKeep();
            caught.code = 506;
            EventBus.getDefault().post(caught);
        } else {
            if (!paid) {
                APPUtils.sendGameLog(23);
                EventBus.getDefault().post(new EventTypes.GiveUpKeep());
                ToastUtil.showToast(getActivity(), "已取消霸机充值");
            }
        }
        dismissAllowingStateLoss();
    }

    private void showCloseConfirm() {
        // 发起过支付才弹出确认框
        if (payStarted) {
            // Shown only after a payment was started; its cancel button leads to
            // onCancelClicked(0), and so to finishDialog(0).
            confirmDialog = MessageDialog.newCleanIns()
                    .setTitle("温馨提示")
                    .setGravity(Gravity.LEFT)
                    .setMsg(getString(R.string.bp))
                    .setButton("取消霸机", "已支付")
                    .setOnCancelListener(o -> onCancelClicked(0));
            confirmDialog.setOnDismissListening(new OnDismiss() {
                @Override
                public void OnDismiss() {
                    confirmDialog = null;
                }
            });
            confirmDialog.showAllowingLoss(getChildFragmentManager(), null);
        } else {
            finishDialog(0);
        }
    }


    /**
     * type 100 starts a WeChat payment and 200 an Alipay one; any other value only sets
     * payStarted.
     */
    private void startPay(int type) {
        // Set before any request returns, so even a failed order request leads to the confirmation
        // on close.
        payStarted = true;
        String appName = getString(R.string.jc);
        // The app name sent with orders is R.string.jc, or AppConfig.appname in plugin mode.
        if (AppConfig.isPlugin) {
            appName = AppConfig.appname;
        }
        if (type == 100) {
            LogService.writeLog(App.mContext, "霸机:正在发起微信支付请求");

            // In this route success is response code 1, msg holds the order number, and data goes
            // to APPUtils.payOther.
            if(Account.payWxOther()){
                //非官方支付
                App.H5_PAY_URL.create(IWelcomeModel.class)
                        .payIndex(Account.payWxH5Type(), "Android", appName, productId, "holdMachineCoin", "0",
                                App.myAccount.data.user_id, "", "", "", "", holdMachineId,
                                App.myAccount.data.sid, "", "", "", "")
                        .enqueue(new Callback<BaseData>() {
                            @Override
                            public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                                if (response.body() == null) {
                                    ToastUtil.showToast(getActivity(), "请求失败");
                                    return;
                                }
                                if(response.body().code!=1) {
                                    ToastUtil.showToast(getActivity(),response.body().msg);
                                    return;
                                }
                                orderNum = response.body().msg;
                               APPUtils.payOther((BaseActivity)getActivity(),response.body().data);
                            }

                            @Override
                            public void onFailure(Call<BaseData> call, Throwable t) {
                                ToastUtil.showToast(getActivity(), "请求失败");
                            }
                        });
                return;
            }

            App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                    .requestholdMachineCreateOrder("weixin", App.myAccount.data.sid, holdMachineId, productId, "Android",
                            appName)
                    .enqueue(new Callback<WeiXinPayInfoBean>() {
                        @Override
                        public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
                            if (response == null || response.body() == null) {
                                ToastUtil.showToast(getActivity(), "请求失败");
                                return;
                            }
                            // In the direct route success is code 200; the data is cached in
                            // payInfo before paying so a repeat click can reuse it.
                            if (response.body().getCode() == 200) {
                                payInfo = response.body().getData();
                                startWxPay(response.body().getData());
                            } else {
                                ToastUtil.showToast(getActivity(), response.body().getMsg());
                            }

                        }

                        @Override
                        public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {
                            ToastUtil.showToast(getActivity(), "请求失败");
                        }
                    });
        } else if (type == 200) {
            LogService.writeLog(App.mContext, "霸机:正在发起支付宝请求");

            App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                    .requestholdMachineCreateOrderByAL("alipay", App.myAccount.data.sid, holdMachineId, productId, "Android",
                            appName)
                    .enqueue(new Callback<AliPayBean>() {
                        @Override
                        public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {
                            // A null body returns silently here, and onFailure below is empty, so
                            // Alipay order errors show nothing to the user.
                            if (response.body() == null) {
                                return;
                            }
                            if (response.body().getData() != null) {
                                final String orderInfo = response.body().getData().getOrdersign();   // 订单信息
                                orderNum = response.body().getData().getOut_trade_no();
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {

                                        // Quotes are swapped before caching, so {'a':'b'} becomes
                                        // {"a":"b"}; aliOrderString is only set here, right before
                                        // the pay call.
                                        aliOrderString = orderInfo.replace("'", "\"");

                                        FlavorHelper.payByAli(getActivity(), aliOrderString, mHandler, SDK_PAY_FLAG);
                                    }
                                };

                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                ToastUtil.showToast(getActivity(), response.body().getMsg());
                            }


                        }

                        @Override
                        public void onFailure(Call<AliPayBean> call, Throwable t) {

                        }
                    });
        }
    }


    /**
     * 查询订单结果，成功后更新余额和霸机信息
     */
    private void queryOrder() {
        // With no recorded order there is nothing to check, so no request and no retry.
        if (TextUtils.isEmpty(orderNum)) return;
        App.economicRetrofit.create(IBuyCoinMVP.Model.class)
        .queryOrder(App.myAccount.data.sid, orderNum, AppConfig.isPlugin ? "duimian" : App.mContext.getString(R.string.jc))
        .enqueue(new Callback<QueryOrderBean>() {

            @Override
            public void onResponse(Call<QueryOrderBean> call, Response<QueryOrderBean> response) {
                // A null body schedules another attempt after 2000 ms; this repeats on every null
                // body until onDestroy clears the handler.
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(getActivity(), "请求失败");
                    mHandler.sendEmptyMessageDelayed(QUERY_ORDER, 2000);
                    LogService.writeLog(getContext(), "霸机查单 response == null || response.body() == null");
                    return;
                }
                final int code = response.body().getCode();
                // On 200 the dialog stores the new amount and posts the Account. It then posts a
                // HoldMachineContent marked isHttpSend with amount, effect and leftTime, and
                // refreshes the user info.
                if (code == 200) {
                    paid = false;
                    LogService.writeLog(App.mContext, "霸机:微信支付成功");
                    // 本地更新金币数及余额
                    App.myAccount.data.amount = response.body().getData().getAmount();
                    QueryOrderBean.Data data = response.body().getData();
                    // 支付成功
                    // 更新余额
                    EventBus.getDefault().post(App.myAccount);
                    // 更新霸机
                    HoldMachineContent machineContent = new HoldMachineContent();
                    HoldMachineContent.HoldMachine machine = new HoldMachineContent.HoldMachine();
                    machine.amount = data.getAmount();
                    machine.effect = String.valueOf(data.effect);
                    machine.leftTime = data.leftTime + "";
                    machine.isHttpSend = true;
                    machineContent.holdMachine = machine;
                    EventBus.getDefault().post(machineContent);

                    fetchUserInfo();
                } else {
                    // Any other code posts 2013 with arg 1, where successPayQuery posts arg 0; no
                    // retry is scheduled.
                    MsgEvent msg = new MsgEvent();
                    msg.arg = 1;
                    msg.what = 2013;
                    EventBus.getDefault().post(msg);
                }
            }

            @Override
            public void onFailure(Call<QueryOrderBean> call, Throwable t) {
                // Failures retry after 2000 ms unless NoFastClickUtils.isFastClick(2000) returns
                // true, which drops that retry.
                if (!NoFastClickUtils.isFastClick(2000)) {
                    ToastUtil.showToast(getActivity(), "请求失败");
                    mHandler.sendEmptyMessageDelayed(QUERY_ORDER, 2000);
                    LogService.writeLog(getContext(), "霸机查单 onFailure 请求失败");
                }
            }
        });
    }

    /**
     * Fetches the user info and posts the MyInfo body on EventBus when the code is 200; otherwise
     * it only shows toasts.
     */
    private void fetchUserInfo() {
        App.retrofit.create(IActCenterModel.class)
                .getUserInfoData(App.myAccount.data.sid)
                .enqueue(new Callback<MyInfo>() {
                    @Override
                    public void onResponse(Call<MyInfo> call, Response<MyInfo> response) {
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(getActivity(), "请求失败");
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            EventBus.getDefault().post((response.body()));
                        } else {
                            ToastUtil.showToast(getActivity(), response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<MyInfo> call, Throwable t) {
                        ToastUtil.showToast(getActivity(), "请求失败");
                    }
                });

    }

    /**
     * On code 200 the point-card value is stored as text (120 becomes "120"), shown at once and
     * posted as the Account.
     */
    private void loadBalance() {
        App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                .getMyLeBi(App.myAccount.data.sid)
                .enqueue(new Callback<MyLeBiBean>() {
                    @Override
                    public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(getActivity(), "请求失败");
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            App.myAccount.data.amount = response.body().getData().getPointcard() + "";
                            refreshBalance();
                            EventBus.getDefault().post(App.myAccount);
                        } else {
                            ToastUtil.showToast(getActivity(), response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<MyLeBiBean> call, Throwable t) {
                        ToastUtil.showToast(getActivity(), "请求失败");
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The balance view is refreshed each time the dialog becomes visible again.
            refreshBalance();
        }
    }

    private void onCancelClicked(int flag) {
        // Flag 0 from the confirmation means an ordinary cancel in finishDialog.
        finishDialog(flag);
    }

    private void refreshBalance() {
        tvBalanceValue.setLeftText(App.myAccount.data.amount);
    }


    @Override
    public void showNoNet(boolean show) {

    }

    @Override
    public void showPurcharseItem(List<PurchaseEntity> gifts) {
        // Every item is unselected and the first one selected, so productId always matches the
        // highlighted row; a null or empty list closes with code 506.
        if (gifts != null && gifts.size() > 0) {
            LogService.writeLog(App.mContext, "霸机:购买项加载成功");
            for (PurchaseEntity entity : gifts) {
                entity.setSelected(false);
            }

            adapter.setNewData(gifts);
            adapter.setSelectItem(0);
            adapter.notifyDataSetChanged();
            productId = adapter.getSelectItem().getProductId();
        } else {
            LogService.writeLog(getContext(), "536霸机，但是购买项不存在，走506逻辑");
            finishDialog(506);
        }
    }

    @Override
    public void showCardItem(List<PurchaseEntity> gifts) {

    }


    /**
     * WeChat success marks the order paid and starts the order check.
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess paySuccess) {
        paid = true;
        successPayQuery();
        LogService.writeLog(App.mContext, "霸机:微信支付成功");
    }


    public void onEventMainThread(MsgEvent msg) {
        switch (msg.what) {
            case 2001:
                // The per-user key "<user_id>_payed" lives in MMKV. The first 2001 only stores
                // true, every later one shows the cancel toast, and this class never resets the
                // flag.
                String key = App.myAccount.data.user_id + "_payed";
                Boolean payed = MMKV.defaultMMKV().decodeBool(key, false);
                if (payed) {
                    ToastUtil.showToast(getActivity(), "支付取消");
                    return;
                } else {
                    MMKV.defaultMMKV().encode(key, true);
                }
                break;
            // 2015 is posted by the handler after an Alipay "9000" result.
            case 2015:
                successPayQuery();
                break;
            case 2006:
                // 2006 supplies the order number from elsewhere; obj must be a String.
                orderNum = (String) msg.obj;
                break;
        }
    }

    /**
     * An INQUIRE event also starts the order check.
     */
    public void onEventMainThread(EventTypes.INQUIRE s) {
        successPayQuery();
    }

    public void onEventMainThread(Account account) {
        if (account != null) {
            refreshBalance();
        }

    }

    /**
     * Whole seconds come from integer division: 30 999 ms gives 30 and triggers queryOrder, and
     * 999 ms gives 0, the timeout path. At 0 the dialog dismisses itself only when it has no local
     * timer.
     */
    public void onEventMainThread(EventTypes.UpdateCountDown countDown) {
        long seconds = countDown.time / 1000;
        if (seconds == 0) {
            MyContext.bajiRecord.add(-4);
            APPUtils.sendGameLog(25);
            LogService.writeLog(getContext(), "霸机购买项选择弹窗：超时自动放弃");
            if (countDownTimer == null) {
                dismissAllowingStateLoss();
            }
            return;
        }
        tag_seconds.setText(countDown.time / 1000 + "s");
        // 剩余30、20、10秒时查单
        if (seconds == 30 || seconds == 20 || seconds == 10) {
            queryOrder();
        }
    }

    /**
     * Closes any open confirmation and records 5. Unless WaWaFragment.hasReciveBajiIq is set, it
     * schedules queryOrder after 1000 ms and posts 2013 with arg 0.
     */
    public void successPayQuery() {
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
        }
        MyContext.bajiRecord.add(5);

        if (WaWaFragment.hasReciveBajiIq) {
            return;
        }
        //1秒后查询霸机支付结果
        mHandler.sendEmptyMessageDelayed(QUERY_ORDER, 1000);
        MsgEvent msg = new MsgEvent();
        msg.arg = 0;
        msg.what = 2013;
        EventBus.getDefault().post(msg);
    }

    @Override
    public void showAliInfo(int product_id, String product_name) {

    }

    /**
     * Changing product drops both cached orders, so the next pay click creates an order for the
     * new productId.
     */
    public void onItemClick(PurchaseEntity entity) {
        clearPendingPay();
        MyContext.bajiRecord.add(4);
        productId = entity.getProductId();

        Log.i("TAG", "productId == " + productId + "   rmb == " + entity.getRmb());
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public ShowBoxBuyDialog setRestoreTime(long restoreTime) {
        this.restoreTime = restoreTime;
        return this;
    }

    /**
     * Binds purchase items and reports selection changes to the dialog through onItemClick.
     */
    private class ShowBoxBuyAdapter extends RecyclerAdapter<PurchaseEntity> {

        public ShowBoxBuyAdapter(Context context) {
            super(context, R.layout.f8);
        }

        @Override
        protected void convert(BaseViewHolder helper, PurchaseEntity item) {
            // The description view is hidden when the description is empty.
            if (TextUtils.isEmpty(item.getDesc())) {
                helper.setVisible(R.id.a_v, false);
            } else {
                helper.setVisible(R.id.a_v, true);
                helper.setText(R.id.a_v, item.getDesc());
            }
            helper.setComposeText(R.id.hy, item.getAmount() + "");
            helper.setActivated(R.id.oi, item.isSelected());
            // The price is formatted as text, so rmb 6 shows as "¥ 6".
            helper.setText(R.id.adj, String.format("¥ %s", item.getRmb() + ""));
            helper.setOnItemClickListener(v -> onItemSelected(item, v));


        }

        private void onItemSelected(PurchaseEntity item, View v) {
            // Tapping the selected row does nothing, so the cached order for it survives.
            if (item.isSelected()) return;
            setSelectItem(item);
            notifyDataSetChanged();
            onItemClick(item);
        }
    }
}
