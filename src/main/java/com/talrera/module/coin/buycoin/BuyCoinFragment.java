/*
 * Runs the coin purchase screen: it loads the balance, coupons, an announcement and the
 * purchasable items, then lets the user pick an item, applies the best qualifying coupon and pays
 * through one of three channels. A tap goes onItemClick → optional tip dialog → selectProduct →
 * showPayDialog → payByType. The Ali path returns through the Handler (SDK_PAY_FLAG) into
 * queryOrder, while the other paths report back through EventBus events handled by
 * onEventMainThread. Paid orders all end in onOrderPaid, which updates the shared App.myAccount
 * balance and reloads items. productId, rmbStr, payType, couponId and mOrderId are shared between
 * these steps, so a selection must set them before payByType or queryOrder reads them.
 */
package com.talrera.module.coin.buycoin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.CouponBean;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.PayResult;
import com.talrera.bean.PaySendCouponEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.QueryOrderBean;
import com.talrera.bean.account.Account;
import com.talrera.bean.live.ReceivingBenefit;
import com.talrera.bean.other.Announcement;
import com.talrera.bean.other.MyInfo;
import com.talrera.bean.pay.PayReq;
import com.talrera.ddleyuan.R;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.StatusBarUtil;
import com.talrera.module.common.adapter.Gdm;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.coupon.OnCouponPayChildClick;
import com.talrera.module.coupon.PayCoinDialog;
import com.talrera.module.main.WebPayAgent;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.module.pay.PayUtils;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.net.Tcallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FileUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.view.AnnounceView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ObservableScrollView;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the presenter's view, which receives the item lists and the Ali activity info. It also
 * takes the EasyPermissions callbacks needed to save the benefit image.
 */
public class BuyCoinFragment extends BaseFragment<IBuyCoinMVP.Model, BuyCoinPresenter> implements IBuyCoinMVP.View, EasyPermissions.PermissionCallbacks {

    /**
     * Overwritten on every selectProduct and still null before the first one. payByType sends it
     * with each channel, and the cancel event (2001) passes it to cancelPayment.
     */
    private String productId; // 商品id,充值请求中让传入
    @SuppressWarnings("CanBeFinal")
    @BindView(R.id.hz)
    ComposeTextView ctvCoin;
    /**
     * Shown once a payment reports success and the order is being verified. It is closed by any
     * queryOrder callback, by onOrderPaid, by the ERROR_FLAG timeout, or by event 2001 when its
     * arg is 0.
     */
    EasyDialog rechargeDialog;
    /**
     * Shown before payByType for the two channels that check the network first. It is closed on
     * failed Ali responses, on event 2001 and in onResume.
     */
    EasyDialog orderDialog;
    /**
     * Holds the view to capture, so the save can still run after the asynchronous permission
     * result arrives in onPermissionsGranted.
     */
    View shareView;
    @BindView(R.id.n7)
    AutoToolbar innerToolbar;
    @BindView(R.id.wc)
    ObservableScrollView nestedSc;
    @BindView(R.id.m4)
    View head;

    /**
     * Fills rvCard through showCardItem.
     */
    private BuyCoinCardAdapter cardAdapter;
    /**
     * Fills rvBuy through showPurcharseItem.
     */
    private BuyCoinAdapter buyAdapter;
    /**
     * Non-null only while the pay dialog is open. It is cleared by the dialog's close listener,
     * dismissPayDialog, onOrderPaid, a successful cancelPayment and onDestroy.
     */
    PayCoinDialog payCoinDialog;

    /**
     * Message code for the 60-second verification timeout that the Handler schedules after the Ali
     * result.
     */
    public static final int ERROR_FLAG = 22;
    /**
     * Passed to FlavorHelper.payByAli, so the Ali result comes back to the Handler under this
     * message code.
     */
    public static final int SDK_PAY_FLAG = 21;
    /**
     * Set by showAliInfo. A value of 1 turns on the Ali activity flag in the pay dialog, and any
     * other value turns it off.
     */
    private int aliPayActType;
    private String aliPayActText;

    /**
     * 下面是支付
     */
    public static final int PAY_WEIXIN = 100;
    /**
     * These three codes come back from PayCoinDialog's click callback and pick the branch in
     * payByType.
     */
    public static final int PAY_ALIPAY = 200;
    public static final int PAY_YINLIAN = 300;
    @BindView(R.id.a15)
    RecyclerView rvBuy;
    @BindView(R.id.a16)
    RecyclerView rvCard;
    /**
     * Sent as the last-but-one field of the Ali order request. onItemClick resets it to "coin" on
     * every tap, then sets "card" for charge type 4 or "monthCard" for type 5.
     */
    private String payType = "coin";
    public boolean titleImmersive;

    @BindView(R.id.a3w)
    Space space;
    @BindView(R.id.a3z)
    Space spaceBottom;
    @SuppressWarnings("CanBeFinal")
    @BindView(R.id.a7k)
    AutoToolbar toolbar;
    @SuppressWarnings("CanBeFinal")
    @BindView(R.id.a9k)
    ComposeTextView tvCoin;
    @BindView(R.id.a9n)
    TextView tvCoinTips;
    @SuppressWarnings("CanBeFinal")
    @BindView(R.id.ahx)
    AnnounceView vAnnounce;
    @BindView(R.id.o9)
    ImageView ivBill;
    @BindView(R.id.pd)
    ImageView ivExplain;
    /**
     * The full coupon list from the last successful loadCoupons response. It is null until that
     * response arrives, and failed responses keep the previous value.
     */
    private List<CouponBean.DataBean.ChargeCouponBean> couponList;
    /**
     * Rebuilt by showPayDialog on every call, and the same list object is handed to PayCoinDialog.
     */
    private List<CouponBean.DataBean.ChargeCouponBean> usableCoupons = new ArrayList<>();
    private CouponBean.DataBean.ChargeCouponBean selectedCoupon;
    /**
     * Written by payByType before each payment. "0" is sent when there is no coupon or the coupon
     * id is -1.
     */
    private String couponId = "0";//优惠券id
    /**
     * Set from the Ali order response or from event 2006, and read by queryOrder. It starts as an
     * empty string.
     */
    public String mOrderId = "";

    @Override
    protected int setContentView() {
        return R.layout.er;
    }

    /**
     * Created on the thread that builds the fragment, so handleMessage runs there. It receives the
     * Ali SDK result posted from the background pay thread and the delayed ERROR_FLAG message.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    LogService.writeLog(getActivity(), "支付宝 消息回调");
                    PayResult payResult = null;
                    try {
                        @SuppressWarnings("unchecked")
                        PayResult temp = new PayResult((Map<String, String>) msg.obj);
                        payResult = temp;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String resultStatus = payResult.getResultStatus();
                    // Only the "9000" status counts as success. Success shows the recharging
                    // dialog, arms the timeout and verifies the order; any other status posts
                    // event 2001, which the MsgEvent handler treats as a cancelled payment.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        rechargeDialog = DialogUtils.showRecharging(getActivity());
                        Message message = new Message();
                        message.what = ERROR_FLAG;
                        // 60 * 1000 = 60000 ms. A successful queryOrder removes this message
                        // first; otherwise the ERROR_FLAG branch closes the dialog and tells the
                        // user to contact support.
                        handler.sendMessageDelayed(message, 60 * 1000);
                        queryOrder();

                        selectedCoupon = null;
                        ToastUtil.showToast(getActivity(), "支付成功");
                    } else {
                        EventBus.getDefault().post(MsgEvent.obtain(2001));
                    }
                    break;
                }
                case ERROR_FLAG: {
                    // The branch acts only while the recharging dialog is still showing.
                    // queryOrder closes that dialog on any response, so a late timeout then does
                    // nothing.
                    if (rechargeDialog != null && rechargeDialog.isShowing()) {
                        rechargeDialog.dismissDialog();
                        handler.removeMessages(ERROR_FLAG);
                        ToastUtil.showToast(getContext(), "充值异常，请联系客服");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    private String rmbStr = "";
    private WebPayAgent webPayAgent;

    @Override
    public void showNoNet(boolean isMobileNet) {

    }

    /**
     * Starts BuyActivity, which is the screen this fragment is shown in, instead of attaching the
     * fragment directly.
     */
    public static void Open(Context context) {
        context.startActivity(new Intent(context, BuyActivity.class));
    }

    @Override
    protected void initData() {

        // Registers the onEventMainThread overloads; onDestroy unregisters both this fragment and
        // webPayAgent. webPayAgent is registered separately so it receives the same events on its
        // own.
        EventBus.getDefault().register(this);
        webPayAgent = new WebPayAgent((BaseActivity) getActivity());
        EventBus.getDefault().register(webPayAgent);


        innerToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        // The banner height comes from the screen width at a 338:750 ratio. For example, a 1080 px
        // width gives 1080 * 338 / 750 = 486.72 px.
        float bannerHeight = App.screen_width * 338f / 750f;
        // Posting waits until the toolbar has been laid out, so getHeight() returns its real
        // height and not 0.
        innerToolbar.post(new Runnable() {
            public void run() {
                float realHeight = (bannerHeight + innerToolbar.getHeight());
                nestedSc.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                    public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
                        // The view counts as at the bottom when the scroll offset equals the
                        // content height minus the viewport height.
                        boolean atBottom = t == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight();
                        LogUtil.d("滑动距离" + t + "---" + bannerHeight + "---" + atBottom + "---" + nestedSc.getScrollY() + "-----" + nestedSc.getHeight() + "-----" + (realHeight));

                        // Alpha stays 0 over the banner and ramps linearly across one toolbar
                        // height. For example, with bannerHeight 486.72 and a 168 px toolbar,
                        // realHeight is 654.72, and t = 570.72 gives 84 / 168 = 0.5. At the bottom
                        // of the scroll, alpha jumps straight to 1 even inside the ramp.
                        if (t <= bannerHeight) {
                            innerToolbar.setAlpha(0f);
                        } else if (t > bannerHeight && t < realHeight && !atBottom) {
                            innerToolbar.setAlpha(1f * (t - bannerHeight) / (realHeight - bannerHeight));
                        } else {
                            innerToolbar.setAlpha(1f);
                        }
                    }
                });
            }
        });

        // Both lists refuse vertical scrolling and have nested scrolling turned off, so only the
        // outer ObservableScrollView scrolls.
        LinearLayoutManager lm = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滚动
                return false;
            }
        };//不滑动
        rvBuy.setLayoutManager(lm);
        buyAdapter = new BuyCoinAdapter(this);
        int width42 = APPUtils.getWidth(getContext(), 4.266666667f);
        int width21 = APPUtils.getWidth(getContext(), 2.13333334f);
        rvBuy.addItemDecoration(new LinearDivider(width42, width21, 0));
        rvBuy.setNestedScrollingEnabled(false);
        rvBuy.setAdapter(buyAdapter);

        GridLayoutManager gdm = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvCard.setLayoutManager(gdm);
        rvCard.setNestedScrollingEnabled(false);
        cardAdapter = new BuyCoinCardAdapter(this);
        rvCard.setAdapter(cardAdapter);
        int width4 = APPUtils.getWidth(getContext(), 4);
        int width3 = APPUtils.getWidth(getContext(), 3.2f);
        rvCard.addItemDecoration(new Gdm(width4, width4, width4, width3, 0));

        // Startup fires the balance, coupon and item requests in parallel. The loading progress
        // shown here is dismissed in showPurcharseItem.
        loadPointCard();
        loadCoupons();
        mActivity.showLoadingProgress();
        mPresenter.requestPurcharseItem(App.myAccount.data.sid, "Android", getString(R.string.jc));

        // Shows the charge explanation automatically until its button is tapped, since
        // showChargeExplain stores false under the same key.
        if (MMKV.defaultMMKV().decodeBool("is_show_buy_dialog", true)) {
            showChargeExplain();
        }

        // 公告
        loadAnnounce();
        PayUtils.reqWxConfig();
    }

    private void onBackClick(View v) {
        fragmentActivity.finish();
    }

    private void loadAnnounce() {
        DollService dollService = App.gamehallRetrofit.create(DollService.class);

        Tcallback<BaseEntity<Announcement>> callback = new Tcallback<BaseEntity<Announcement>>() {

            @Override
            public void onCallback(BaseEntity<Announcement> data, int errCode) {
                if (errCode > -1) {
                    Announcement.Bean item = Announcement.getAnnounce("app://myWallet", data.data.getBulletinList());
                    if (item != null) {
                        show(vAnnounce);
                        vAnnounce.setText(item.getTitle() + "：" + item.getMessage());
                    } else {
                        hide(vAnnounce);
                    }
                }
            }
        };

        dollService.reqAnnounce("Android").enqueue(callback);
    }

    private void loadPointCard() {

        // Without a logged-in account, the screen closes and the welcome screen opens instead of
        // requesting the balance.
        if (App.myAccount == null || App.myAccount.data == null) {
            getActivity().finish();
            startActivity(new Intent(getActivity(), WelcomeActivity.class));
            return;
        }
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).getMyLeBi(
                App.myAccount.data.sid).
                enqueue(new Callback<MyLeBiBean>() {
                    @Override
                    public void onFailure(Call<MyLeBiBean> call, Throwable t) {
                        ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                    }

                    @Override
                    public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    MyLeBiBean info = response.body();
                                    // Stores the balance as a string in the shared account, which
                                    // is the form refreshBalance puts on the labels. Posting the
                                    // account afterwards also reaches this fragment's own
                                    // onEventMainThread(Account).
                                    App.myAccount.data.amount = info.getData().getPointcard() + "";

                                    refreshBalance();
                                    EventBus.getDefault().post(App.myAccount);
                                } else {
                                    ToastUtil.showToast(getActivity(), response.body().getMsg());
                                }
                            } else {
                                ToastUtil.showToast(getActivity(), "请求失败");
                            }
                        } catch (Exception e) {
                            // Any exception raised while reading the response is printed and
                            // ignored, so the labels keep their previous value.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns without a request when there is no account. Only a code-200 response replaces
     * couponList. It is called again after payments, cancellations and order queries, so the next
     * showPayDialog sees the current coupons.
     */
    private void loadCoupons() {

        if (App.myAccount == null || App.myAccount.data == null) {
            return;
        }
        Callback<CouponBean> callback = new NetCallback<>(new BaseCallBack<CouponBean>() {
            @Override
            public void onResult(CouponBean data, int errCode) {
                // Drops the result when the hosting activity is already finishing.
                if (getActivity().isFinishing()) return;
                if (data != null && data.getData() != null) {
                    if (data.getCode() == 200) {
                        CouponBean.DataBean infoBean = data.getData();
                        if (infoBean != null) {
                            couponList = infoBean.getCharge_coupon();
                        }
                    } else {
                        ToastUtil.showToast(getActivity(), data.getMsg());
                    }
                } else {
                    ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                }
            }
        });

        App.economicRetrofit.create(IBuyCoinMVP.Model.class).getUserCoupon(App.myAccount.data.sid).enqueue(callback);
    }

    private void inviteFriends(View view) {
        APPUtils.jumpUrl(getContext(), "app://invitePage");
    }

    /**
     * Asks the server for a coupon tied to the abandoned product. On code 200 it shows the coupon
     * image, reloads coupons so the new one is offered next time, and closes the pay dialog. The
     * cancel toast appears for any non-null response.
     */
    private void cancelPayment(String productId) {
        App.gamehallRetrofit.create(IBuyCoinMVP.Model.class).getGiveUpPaySendCoupon(App.myAccount.data.sid, productId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<PaySendCouponEntity>>() {
            @Override
            public void onResult(BaseEntity<PaySendCouponEntity> data, int errCode) {
                if (data != null) {
                    if (data.code == 200) {
                        PaySendCouponEntity paySendCouponEntity = data.data;
                        DialogUtils.showOneBtnGiveCouponDialog(getContext(), paySendCouponEntity.getImage(), null);

                        loadCoupons();
                        if (payCoinDialog != null) {
                            payCoinDialog.dismissAllowingStateLoss();
                            payCoinDialog = null;
                        }
                    }
                    ToastUtil.show("支付取消");
                }
            }
        }));
    }

    /**
     * A coupon qualifies when getCondition() / 100.0 is at most the item's getRmb(), and the one
     * with the largest getExtra() is preselected. For example, coupons (3000, extra 5) and (5000,
     * extra 10) at price 30: only the first qualifies and is chosen. At price 60 both qualify and
     * the second wins.
     */
    private void showPayDialog(PurchaseEntity entity) {
        // usableCoupons is rebuilt on every call. selectedCoupon is reset here, so it stays null
        // when no coupon qualifies.
        usableCoupons.clear();
        selectedCoupon = null;
        if (couponList != null && couponList.size() > 0) {
            for (int i = 0; i < couponList.size(); i++) {
                CouponBean.DataBean.ChargeCouponBean chargeCouponBean = couponList.get(i);
                double round = chargeCouponBean.getCondition() / 100.0;
                if (round <= entity.getRmb()) {
                    usableCoupons.add(chargeCouponBean);
                }
            }

            if (usableCoupons != null && usableCoupons.size() > 0) {
                selectedCoupon = usableCoupons.get(0);
                for (CouponBean.DataBean.ChargeCouponBean couponBean : usableCoupons) {
                    // Because the comparison is strictly greater, the earliest coupon wins among
                    // equal extras.
                    if (couponBean.getExtra() > selectedCoupon.getExtra()) {
                        selectedCoupon = couponBean;
                    }
                }
            }
        }
        String payTypeTips;
        if (selectedCoupon != null) {
            // The tip shows the selected coupon's condition divided by 100 and its extra, passed
            // to string d2.
            payTypeTips = getString(R.string.d2, String.valueOf(selectedCoupon.getCondition() / 100f), String.valueOf(selectedCoupon.getExtra()));
        } else {
            payTypeTips = getString(R.string.d3);
        }

        boolean canUseCoupon = true;

        if (usableCoupons != null && usableCoupons.size() == 0) {
            payTypeTips = getString(R.string.d3);
        }

        // Charge types 4 and 5 (the card products) cannot use coupons. This overrides any tip
        // chosen above, although the coupon lists are still passed to the dialog.
        if (entity.getChargeType() == 4
                || entity.getChargeType() == 5) {
            payTypeTips = "不可使用充值加成券";
            canUseCoupon = false;
        }

        // The dialog's click callback returns the coupon the user finally chose, which may differ
        // from selectedCoupon. That coupon is what payByType receives.
        payCoinDialog = PayCoinDialog.newInstance(selectedCoupon, usableCoupons);
        payCoinDialog.setAlipayAward(entity.alipayAward);
        payCoinDialog.setCanUseCoupon(canUseCoupon);
        payCoinDialog.setAliPayAct(aliPayActType == 1 ? true : false).
                setAliPayActText(aliPayActText).
                setOnCloseListener(new PayCoinDialog.OnCloseListener() {
                    @Override
                    public void close() {
                        payCoinDialog = null;
                    }
                }).setOnCouponPayChildClick(new OnCouponPayChildClick() {
            @Override
            public void onClick(ExposedDialogFragment dialog, CouponBean.DataBean.ChargeCouponBean couponBean, int payType) {
                // Any payment is blocked while APPUtils.shouldShowYoungTips() returns true.
                if (APPUtils.shouldShowYoungTips()) return;
                switch (payType) {
                    case BuyCoinFragment.PAY_WEIXIN:
                        if (!APPUtils.isNetworkAvailable(App.mContext)) {
                            ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                            return;
                        }
                        // Only the first two channels check the network and show the processing
                        // dialog; PAY_YINLIAN goes straight to payByType.
                        orderDialog = DialogUtils.showOrderHandler(getActivity(), "订单正在处理，请耐心等候");
                        payByType(couponBean, BuyCoinFragment.PAY_WEIXIN);
                        break;
                    case BuyCoinFragment.PAY_ALIPAY:
                        if (!APPUtils.isNetworkAvailable(App.mContext)) {
                            ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                            return;
                        }
                        orderDialog = DialogUtils.showOrderHandler(getActivity(), "订单正在处理，请耐心等候");
                        payByType(couponBean, BuyCoinFragment.PAY_ALIPAY);
                        break;
                    case BuyCoinFragment.PAY_YINLIAN:
                        payByType(couponBean, BuyCoinFragment.PAY_YINLIAN);
                    default:
                        break;
                }
            }
        }).setRmbText(rmbStr).setSelectInfo(payTypeTips).showAllowingLoss(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * 根据支付方式选择参数类型
     */
    private void payByType(CouponBean.DataBean.ChargeCouponBean coupon, int payType) {
        // Both a null coupon and an id of -1 mean "no coupon" and are sent as "0".
        if (coupon != null && coupon.getId() != -1) {
            couponId = String.valueOf(coupon.getId());
        } else {
            couponId = "0";
        }

        mActivity.showLoadingProgress();

        String appName = getString(R.string.jc);
        // Plugin builds send AppConfig.appname instead of the string resource.
        if (AppConfig.isPlugin) {
            appName = AppConfig.appname;
        }

        // The WeChat path hands the coupon and product to webPayAgent, which reports back through
        // events. The Ali path requests a signed order and then calls the SDK. The third path
        // builds a PayReq for PayUtils.payUniformly.
        if (payType == PAY_WEIXIN) {
            webPayAgent.setCouponId(couponId);
            webPayAgent.requestWXpayInfo(productId);
        } else if (payType == PAY_ALIPAY) {
            // The request carries a request id, the session sid, the product, the download URL,
            // the platform, the current time in milliseconds as a string, the app name, the
            // payType string and couponId.
            App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                    .requestAliPayInfo(APPUtils.getRequestId(), App.myAccount.data.sid, productId, App.downLoadUrl, "Android", String.valueOf(System.currentTimeMillis() + ""), appName, this.payType, couponId)
                    .enqueue(new Callback<AliPayBean>() {
                        @Override
                        public void onFailure(Call<AliPayBean> call, Throwable t) {
                            mActivity.dismissLoadingProgress();
                        }

                        @Override
                        public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {
                            mActivity.dismissLoadingProgress();
                            // A response with no body closes the processing dialog without any
                            // message.
                            if (response.body() == null) {
                                if (orderDialog != null && orderDialog.isShowing()) {
                                    orderDialog.dismissDialog();
                                }
                                return;
                            }

                            if (response.body().getData() != null) {
                                // Single quotes in the order sign are replaced with double quotes
                                // before it reaches the SDK. The trade number is kept in mOrderId
                                // for the later queryOrder.
                                final String info = response.body().getData().getOrdersign();
                                mOrderId = response.body().getData().getOut_trade_no();
                                // The SDK call runs on a new thread, and its result reaches the
                                // Handler as an SDK_PAY_FLAG message.
                                Thread payThread = new Thread() {
                                    public void run() {
                                        String aStr = info.replace("\'", "\"");
                                        FlavorHelper.payByAli(fragmentActivity, aStr, handler, SDK_PAY_FLAG);
                                    }
                                };
                                payThread.start();
                            } else {
                                if (orderDialog != null && orderDialog.isShowing()) {
                                    orderDialog.dismissDialog();
                                }
                                ToastUtil.showToast(getActivity(), response.body().getMsg());
                                // Code 901 closes the pay dialog and reloads the item list, after
                                // the server message has been shown.
                                if (response.body().getCode() == 901) {
                                    reloadPurchaseItems();
                                }
                            }

                        }
                    });

        } else if (payType == PAY_YINLIAN) {
            PayReq req = new PayReq(productId, 0, 22);
            PayReq.PayExtra extra = new PayReq.PayExtra();
            extra.couponId = couponId;
            extra.remoteAddr = APPUtils.getIpAddress();
            // The coupon id and the local IP address travel as a fastjson-serialized string in
            // req.extra.
            req.extra = JSON.toJSONString(extra);
            PayUtils.payUniformly((BaseActivity) fragmentActivity, req, null);
        }


    }


    /**
     * Closes the pay dialog and shows loading progress, which showPurcharseItem dismisses when the
     * new list arrives.
     */
    private void reloadPurchaseItems() {
        dismissPayDialog();
        mActivity.showLoadingProgress();
        mPresenter.requestPurcharseItem(App.myAccount.data.sid, "Android", getString(R.string.jc));
    }

    private void refreshUserInfo() {
        App.retrofit.create(IActCenterModel.class).getUserInfoData(App.myAccount.data.sid).enqueue(new Callback<MyInfo>() {
            @Override
            public void onFailure(Call<MyInfo> call, Throwable t) {
                ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
            }

            @Override
            public void onResponse(Call<MyInfo> call, Response<MyInfo> response) {
                if (response != null && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        // Posts the fresh MyInfo on EventBus for its subscribers; this fragment
                        // itself handles only MsgEvent, Account, ReceivingBenefit and the WeChat
                        // success type.
                        EventBus.getDefault().post(response.body());
                    } else {
                        ToastUtil.showToast(getActivity(), response.body().getMsg());
                    }
                } else {
                    ToastUtil.showToast(getActivity(), "请求失败");
                }
            }
        });
    }

    @Override
    public void showCardItem(List<PurchaseEntity> datas) {
        // A null or empty card list calls hide() instead of updating cardAdapter.
        if (datas != null && datas.size() > 0) {
            cardAdapter.setNewData(datas);
        } else {
            hide();
        }
    }

    @Override
    public void showPurcharseItem(List<PurchaseEntity> datas) {
        mActivity.dismissLoadingProgress();
        buyAdapter.setNewData(datas);
    }

    @Override
    public void showAliInfo(int aliActType, String aliActText) {
        // Stored for the next showPayDialog, which reads both values when building PayCoinDialog.
        this.aliPayActType = aliActType;
        this.aliPayActText = aliActText;
    }

    /**
     * The shared end point for a verified order, reached from queryOrder's code-200 branch or from
     * event 2033. It takes the balance from the server's amount, refreshes and broadcasts the
     * account, reloads the user info and requests the item list again.
     */
    private void onOrderPaid(QueryOrderBean.Data bean) {
        if (rechargeDialog != null && rechargeDialog.isShowing()) {
            rechargeDialog.dismissDialog();
        }

        if (payCoinDialog != null) {
            payCoinDialog.dismissAllowingStateLoss();
            payCoinDialog = null;
        }

        App.myAccount.data.amount = bean.getAmount();
        refreshBalance();
        EventBus.getDefault().post(App.myAccount);

        dismissPayDialog();
        refreshUserInfo();
        // A failure in the item request is printed and swallowed, so the balance update above
        // still stands.
        try {
            mPresenter.requestPurcharseItem(App.myAccount.data.sid, "Android", getString(R.string.jc));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissPayDialog() {
        if (payCoinDialog != null) {
            payCoinDialog.dismissAllowingStateLoss();
            payCoinDialog = null;
        }
    }

    /**
     * The argument bundle is empty, so nothing is read from it later.
     */
    public static BuyCoinFragment newInstance() {
        Bundle args = new Bundle();
        BuyCoinFragment fragment = new BuyCoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK reloads the balance.
        if (requestCode == 0) {
            if (resultCode == getActivity().RESULT_OK) {
                loadPointCard();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusBarUtil.setStatusBarTextColor(fragmentActivity.getWindow(), false);
    }

    // 监听支付成功
    public void onEventMainThread(EventTypes.WeiXinPaySuccess weiXinPaySuccess) {
        // Only the recharging dialog is shown here, and no ERROR_FLAG timeout is armed. The dialog
        // closes when a later queryOrder or onOrderPaid runs.
        rechargeDialog = DialogUtils.showRecharging(getActivity());
        LogService.writeLog(getActivity(), "微信支付成功，queryOrder");
    }

    /**
     * Dispatches on the event code. 2001 is what the Handler posts for a non-success Ali status.
     * 2006 carries an order id to verify, 2033 carries paid-order data, and 2034 reloads the
     * items.
     */
    public void onEventMainThread(MsgEvent msgEvent) {

        switch (msgEvent.what) {

            case 2001: {
                // An arg of 0 also closes the recharging dialog; any other arg leaves it open
                // while the processing dialog is still closed.
                if (msgEvent.arg == 0) {
                    if (rechargeDialog != null && rechargeDialog.isShowing()) {
                        rechargeDialog.dismissDialog();
                    }

                }

                if (orderDialog != null && orderDialog.isShowing()) {
                    orderDialog.dismissDialog();
                }

                // A per-user MMKV flag keyed by user_id + "_payed". The first cancel shows the
                // retention dialog and sets the flag, and every later cancel calls cancelPayment
                // for the current productId.
                Boolean payed = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "_payed", false);
                if (payed) {
                    cancelPayment(productId);
                } else {
                    MessageDialog.newCleanIns().setTitle("取消支付").
                            setMsg("充值优惠进行中，忍心错过？").
                            setButton("邀请好友", "继续充值").
                            setOnCancelListener(v -> inviteFriends(v)).showAllowingLoss(getActivity().getSupportFragmentManager(), "");
                    MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "_payed", true);
                }

                break;
            }
            case 2006: {
                String orderId = (String) msgEvent.obj;
                mOrderId = orderId;
                // The coupon selection is cleared before verification, just as in the Ali success
                // path.
                selectedCoupon = null;
                queryOrder();
                break;
            }
            case 2033: {
                // 用户支付完成
                Object data = msgEvent.obj;

                loadCoupons();

                // Coupons reload for any payload, but only a QueryOrderBean.Data payload goes
                // through onOrderPaid.
                if (data instanceof QueryOrderBean.Data) {
                    onOrderPaid((QueryOrderBean.Data) data);
                }
                break;
            }
            case 2034: {
                reloadPurchaseItems();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Verifies mOrderId, using "duimian" as the app name in plugin builds. Any response closes the
     * recharging dialog, so a still-pending ERROR_FLAG later finds it closed and does nothing.
     * Only code 200 removes the timeout and runs onOrderPaid.
     */
    public void queryOrder() {
        loadCoupons();
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).queryOrder(App.myAccount.data.sid, mOrderId, AppConfig.isPlugin ? "duimian" : App.mContext.getString(R.string.jc)).enqueue(new Callback<QueryOrderBean>() {
            @Override
            public void onFailure(Call<QueryOrderBean> call, Throwable t) {
                ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                if (rechargeDialog != null && rechargeDialog.isShowing()) {

                    rechargeDialog.dismissDialog();
                }
            }

            @Override
            public void onResponse(Call<QueryOrderBean> call, Response<QueryOrderBean> response) {
                if (rechargeDialog != null && rechargeDialog.isShowing()) {
                    rechargeDialog.dismissDialog();
                }

                if (response != null && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        handler.removeMessages(ERROR_FLAG);
                        final QueryOrderBean.Data bean = response.body().getData();
                        onOrderPaid(bean);
                    } else {
                        ToastUtil.showToast(getActivity(), response.body().getMsg());
                    }
                } else {
                    ToastUtil.showToast(getActivity(), "请求失败");
                }
            }
        });

    }

    //更新余额
    public void onEventMainThread(Account account) {
        // Any non-null account triggers a refresh, and refreshBalance reads App.myAccount rather
        // than the posted object.
        if (account != null) {
            refreshBalance();
        }
    }

    private void refreshBalance() {
        // Both coin labels show the same string amount.
        tvCoin.setLeftText(App.myAccount.data.amount);
        ctvCoin.setLeftText(App.myAccount.data.amount);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-reads the shared balance each time the fragment becomes visible again.
        if (!hidden) {
            refreshBalance();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters both EventBus subscribers that initData registered and drops the pay dialog
        // reference.
        EventBus.getDefault().unregister(this);

        if (webPayAgent != null) {
            EventBus.getDefault().unregister(webPayAgent);
        }
        payCoinDialog = null;
        super.onDestroy();
    }

    @OnClick({R.id.o9, R.id.pd, R.id.o_, R.id.pe})
    public void onViewClicked(View view) {
        // Two view ids open the bills screen and two open the explanation. The analytics event is
        // sent only when AppConfig.ENABLE_DATA_DOT is true.
        switch (view.getId()) {
            case R.id.o9:
            case R.id.o_:
                startActivity(new Intent(getActivity(), BillsActivity.class));
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getActivity(), "coin_bill");
                }
                break;
            case R.id.pd:
            case R.id.pe:
                showChargeExplain();
                break;
        }
    }

    // 充值说明
    private void showChargeExplain() {

        // The single button stores false under "is_show_buy_dialog", which stops initData from
        // showing this dialog automatically.
        MessageDialog.newCleanIns().setTitle("充值说明").
                singleButton().setButton("", "知道了").setGravity(Gravity.LEFT).
                setMsg(getString(R.string.by)).
                setOnClickListener(v -> MMKV.defaultMMKV().encode("is_show_buy_dialog", false)).
                showAllowingLoss(getChildFragmentManager(), null);

    }

    /**
     * Stores the product id and the price text that showPayDialog shows through setRmbText. It
     * must run before showPayDialog because payByType later reads productId.
     */
    private void selectProduct(PurchaseEntity entity) {
        productId = entity.getProductId();
        rmbStr = String.valueOf(entity.getRmb());
        showPayDialog(entity);
        Log.i("TAG", "productId == " + productId + "   rmb == " + entity.getRmb());
    }

    public void onItemClick(PurchaseEntity entity) {
        payType = "coin";
        // payType is decided before any dialog opens, so the later Ali request sends the type of
        // the tapped item.
        if (entity.getChargeType() == 4) {
            payType = "card";
        } else if (entity.getChargeType() == 5) {
            payType = "monthCard";
        }

        // Type 10 items wait for the user to acknowledge GiveDollTipDialog before the pay dialog
        // opens.
        if (entity.getChargeType() == 10) {
            GiveDollTipDialog.newInstance(entity).setOnKownClickListener(new GiveDollTipDialog.OnKnowClickListener() {
                @Override
                public void onClick() {
                    selectProduct(entity);
                }
            }).showAllowingLoss(getChildFragmentManager(), "givedoll");
            return;
        }


        if (entity.getChargeType() == 4
                || entity.getChargeType() == 5) {
            String amount = entity.getAmount() + "";
            String cardReward = entity.cardReward;
            String getTimes = entity.getTimes;
            String totalAmount = entity.totalAmount;
            // Type 5 returns the bonus over "30" days and type 4 over "7". Both counts are written
            // into the HTML text with the amount, reward, daily return and total taken from the
            // entity.
            String day = entity.getChargeType() == 5 ? "30" : "7";
            Spanned spanned = Html.fromHtml("购买后可立即获得<font color=\"#FF3939\">" + amount + "</font>金币<br />赠送的<font color=\"#FF3939\">" + cardReward + "</font>金币分" + day + "天返还，每天返还" + getTimes + "金币（每天登陆自动返还）合计到账<font color=\"#FF3939\">" + totalAmount + "</font>金币");

            // Type 4 uses a different drawable from type 5. The button's click continues to the
            // pay dialog through selectProductFromTips.
            int resource = R.drawable.qm;
            if (entity.getChargeType() == 4) {
                resource = R.drawable.qn;
            }

            MessageDialog.newInstance().setLayoutRes(R.layout.d4).singleButton().setImageSrc(resource).
                    setGravity(Gravity.LEFT).setTitle(entity.getBuy_tag()).
                    setMsg(spanned).setButton("", "知道了").
                    setOnClickListener(v -> selectProductFromTips(entity, v)).showAllowingLoss(getChildFragmentManager(), null);
            return;
        }

        selectProduct(entity);
    }

    private void selectProductFromTips(PurchaseEntity entity, View view) {
        selectProduct(entity);
    }

    /**
     * Shows the benefit image from coupon_type and the id from coupon_name. The cancel button
     * copies the id and the confirm button saves the image.
     */
    public void onEventMainThread(ReceivingBenefit benefitCoupon) {
        MessageDialog.newInstance().setLayoutRes(R.layout.ed)
                .setTitle("扫描加群主，领取专属群福利")
                .setImageUrl(benefitCoupon.coupon_type)
                .setMsg(String.format("微信号：%s", benefitCoupon.coupon_name))
                .setAvoidDismiss(true)
                .setButton("复制", "保存到相册").setOnCancelListener(v -> copyWechatId(benefitCoupon, v))
                .setOnClickListener(v -> checkStoragePermissionAndSave(v))
                .showAllowingLoss(getChildFragmentManager(), null);
    }

    private void copyWechatId(ReceivingBenefit benefitCoupon, View v) {
        APPUtils.copyToClipboard(getContext(), benefitCoupon.coupon_name);
        ToastUtil.show("复制成功");
    }

    private void checkStoragePermissionAndSave(View v) {
        // Looks up the view to capture through the clicked button's parent ConstraintLayout.
        ConstraintLayout cons = (ConstraintLayout) v.getParent();
        shareView = cons.getViewById(R.id.ps);
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            saveScreenshot(shareView);
        } else {
            // Before API 23 there is no runtime request, and a missing permission then leads to no
            // save at all. Request code 639 returns through onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(perms, 639);
            }
        }
    }

    private void saveScreenshot(View v) {
        // Draws the view at its current size into an ARGB_8888 bitmap. The bitmap is recycled
        // after the save attempt whether it succeeded or failed.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);

        String result = FileUtil.saveBitmap(getActivity(), bitmap, Bitmap.CompressFormat.PNG);
        if (!TextUtils.isEmpty(result)) {
            ToastUtil.showToast(getContext(), "已保存到相册");
            LogService.writeLog(getContext(), "已保存到相册");
            bitmap.recycle();
        } else {
            ToastUtil.showToast(getContext(), "保存失败");
            LogService.writeLog(getContext(), "保存失败");
            bitmap.recycle();
        }
        // After saving, the R.id.a9z child inside the captured view is set to visible.
        View layouBtn = v.findViewById(R.id.a9z);
        layouBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any processing dialog still up when the fragment resumes is closed.
        if (orderDialog != null && orderDialog.isShowing()) {
            orderDialog.dismissDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions routes the result into onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Saves the view stored in shareView before the permission request.
        saveScreenshot(shareView);
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastUtil.showToast(getActivity(), "已拒绝权限");
        Log.i("TAG_onPermissionsDenied", "perms ==" + perms.get(0));
        // Only a permanent denial offers the dialog that leads to the system settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionDeniedDialog();
        }
    }

    private void showPermissionDeniedDialog() {
        MessageDialog.newCleanIns().setTitle("我们没有得到授予的权限").
                setButton("暂不授权", "去授权").
                setOnClickListener(v -> openAppSettings(v)).showAllowingLoss(getChildFragmentManager(), null);
    }

    private void openAppSettings(View v) {
        // Opens this app's details page in system settings through a "package" URI. Request code
        // 7534 is not the 0 that onActivityResult acts on.
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                Uri.fromParts("package", getContext().getPackageName(), null));
        intent.addFlags(0);
        startActivityForResult(intent, 7534);
    }
}
