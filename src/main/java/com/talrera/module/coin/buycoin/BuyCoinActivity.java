package com.talrera.module.coin.buycoin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.CouponBean;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.PayResult;
import com.talrera.bean.PaySendCouponEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.QueryOrderBean;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.live.ReceivingBenefit;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.ddleyuan.R;
import com.talrera.flavor.FlavorHelper;
import com.talrera.bean.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.coupon.OnCouponPayChildClick;
import com.talrera.module.coupon.PayCoinDialog;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.module.main.WebPayAgent;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.bean.other.MyInfo;
import com.talrera.net.NetCallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FileUtil;
import com.talrera.util.ToastUtil;
import com.talrera.view.ObservableScrollView;
import com.talrera.view.ShapeText;
import com.talrera.view.TitleBar;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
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

public class BuyCoinActivity extends BaseFragment<IBuyCoinMVP.Model, BuyCoinPresenter> implements IBuyCoinMVP.View,
        BaseQuickAdapter.OnItemClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Pay type codes passed to reqPayinfo; the pay dialog callback switches on the literal values
     * 100 and 200, so those must stay equal to PAY_WEIXIN and PAY_ALIPAY.
     */
    public static final int PAY_WEIXIN = 100;

    public static final int PAY_ALIPAY = 200;

    /**
     * Selects the FlavorHelper.payCoin branch in reqPayinfo; only the R.id.c6 click uses it.
     */
    public static final int PAY_HUAWEI = 300;

    /**
     * Request code passed to requestPermissions for the storage permissions saveView needs; the
     * result is routed through EasyPermissions rather than compared here.
     */
    private static final int permissionCode = 0x27F;

    // 金币兑换界面的请求码
    private static final int GOLDCHANGE = 0;

    @BindView(R.id.a1c)
    TitleBar titleBar;
    @BindView(R.id.wq)
    RecyclerView rvBuy;
    @BindView(R.id.wr)
    RecyclerView rvCard;
    @BindView(R.id.rp)
    ConstraintLayout no_net;
    @BindView(R.id.a32)
    TextView tvCoinTransform;
    @BindView(R.id.m_)
    ImageView iv_explain;
    @BindView(R.id.a_n)
    TextView tvValue;
    @BindView(R.id.a2e)
    TextView tvBalanceValue;
    /**
     * Both this icon and ivBill open BillsActivity through onViewClicked; this one is enabled only
     * after the page scrolls past 50 pixels.
     */
    @BindView(R.id.lb)
    ImageView iv_bill_alpha;
    @BindView(R.id.la)
    ShapeText ivBill;
    /**
     * Read once in initData and passed to titleBar.setImmersive, so it has to be set before the
     * view is built.
     */
    public boolean titleImmersive;
    @BindView(R.id.we)
    RelativeLayout rlTitle;
    @BindView(R.id.w1)
    RelativeLayout rlQuan;
    @BindView(R.id.qe)
    RelativeLayout llTitle;
    @BindView(R.id.a4q)
    TextView tvExplain;
    @BindView(R.id.pg)
    LinearLayout mLlCouponPay;
    /**
     * Scroll container whose offset drives the title fade and the bill/explain icon swap set up in
     * initData.
     */
    @BindView(R.id.xq)
    ObservableScrollView mSc;
    private BuyCoinAdapter mAdapter;
    private BuyCoinCardAdapter mAdapterCard;
    /**
     * Backing lists handed to mAdapter and mAdapterCard; after initData they are only cleared and
     * refilled in place, so the adapters keep seeing the same list objects.
     */
    private List<PurchaseEntity> purchaseEntities;
    private List<PurchaseEntity> purchaseCards;
    /**
     * Coupons from the last getUseCoupon reply; null until the first 200 reply, and showPayDialog
     * filters it only when it is non-empty.
     */
    private List<CouponBean.DataBean.ChargeCouponBean> list;
    /**
     * Coupons whose condition fits the chosen item's price, rebuilt by each showPayDialog call and
     * handed to PayCoinDialog.
     */
    private List<CouponBean.DataBean.ChargeCouponBean> validList = new ArrayList<>();
    /**
     * Default coupon for the open pay dialog, the valid coupon with the largest extra or null when
     * none qualifies; cleared again after a payment succeeds.
     */
    private CouponBean.DataBean.ChargeCouponBean mBean;
    /**
     * Product id of the last chosen item; checkUp refuses a pay request while it is empty, and
     * showCardItem presets it to the first card.
     */
    private String productId;
    EasyDialog easyDialog;
    /**
     * Progress dialog shown while an order is created; closed on an empty Alipay reply, on an
     * error reply, on a 2001 message and in onResume.
     */
    EasyDialog orderHandlerDialog;
    private IWXAPI mWxApi;
    private View headView;
    private int curPosition = 0;
    /**
     * Charge kind sent with Alipay and FlavorHelper pay requests: "coin" for buy-list rows and
     * ordinary cards, "card" for chargeType 4 and "monthCard" for chargeType 5.
     */
    private String coin = "coin";
    /**
     * Price of the chosen item as text, shown by PayCoinDialog.setRmbText; empty until an item is
     * clicked.
     */
    private String payRmb = "";
    /**
     * Coupon id sent with pay requests, where "0" means no coupon; set by the pay dialog callback
     * from the user's pick, the default mBean or "0", and reused by the direct pay buttons.
     */
    private String couponId = "0";// 优惠券
    /**
     * Message code for the one-minute timeout on the recharging dialog; removed from mHandler as
     * soon as queryOrder gets a 200 reply.
     */
    public final static int ERROR_FLAG = 0x16;
    /**
     * Request code for the app details settings screen opened by permissionDialog;
     * onActivityResult does not check it.
     */
    private static final int APP_SETTINGS_RC = 7534;
    /**
     * Written by newInstance; being static, it holds the value from the last newInstance call for
     * every instance.
     */
    private static boolean mNormal;
    /**
     * Current pay dialog; closeDialog, queryOrder and PayCancelDialog dismiss it with state loss
     * allowed so it can close even after the state was saved.
     */
    PayCoinDialog couponPay;
    /**
     * View to snapshot, kept between the welfare dialog click and the permission result so
     * onPermissionsGranted can still save it.
     */
    View consBg;
    @BindView(R.id.wf)
    RelativeLayout rlTitleBar;
    /**
     * Static selection state for the buy list: reset to null in initData, created with the item
     * count by showPurcharseItem, and updated by setItemChecked with true for the chosen row and
     * false for the previous one.
     */
    public static SparseBooleanArray mBooleanArray;

    /**
     * Builds the fragment with an empty argument bundle; the flag goes into the static mNormal
     * instead of the bundle, so it is shared by every instance.
     */
    public static BuyCoinActivity newInstance(boolean isNormal) {
        mNormal = isNormal;
        Bundle bundle = new Bundle();
        BuyCoinActivity fragment = new BuyCoinActivity();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts BuyActivity; callers only need a Context, not a fragment manager.
     */
    public static void Open(Context context) {
        context.startActivity(new Intent(context, BuyActivity.class));
    }

    /**
     * Builds the screen: title bar, scroll-driven title fade, the buy list and card grid with
     * their click handlers, then the balance, coupon and item loads and the optional rule dialog.
     */
    @Override
    protected void initData() {
        // Drops the static selection left by an earlier instance; showPurcharseItem creates a new
        // one when items arrive.
        mBooleanArray = null;

        titleBar.setTitle("充值");
        titleBar.disableLine();
        titleBar.setImmersive(titleImmersive);
        purchaseEntities = new ArrayList<>();
        purchaseCards = new ArrayList<>();
        // The back control finishes the hosting activity, not just this fragment.
        findViewById(R.id.i2).setOnClickListener(v -> {
            getActivity().finish();
        });

        // Both this fragment and payAgent get their own EventBus registration here, and onDestroy
        // removes both.
        EventBus.getDefault().register(this);
        payAgent = new WebPayAgent((BaseActivity) getActivity());
        EventBus.getDefault().register(payAgent);
        // Starts with the bill icon disabled and the explain icon shown, matching a page at scroll
        // offset 0.
        iv_bill_alpha.setEnabled(false);
        show(iv_explain);

        mSc.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                rlTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        int scrollY = y;

                        // Maximum scroll distance is content height minus viewport height.
                        // Example: content 2000 and viewport 1500 give 500; with a 200 pixel title
                        // the divisor is 200, so scrolling 100 sets alpha 0.5 and from 200 on the
                        // ratio reaches 1 or more.
                        int scrollViewMeasuredHeight = mSc.getChildAt(0).getHeight() - mSc.getHeight();

                        // 标题透明度随滚动距离增加，以可滚动高度和标题高度中的较小值为基准
                        llTitle.setAlpha((float) scrollY / Math.min(scrollViewMeasuredHeight, rlTitle.getHeight()));

                        // Past 50 pixels the bill shortcut is enabled and the explain icon hidden;
                        // at 50 or less the reverse.
                        if (scrollY > 50) {
                            iv_bill_alpha.setEnabled(true);
                            hide(iv_explain);
                        } else {
                            iv_bill_alpha.setEnabled(false);
                            show(iv_explain);
                        }
                    }
                });
            }
        });
        Log.i("TAG", "setScrollViewListener---------" + mSc.getScrollX());


        // Vertical scrolling is turned off because the outer scroll view scrolls;
        // showPurcharseItem gives rvBuy a fixed height that fits every row instead.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvBuy.setLayoutManager(manager);
        mAdapter = new BuyCoinAdapter(R.layout.i1, purchaseEntities);
        mAdapter.setOnItemClickListener(this);
        rvBuy.setAdapter(mAdapter);

        // Two-column card grid, also non-scrolling inside mSc.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvCard.setLayoutManager(gridLayoutManager);
        mAdapterCard = new BuyCoinCardAdapter(R.layout.i0, purchaseCards);
        // A card click resets the buy list's checked position, marks the card selected and records
        // its product, charge kind and price before any dialog opens, so reqPayinfo later sends
        // these values.
        mAdapterCard.setOnItemClickListener((adapter, view, position) -> {
            mLastCheckedPosition = -1;//重置点击效果
            PurchaseEntity purchaseEntity = purchaseCards.get(position);

            productId = purchaseEntity.getProductId();

            purchaseCards.get(position).setSelect(true);
            mAdapterCard.notifyDataSetChanged();

            // Resets to "coin" first so an earlier card or month-card choice does not carry over.
            coin = "coin";
            if (mAdapterCard.getData().get(position).getChargeType() == 4) {// 充值卡
                coin = "card";
            } else if (mAdapterCard.getData().get(position).getChargeType() == 5) {// 充值月卡
                coin = "monthCard";
            }
            payRmb = String.valueOf(mAdapterCard.getData().get(position).getRmb());

            // Card and month-card items first show the card group dialog, chargeType 10 items
            // first show GiveDollTipDialog, and both open the pay dialog only from their button;
            // other cards go straight to it.
            if (purchaseEntity.getChargeType() == 4 || purchaseEntity.getChargeType() == 5) {
                DialogUtils.showCardGroupDialog(getActivity(), "" + purchaseEntity.getAmount(), purchaseEntity.cardReward,
                        purchaseEntity.getTimes, purchaseEntity.totalAmount,
                        purchaseEntity.getChargeType() == 5,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showPayDialog(purchaseEntity);
                            }
                        });
            } else if (purchaseEntity.getChargeType() == 10) {
                GiveDollTipDialog.newInstance(purchaseEntity).setOnKownClickListener(new GiveDollTipDialog.OnKnowClickListener() {
                    @Override
                    public void onClick() {
                        showPayDialog(purchaseEntity);
                    }
                }).showAllowingLoss(getChildFragmentManager(), "givedoll");
            } else {
                showPayDialog(purchaseEntity);
            }
        });
        rvCard.setAdapter(mAdapterCard);

        // Three loads start together: balance, coupons and items; the loading progress is
        // dismissed by showPurcharseItem or by showNoNet(true).
        getMyLeBi();

        getUseCoupon();
        mActivity.showLoadingProgress();
        mPresenter.requestPurcharseItem(App.myAccount.data.sid, "Android", getString(R.string.ig));
        // The retry button inside the no-network view repeats the same three loads.
        no_net.findViewById(R.id.a6m).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMyLeBi();

                getUseCoupon();
                mActivity.showLoadingProgress();
                mPresenter.requestPurcharseItem(App.myAccount.data.sid, "Android", getString(R.string.ig));
            }
        });

        // The WeChat pay entry is visible only when MyContext.showWxPay is set.
        findViewById(R.id.wj).setVisibility(MyContext.showWxPay ? View.VISIBLE : View.GONE);

        //充值规则弹窗
        if (MMKV.defaultMMKV().decodeBool("is_show_buy_dialog", true)) {
            // Shown on each visit until the user taps its button, which stores false under
            // is_show_buy_dialog.
            showBuyTipDialog();
        }
    }

    /**
     * Direct pay buttons run checkUp first so no request goes out without a product; they send
     * whatever couponId the last pay dialog left, "0" if none was opened.
     */
    @OnClick({R.id.c6, R.id.v3, R.id.wj, R.id.a32, R.id.la, R.id.lb, R.id.by, R.id.m_, R.id.i2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c6:
                if (!checkUp()) return;
                reqPayinfo(PAY_HUAWEI);
                break;
            case R.id.a32:
                // Opens the gold conversion screen with GOLDCHANGE so onActivityResult can reload
                // the balance on RESULT_OK.
                startActivityForResult(new Intent(getActivity(), GoldConvertActivity.class), GOLDCHANGE);
                break;
            case R.id.v3:
                if (!checkUp()) return;
                reqPayinfo(PAY_ALIPAY);
                break;
            case R.id.wj:
                if (!checkUp()) return;
                reqPayinfo(PAY_WEIXIN);
                break;
            case R.id.la:
            case R.id.lb:
                startActivity(new Intent(getActivity(), BillsActivity.class));
                // The analytics event is sent only while AppConfig.ENABLE_DATA_DOT is on.
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getActivity(), "coin_bill");
                }
                break;
            case R.id.by:
                startActivity(new Intent(getActivity(), PayAgentActivity.class));
                break;
            case R.id.m_:
                showBuyTipDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Single-button rule dialog with no close icon and no outside dismissal; only its button click
     * stores the flag that keeps initData from showing it again.
     */
    private void showBuyTipDialog() {
        MessageDialog.newInstance().setLayoutRes(R.layout.dc)
                .setCloseShow(false)
                .setCanceledOnOutside(false)
                .setImageTitle(R.drawable.ng)
                .singleButton()
                .setButton("", "知道了")
                .setMsg(getString(R.string.cb))
                .setOnClickListener(v -> {
                    MMKV.defaultMMKV().encode("is_show_buy_dialog", false);
                })
                .show(getFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any resume, such as coming back from an external pay screen, closes an order progress
        // dialog that is still open.
        if (orderHandlerDialog != null && orderHandlerDialog.isShowing()) {
            orderHandlerDialog.dismissDialog();
        }
    }

    /**
     * Picks the default coupon and opens PayCoinDialog for one item. A coupon qualifies when its
     * condition, stored in hundredths, divided by 100 is at most the item's rmb; among those the
     * largest extra wins and ties keep the earlier one. Example: conditions 1000 and 3000 with
     * extras 5 and 20 against a 20 rmb item: 10 qualifies, 30 does not, so mBean is the first
     * coupon.
     */
    final void showPayDialog(PurchaseEntity purchaseEntity) {
        // Reset on each call so coupons and a default from an earlier item are not reused.
        validList.clear();
        mBean = null;
        // With a null or empty coupon list the filter is skipped, validList stays empty, mBean
        // stays null and tvExplain keeps its old text.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CouponBean.DataBean.ChargeCouponBean chargeCouponBean = list.get(i);
                double condition = chargeCouponBean.getCondition();
                if ((condition / 100.0) <= purchaseEntity.getRmb()) {
                    validList.add(chargeCouponBean);
                }
            }
            if (validList != null && validList.size() > 0) {
                mBean = validList.get(0);
                for (CouponBean.DataBean.ChargeCouponBean bean : validList) {
                    if (bean.getExtra() > mBean.getExtra()) {
                        mBean = bean;
                    }
                }
                tvExplain.setText(getString(R.string.dk, String.valueOf(mBean.getCondition() / 100f), String.valueOf(mBean.getExtra())));
            } else {
                tvExplain.setText(getString(R.string.dl));
            }
        }

        // val is the same summary text sent to the dialog through setSelectInfo, falling back to
        // R.string.dl when no coupon qualifies.
        String val = "";
        if (mBean != null)
            val = getString(R.string.dk, String.valueOf(mBean.getCondition() / 100f), String.valueOf(mBean.getExtra()));
        else
            val = getString(R.string.dl);

        // mBean is cleared above, so it stays null when no coupon qualifies.
        if ((validList != null && validList.size() == 0))
            val = getString(R.string.dl);

        // The dialog gets the default coupon and the filtered list; its callback reports the
        // picked coupon, or null, and the pay type.
        couponPay = PayCoinDialog.newInstance(mBean, validList);
        couponPay.setAlipayAward(purchaseEntity.alipayAward);
        couponPay.setOnCouponPayChildClick(new OnCouponPayChildClick() {
            @Override
            public void onClick(ExposedDialogFragment dialog, CouponBean.DataBean.ChargeCouponBean entity, int payType) {
                // Both branches resolve couponId the same way: an entity with id -1 means no
                // coupon ("0"), another entity gives its own id, and a null entity falls back to
                // mBean or "0". Example: a null entity with mBean id 57 sends "57".
                switch (payType) {
                    // 微信
                    case 100:
                        if (entity != null && entity.getId() != -1) {//选择的
                            couponId = String.valueOf(entity.getId());
                        } else if (entity != null && entity.getId() == -1) {//不使用
                            couponId = "0";
                        } else {
                            if (mBean != null) {//默认
                                couponId = String.valueOf(mBean.getId());
                            } else {
                                couponId = "0";
                            }
                        }
                        if (!APPUtils.isNetworkAvailable(App.mContext)) {// 未联网
                            ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                        } else {
                            // The order progress dialog opens before the request; the Alipay error
                            // replies, a 2001 message and onResume close it.
                            orderHandlerDialog = DialogUtils.showOrderHandler(getActivity(), "订单正在处理，请耐心等候");
                            reqPayinfo(PAY_WEIXIN);
                        }
                        break;
                    // 支付宝
                    case 200:
                        if (entity != null && entity.getId() != -1) {//选择的
                            couponId = String.valueOf(entity.getId());
                        } else if (entity != null && entity.getId() == -1) {//不使用
                            couponId = "0";
                        } else {
                            if (mBean != null) {//默认
                                couponId = String.valueOf(mBean.getId());
                            } else {
                                couponId = "0";
                            }
                        }
                        if (!APPUtils.isNetworkAvailable(App.mContext)) {// 未联网
                            ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                        } else {
                            orderHandlerDialog = DialogUtils.showOrderHandler(getActivity(), "订单正在处理，请耐心等候");
                            reqPayinfo(PAY_ALIPAY);
                        }
                        break;
                    default:
                        break;
                }
            }
        }).setRmbText(payRmb)
                .setSelectInfo(val)
                .showAllowingLoss(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Starts payment for productId with the current couponId and coin. WeChat goes through
     * payAgent, Alipay asks the server for a signed order and hands it to FlavorHelper.payByAli,
     * and PAY_HUAWEI passes everything to FlavorHelper.payCoin. The client string c is
     * R.string.ig, or AppConfig.appname in plugin builds.
     */
    private void reqPayinfo(int type) {
        mActivity.showLoadingProgress();
        String c = getString(R.string.ig);
        if (AppConfig.isPlugin) {
            c = AppConfig.appname;
        }
        if (type == PAY_WEIXIN) {
            // payAgent holds the coupon id itself, so it is set before requestWXpayInfo.
            payAgent.setCouponId(couponId);
            payAgent.requestWXpayInfo(productId);
        } else if (type == PAY_ALIPAY) {

            App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                    .requestAliPayInfo(APPUtils.getRequestId(), App.myAccount.data.sid, productId, App.downLoadUrl, "Android", String
                            .valueOf(System.currentTimeMillis()), c, coin, couponId)
                    .enqueue(new Callback<AliPayBean>() {
                        @Override
                        public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {
                            mActivity.dismissLoadingProgress();
                            if (response.body() == null) {
                                if (orderHandlerDialog != null && orderHandlerDialog.isShowing()) {
                                    orderHandlerDialog.dismissDialog();
                                }
                                return;
                            }
                            if (response.body().getData() != null) {
                                // The order number goes into mOrderId so queryOrder can confirm
                                // this payment once the SDK reports success.
                                final String signOrderStr = response.body().getData().getOrdersign();
                                mOrderId = response.body().getData().getOut_trade_no();
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        // Single quotes in the signed order are turned into double
                                        // quotes before it is handed on.
                                        String orderInfo = signOrderStr.replace("'", "\"");
                                        // 调用支付接口
                                        FlavorHelper.payByAli(fragmentActivity, orderInfo, mHandler, SDK_PAY_FLAG);
                                    }
                                };

                                // The pay call runs on its own thread; it is given mHandler and
                                // SDK_PAY_FLAG, and mHandler's SDK_PAY_FLAG case reads the result
                                // map from msg.obj.
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                if (orderHandlerDialog != null && orderHandlerDialog.isShowing()) {
                                    orderHandlerDialog.dismissDialog();
                                }
                                ToastUtil.showToast(getActivity(), response.body().getMsg());
                                // A 901 code closes the pay dialog and reloads the items through
                                // requestFlush, after the server message is shown.
                                if (response.body().getCode() == 901) {
                                    requestFlush();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AliPayBean> call, Throwable t) {
                            mActivity.dismissLoadingProgress();
                        }
                    });
        } else if (type == PAY_HUAWEI) {
            FlavorHelper.payCoin(mActivity, productId, c, coin, couponId);
        }
    }

    /**
     * Closes the pay dialog and reloads the purchasable items; used after a 901 Alipay reply and
     * on a 2034 message.
     */
    private void requestFlush() {
        closeDialog();
        mActivity.showLoadingProgress();
        mPresenter.requestPurcharseItem(App.myAccount.data.sid, "Android", getString(R.string.ig));
    }

    /**
     * Returns false and asks for an amount when no product is set; since showCardItem presets
     * productId, this fails only when no card list arrived and nothing was clicked.
     */
    private boolean checkUp() {
        if (TextUtils.isEmpty(productId)) {
            ToastUtil.showToast(getActivity(), "请选择需要的购买金额");
            return false;
        }
        return true;
    }

    /**
     * Refills the buy list from the presenter; a null or empty list leaves the old rows in place.
     * rvBuy gets a fixed height of 80dp per row because its layout manager cannot scroll, so 5
     * items make it 400dp tall.
     */
    @Override
    public void showPurcharseItem(List<PurchaseEntity> purchaseEntities) {
        mActivity.dismissLoadingProgress();
        mLastCheckedPosition = -1;//重置点击效果
        if (purchaseEntities != null && purchaseEntities.size() > 0) {
            ViewGroup.LayoutParams lp = rvBuy.getLayoutParams();
            lp.height = purchaseEntities.size() * App.dip2px(80);
            rvBuy.setLayoutParams(lp);
            this.purchaseEntities.clear();
            this.purchaseEntities.addAll(purchaseEntities);
            // A new array drops any earlier selection, matching mLastCheckedPosition reset to -1
            // above.
            mBooleanArray = new SparseBooleanArray(purchaseEntities.size());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Selects the first card and makes its product the default for the direct pay buttons; a null
     * or empty list hides the card grid.
     */
    @Override
    public void showCardItem(List<PurchaseEntity> purchaseEntities) {
        if (purchaseEntities != null && purchaseEntities.size() > 0) {
            purchaseEntities.get(0).setSelect(true);
            productId = purchaseEntities.get(0).getProductId();

            rvCard.setVisibility(View.VISIBLE);

            this.purchaseCards.clear();
            this.purchaseCards.addAll(purchaseEntities);
            mAdapterCard.notifyDataSetChanged();
        } else {
            rvCard.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the content for the no-network view and back; only the failing case dismisses the
     * loading progress.
     */
    @Override
    public void showNoNet(boolean isNoNet) {
        if (isNoNet) {
            mActivity.dismissLoadingProgress();
            rlTitle.setVisibility(View.GONE);
            rvCard.setVisibility(View.GONE);
            rvBuy.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);
        } else {
            rlTitle.setVisibility(View.VISIBLE);
            rvCard.setVisibility(View.VISIBLE);
            rvBuy.setVisibility(View.VISIBLE);
            no_net.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAliInfo(int aliActType, String aliActText) {
        // This older screen shows no Alipay activity; its pay dialog shows the award count only.
    }

    /**
     * Row clicks in the buy list are ignored while the list is empty; chargeType 10 rows first
     * show GiveDollTipDialog and reach gotoPay only from its button.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (APPUtils.isListEmpty(purchaseEntities)) {
            return;
        }
        curPosition = position;
        PurchaseEntity purchaseEntity = purchaseEntities.get(position);
        if (purchaseEntity.getChargeType() == 10) {
            GiveDollTipDialog.newInstance(purchaseEntity).setOnKownClickListener(new GiveDollTipDialog.OnKnowClickListener() {
                @Override
                public void onClick() {
                    gotoPay(purchaseEntity, position);
                }
            }).showAllowingLoss(getChildFragmentManager(), "givedoll");
        } else {
            gotoPay(purchaseEntity, position);
        }
    }

    /**
     * Records the row's product and price, marks the row checked and opens the pay dialog; coin is
     * always "coin" for buy-list rows.
     */
    private void gotoPay(PurchaseEntity purchaseEntity, int position) {
        productId = purchaseEntity.getProductId();
        payRmb = String.valueOf(purchaseEntity.getRmb());

        setItemChecked(position);

        coin = "coin";
        showPayDialog(purchaseEntity);
        Log.i("TAG", "productId == " + productId + "   rmb == " + purchaseEntity.getRmb() + "");
    }

    //微信支付
    private void weiXinPay(WeiXinPayInfoBean.Data data) {
        ShareCofig config = ShareManager.getInstance().getConfig("wechat");
        if (getActivity() != null) {
            mWxApi = WXAPIFactory.createWXAPI(getActivity(), config.getAppid());
            System.out.println("---mWxApi-->>" + config.getAppid());

            if (mWxApi != null) {
                PayReq req = new PayReq();
                req.appId = config.getAppid();
                req.partnerId = data.getPartnerid();
                mOrderId = data.getOrderNum();
                req.prepayId = data.getPrepayid();
                req.packageValue = data.getPackageValue();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                req.sign = data.getSign();
                mWxApi.sendReq(req);
            }
        }
    }

    /**
     * WeChat success opens the recharging dialog, arms the one-minute ERROR_FLAG timeout and
     * confirms the current mOrderId through queryOrder.
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess wxPay) {//微信支付成功的回调
        easyDialog = DialogUtils.showRecharging(getActivity());

        Message message = new Message();
        message.what = ERROR_FLAG;
        mHandler.sendMessageDelayed(message, 60000);
        mBean = null;
        queryOrder();
        LogService.writeLog(getActivity(), "微信支付成功，queryOrder");
    }


    /**
     * Handles pay messages: 2001 is a cancelled payment, 2006 carries an order id in obj to
     * confirm, 2033 carries order data to apply directly, and 2034 reloads the items.
     */
    public void onEventMainThread(MsgEvent msgEvent) {
        if (msgEvent.what == 2001) {//支付取消
            if (orderHandlerDialog != null && orderHandlerDialog.isShowing()) {
                orderHandlerDialog.dismissDialog();
            }
            // A per-user flag picks the dialog: the first cancellation shows the invite dialog and
            // sets the flag, later ones ask the server for a give-up coupon.
            boolean payed = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "_payed", false);
            if (payed) {
                PayCancelDialog(productId);
            } else {
                MessageDialog.newInstance().setTitle("取消支付~")
                        .setMsg("充值优惠进行中\n忍心错过？")
                        .setImageSrc(R.drawable.v1)
                        .setImageTitle(R.drawable.a45)
                        .setButton("邀请好友", "继续充值")
                        .setOnCancelListener(v -> {
                            startActivity(new Intent(getContext(), InviteQRCodeActivity.class));
                        })
                        .showAllowingLoss(getActivity().getSupportFragmentManager(), "");

                MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "_payed", true);
            }
        } else if (msgEvent.what == 2006) {
            // Replaces mOrderId so queryOrder checks the order named by this message.
            mOrderId = (String) msgEvent.obj;
            mBean = null;
            queryOrder();
        } else if (msgEvent.what == 2033) {
            if (msgEvent.obj instanceof QueryOrderBean.Data) {
                updateData(((QueryOrderBean.Data) msgEvent.obj));
            }
        } else if (msgEvent.what == 2034) {
            requestFlush();
        }
    }


    /**
     * 支付取消赠送优惠券
     *
     * @param productId
     */
    private void PayCancelDialog(String productId) {
        // Asks the server for a coupon for the product whose payment was cancelled. A 200 reply
        // shows the coupon image, reloads usable coupons so the next pay dialog can offer it and
        // closes the pay dialog; any non-null reply ends with the cancel toast.
        App.gamehallRetrofit.create(IBuyCoinMVP.Model.class)
                .getGiveUpPaySendCoupon(App.myAccount.data.sid, productId)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<PaySendCouponEntity>>() {
                    @Override
                    public void onResult(BaseEntity<PaySendCouponEntity> resp, int code) {
                        if (resp != null) {
                            if (resp.code == 200) {
                                PaySendCouponEntity data = resp.data;
                                DialogUtils.showOneBtnGiveCouponDialog(getContext(), data.getImage(), null);
                                //赠送优惠券后，更新可用优惠券：
                                getUseCoupon();
                                if (couponPay != null) {
                                    couponPay.dismissAllowingStateLoss();
                                }

                                ToastUtil.showToast(getActivity(), "支付取消");
                            } else {
                                ToastUtil.showToast(getActivity(), "支付取消");
                            }
                        }
                    }
                }));
    }


    /**
     * Loads the coin balance into App.myAccount.data.amount, shows it and posts the account on
     * EventBus, which also reaches this fragment's Account handler. Without a logged-in account it
     * finishes the activity and opens WelcomeActivity instead, since most requests here read
     * App.myAccount.data.sid.
     */
    private void getMyLeBi() {
        if (App.myAccount == null || App.myAccount.data == null) {
            getActivity().finish();
            startActivity(new Intent(getActivity(), WelcomeActivity.class));
            return;
        }
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).getMyLeBi(App.myAccount.data.sid).enqueue(new Callback<MyLeBiBean>() {
            @Override
            public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                // Any exception while reading the reply or updating views is printed and dropped.
                try {
                    if (response == null || response.body() == null) {
                        ToastUtil.showToast(getActivity(), "请求失败");
                        return;
                    }
                    if (response.body().getCode() == 200) {
                        App.myAccount.data.amount = "" + response.body().getData().getPointcard();
                        setCoin();
                        EventBus.getDefault().post(App.myAccount);
                    } else {
                        ToastUtil.showToast(getActivity(), response.body().getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<MyLeBiBean> call, Throwable t) {
                ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
            }
        });
    }


    /**
     * Writes the stored amount string into both the large value and the balance label.
     */
    private void setCoin() {
        tvValue.setText(App.myAccount.data.amount);
        tvBalanceValue.setText(App.myAccount.data.amount);
    }

    private void queryOrder() {//刷新优惠券并查询订单
        getUseCoupon();

        // Plugin builds send a fixed client name instead of R.string.ig.
        App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                .queryOrder(App.myAccount.data.sid, mOrderId, AppConfig.isPlugin ? "duimian" : App.mContext.getString(R.string.ig))
                .enqueue(new Callback<QueryOrderBean>() {
                    @Override
                    public void onResponse(Call<QueryOrderBean> call, Response<QueryOrderBean> response) {
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(getActivity(), "请求失败");
                            return;
                        }
                        // A 200 reply cancels the pending timeout, closes the pay dialog and
                        // applies the result; other codes only show the server message, leaving
                        // the timeout to close the recharging dialog.
                        if (response.body().getCode() == 200) {
                            if (couponPay != null) {
                                couponPay.dismissAllowingStateLoss();
                            }
                            mHandler.removeMessages(ERROR_FLAG);
                            updateData(response.body().getData());
                        } else {
                            ToastUtil.showToast(getActivity(), response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<QueryOrderBean> call, Throwable t) {
                        ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                    }
                });
    }

    /**
     * Applies a confirmed order: closes the recharging dialog, takes the new balance from the
     * order data, broadcasts the account, closes the pay dialog, then refreshes user info and the
     * item list.
     */
    private void updateData(QueryOrderBean.Data data) {
        if (easyDialog != null && easyDialog.isShowing()) {
            easyDialog.dismissDialog();
        }
        App.myAccount.data.amount = data.getAmount();
        setCoin();
        EventBus.getDefault().post(App.myAccount);

        closeDialog();
        requestMyInfo();

        // getString throws once the fragment is no longer attached, which can happen when the
        // reply arrives late; the catch keeps that from undoing the balance update done above.
        try {
            mPresenter.requestPurcharseItem(App.myAccount.data.sid, "Android", getString(R.string.ig));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeDialog() {
        if (couponPay != null) {
            couponPay.dismissAllowingStateLoss();
        }
    }


    /**
     * Redraws the balance each time the fragment is shown again, since it may have changed while
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setCoin();
        }
    }

    /**
     * Message code handed to FlavorHelper.payByAli with mHandler; kept distinct from ERROR_FLAG
     * because both share mHandler.
     */
    private static final int SDK_PAY_FLAG = 0x15;

    /**
     * Main-thread handler for the recharge timeout and the Alipay result.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The timeout acts only while the recharging dialog is still showing, so an order
                // already confirmed by updateData produces no toast.
                case ERROR_FLAG:
                    if (easyDialog != null && easyDialog.isShowing()) {
                        easyDialog.dismissDialog();
                        mHandler.removeMessages(ERROR_FLAG);
                        ToastUtil.showToast(getContext(), "充值异常，请联系客服");
                    }
                    break;
                case SDK_PAY_FLAG: {
                    LogService.writeLog(getActivity(), "支付宝 消息回调");
                    PayResult payResult = null;
                    try {
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any status other than "9000" is posted as a 2001 message, so it follows the
                    // same cancel path as other cancellations.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success mirrors the WeChat path: recharging dialog, 60000 ms timeout,
                        // then order confirmation.
                        easyDialog = DialogUtils.showRecharging(getActivity());

                        Message message = new Message();
                        message.what = ERROR_FLAG;
                        mHandler.sendMessageDelayed(message, 1000 * 60 * 1);
                        queryOrder();
                        mBean = null;
                        ToastUtil.showToast(getActivity(), "支付成功");
                    } else {
                        //取消支付回调
                        EventBus.getDefault().post(MsgEvent.obtain(2001));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Order number of the latest payment, set by the Alipay request, weiXinPay or a 2006 message
     * and read by queryOrder; empty until one of these runs.
     */
    private String mOrderId = "";


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gold conversion screen's RESULT_OK reloads the balance; the settings screen
        // result is not handled.
        if (requestCode == GOLDCHANGE) {// 从金币兑换界面返回
            if (Activity.RESULT_OK == resultCode) {
                getMyLeBi();
            }
        }

    }

    @Override
    public void onDestroy() {
        // Removes both EventBus registrations made in initData before the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        if (payAgent != null) EventBus.getDefault().unregister(payAgent);
        super.onDestroy();
    }

    private void getUseCoupon() {// 获取可用的充值优惠券
        // Without an account no request is made and list keeps its previous value.
        if (App.myAccount == null || App.myAccount.data == null) {
            return;
        }
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).getUserCoupon(App.myAccount.data.sid)
                .enqueue(new NetCallback<>(new BaseCallBack<CouponBean>() {
                    @Override
                    public void onResult(CouponBean resp, int code) {
                        // Replies that arrive after the activity began finishing are dropped.
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        if (resp == null || resp.getData() == null) {
                            ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                            return;
                        }
                        if (resp.getCode() == 200) {
                            CouponBean.DataBean data = resp.getData();
                            if (data != null) {
                                // list is replaced only on a 200 reply; a null coupon list is
                                // stored as null and tvExplain then says no coupon is usable.
                                list = data.getCharge_coupon();
                            }
                            if (list == null) {
                                tvExplain.setText("无可用优惠券");
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), resp.getMsg());
                        }
                    }
                }));
    }

    /**
     * Row last marked checked in the buy list, or -1 for none; reset when the list is refilled or
     * a card is clicked.
     */
    private int mLastCheckedPosition = -1;

    /**
     * Moves the buy-list check mark: the new row is set true, the previous one set false and
     * redrawn, then the whole list is refreshed; clicking the already checked row returns early
     * when the array exists. Example: checking row 2 after row 0 leaves {0: false, 2: true} and
     * mLastCheckedPosition 2.
     */
    public void setItemChecked(final int position) {
        // 判断当前项和上次选中项是否是同一项
        if (mBooleanArray != null) {
            if (mLastCheckedPosition == position) return;
        }
        mBooleanArray.put(position, true);
        // 判断上次选中则将其背景改为默认颜色
        if (mLastCheckedPosition > -1) {
            mBooleanArray.put(mLastCheckedPosition, false);
            mAdapter.notifyItemChanged(mLastCheckedPosition);
        }
        // 更新信息
        mAdapter.notifyDataSetChanged();

        // 记录最后选中一项
        mLastCheckedPosition = position;
    }


    /**
     * Fetches the user's info after a confirmed payment and posts the MyInfo body on EventBus for
     * its subscribers.
     */
    private void requestMyInfo() {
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
                            EventBus.getDefault().post(response.body());
                        } else {
                            ToastUtil.showToast(getActivity(), response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<MyInfo> call, Throwable t) {
                        ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                    }
                });
    }

    /**
     * Redraws the balance whenever an Account is posted, including the posts from getMyLeBi and
     * updateData.
     */
    public void onEventMainThread(Account account) {
        if (account != null) {
            setCoin();
        }
    }

    //////////////////////////////////支付代理 & 保存优惠券
    private WebPayAgent payAgent;

    /**
     * A benefit event shows the welfare dialog; choosing code 1 keeps the dialog's target view and
     * saves a snapshot of it, asking for storage permissions first when they are missing. Below
     * API 23 no request is made when they are missing.
     */
    public void onEventMainThread(ReceivingBenefit receivingBenefit) {
        DialogUtils.showWelfareDialog(getContext(), receivingBenefit.coupon_name, receivingBenefit.coupon_type, new DialogUtils.IDialogSelectDataObj() {
            @Override
            public void onSelected(EasyDialog dialog, int code, Object target) {
                if (code == 1) {
                    consBg = (View) target;
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(getContext(), perms)) {
                        // Already have permission, do the thing
                        //保存当前view到本地
                        saveView(consBg);
                    } else {
                        // Do not have permissions, request them now
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            requestPermissions(perms, permissionCode);
                        }
                    }
                }
            }
        });
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its current size, saves it as PNG through
     * FileUtil and recycles the bitmap in both outcomes; a zero width or height makes createBitmap
     * throw. A non-empty returned path counts as success, and the R.id.a3b child is made visible
     * afterwards.
     */
    private void saveView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //把布局画到画布上
        view.draw(canvas);
        //保存图片到本地
        String url = FileUtil.saveBitmap(getActivity(), bitmap, Bitmap.CompressFormat.PNG);
        if (!TextUtils.isEmpty(url)) {
            ToastUtil.showToast(getContext(), "已保存到相册");
            LogService.writeLog(getContext(), "已保存到相册");
            bitmap.recycle();
        } else {
            ToastUtil.showToast(getContext(), "保存失败");
            LogService.writeLog(getContext(), "保存失败");
            bitmap.recycle();
        }
        view.findViewById(R.id.a3b).setVisibility(View.VISIBLE);
    }

    /**
     * Forwards the result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        /**
         * 普通申请
         */
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Saves the view kept in consBg from the welfare dialog click.
        saveView(consBg);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastUtil.showToast(getActivity(), "已拒绝权限");
        Log.i("TAG_onPermissionsDenied", "perms ==" + perms.get(0));
        // When a permission was denied permanently the system will not prompt again, so the user
        // is offered the settings dialog instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            permissionDialog();
        }
    }

    /**
     * Button code 1 opens this app's details page in system settings; the other button only closes
     * the dialog.
     */
    private void permissionDialog() {
        DialogUtils.showTwoBtnSimpleDialog(getContext(), "没有授权,请授权限！",
                "取消", "去授权", new DialogUtils.IDialogSelect() {
                    @Override
                    public void onSelected(EasyDialog dialog, int code) {
                        if (code == 1) {
                            Intent intent = new Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                                    Uri.fromParts("package", getContext().getPackageName(), null));
                            intent.addFlags(0);
                            startActivityForResult(intent, APP_SETTINGS_RC);
                        } else {
                            dialog.dismissDialog();
                        }
                    }
                });

    }

    /**
     * Returns the layout id the base class uses for this screen.
     */
    @Override
    protected int setContentView() {
        return R.layout.a6;
    }
}
