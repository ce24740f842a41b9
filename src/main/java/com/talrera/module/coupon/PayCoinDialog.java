/*
 * Payment-method chooser for buying coins. Three option rows set payType to 100, 200 or 300, as
 * its field comment states. The coupon row opens a CouponPayDialog that shares this dialog's list
 * and selection map. The confirm button hands the current coupon and payType to payListener. The
 * chained setters must run before the view is created, because onViewCreated reads rmbText,
 * couponInfo, aliPayAct and alipayAward.
 */
package com.talrera.module.coupon;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.CouponBean;
import com.talrera.bean.account.Account;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.coin.buycoin.AlipayTipsDialog;
import com.talrera.util.APPUtils;
import com.talrera.view.ShapeText;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式选择
 */
public class PayCoinDialog extends CompatDialog {

    @BindView(R.id.fm)
    ConstraintLayout clAlipay;
    @BindView(R.id.f2)
    ImageView checkAlipay;
    @BindView(R.id.bq)
    TextView alipayCount;

    @BindView(R.id.gr)
    ConstraintLayout clWx;
    @BindView(R.id.f4)
    ImageView checkWx;

    @BindView(R.id.fx)
    ConstraintLayout clCpay;
    @BindView(R.id.f3)
    ImageView checkCpay;

    @BindView(R.id.rc)
    ImageView iv_tuijian;


    @BindView(R.id.tk)
    LinearLayout llSelectPay;
    @BindView(R.id.pu)
    ImageView ivJiantou;
    @BindView(R.id.a_2)
    TextView tvCountCoupon;
    @BindView(R.id.aeh)
    TextView tvRmb;
    @BindView(R.id.a8i)
    TextView tvAlipay;
    @BindView(R.id.a4m)
    ShapeText st_alipay_tips;

    /**
     * The caller's coupons copied in order, followed by the sentinel row with id -1.
     */
    private List<CouponBean.DataBean.ChargeCouponBean> coupons = new ArrayList<>();
    /**
     * Stays null when no coupons are given. It is passed by reference to CouponPayDialog, so row
     * taps there persist here between openings.
     */
    private SparseBooleanArray selectedMap;

    private String couponInfo;

    private String rmbText;

    private int payType;//100=微信 200=支付宝 300=cpay

    /**
     * Row index of the initial coupon; -1 when none was given.
     */
    private int selectedIndex = -1;

    private OnCouponPayChildClick payListener;
    private OnCloseListener closeListener;

    private CouponBean.DataBean.ChargeCouponBean selectedCoupon;

    private int alipayAward;

    /**
     * When false, taps on the coupon row are ignored.
     */
    private boolean canUseCoupon = true;

    private String aliPayActText;
    private boolean aliPayAct;

    public PayCoinDialog setAliPayActText(String aliPayActText) {
        this.aliPayActText = aliPayActText;
        return this;
    }

    public PayCoinDialog setAliPayAct(boolean aliPayAct) {
        this.aliPayAct = aliPayAct;
        return this;
    }

    /**
     * The first argument becomes the selected box and the rest are cleared. For example,
     * (checkCpay, checkAlipay, checkWx) selects only checkCpay.
     */
    private void updateCheckBoxes(ImageView... views) {
        for (int i = 0; i < views.length; i++) {
            if (i == 0) {
                views[i].setSelected(true);
            } else {
                views[i].setSelected(false);
            }
        }
    }

    private void selectDefaultPayType() {
        // Codes 0 and 2 click row fm, and 3 clicks row fx. Any other code clicks gr when
        // Account.payWx() allows it, and fm otherwise. performClick goes through onViewClicked, so
        // payType and the check marks are set together. That means every path leaves payType at
        // 100, 200 or 300.
        int currentDefaultPay = App.myAccount.data.defaultSelectedPayType;
        switch (currentDefaultPay) {
            case 0:
            case 2:
                clAlipay.performClick();
                break;
            case 3:
                clCpay.performClick();
                break;
            default:
                if (Account.payWx()) {
                    clWx.performClick();
                } else {
                    clAlipay.performClick();
                }
                break;
        }
    }

    private void updateCouponText(CouponBean.DataBean.ChargeCouponBean coupon) {
        // The sentinel shows its name. A condition below 100 is divided as a float, so 50 shows
        // "0.5". Larger values are also float-divided and then passed through subZeroAndDot, so
        // 300 becomes "3.0" before that call.
        if (coupon.getId() == -1) {
            tvCountCoupon.setText(coupon.getName());
        } else {
            if (coupon.getCondition() < 100) {
                tvCountCoupon.setText(getString(R.string.d2, String.valueOf(coupon.getCondition() / 100f), String.valueOf(coupon.getExtra())));
            } else {
                tvCountCoupon.setText(getString(R.string.d2, APPUtils.subZeroAndDot(String.valueOf(coupon.getCondition() / 100f)), String.valueOf(coupon.getExtra())));
            }
        }
    }

    public static PayCoinDialog newInstance(CouponBean.DataBean.ChargeCouponBean selectedCoupon, List<CouponBean.DataBean.ChargeCouponBean> coupons) {
        Bundle args = new Bundle();
        PayCoinDialog fragment = new PayCoinDialog();
        fragment.setArguments(args);
        // The given coupon is stored even with an empty list, so confirming still reports it.
        fragment.selectedCoupon = selectedCoupon;
        if (coupons != null && coupons.size() > 0) {
            fragment.coupons.addAll(coupons);
            CouponBean.DataBean.ChargeCouponBean nouseCoupon = new CouponBean.DataBean.ChargeCouponBean();
            nouseCoupon.setName("\u4e0d\u4f7f\u7528\u5145\u503c\u5238");
            nouseCoupon.setId(-1);
            fragment.coupons.add(nouseCoupon);
            fragment.selectedMap = new SparseBooleanArray(fragment.coupons.size());
            if (selectedCoupon != null) {
                // A coupon that is not found in the list falls back to the last row, the sentinel.
                fragment.selectedIndex = fragment.coupons.indexOf(selectedCoupon);
                if (fragment.selectedIndex < 0) {
                    fragment.selectedIndex = fragment.coupons.size() - 1;
                }
                fragment.selectedMap.put(fragment.selectedIndex, true);
            }
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.gu);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dv;
    }

    @OnClick({R.id.tk, R.id.afl, R.id.fm, R.id.fx, R.id.gr, R.id.or, R.id.a4m})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tk:
                // When the list is empty, the child dialog shows its empty view.
                if (!canUseCoupon) return;
                CouponPayDialog.newInstance(coupons, selectedMap).setOnCouponPayChildClick(new OnCouponPayChildClick() {
                    @Override
                    public void onClick(ExposedDialogFragment dialog, CouponBean.DataBean.ChargeCouponBean coupon, int which) {
                        // Each pick replaces selectedCoupon, refreshes the row text and dismisses
                        // the child dialog.
                        selectedCoupon = coupon;
                        updateCouponText(coupon);
                        dialog.dismissAllowingStateLoss();
                    }
                }).showAllowingLoss(getChildFragmentManager(), null);
                break;
            case R.id.afl:
                // Reports whatever selectedCoupon and payType hold at the moment of the tap.
                if (payListener != null)
                    payListener.onClick(this, selectedCoupon, payType);
                break;
            case R.id.fm://支付宝
                payType = 200;
                updateCheckBoxes(checkAlipay, checkWx, checkCpay);
                break;
            case R.id.fx:
                payType = 300;
                updateCheckBoxes(checkCpay, checkAlipay, checkWx);
                break;
            case R.id.gr://微信
                payType = 100;
                updateCheckBoxes(checkWx, checkAlipay, checkCpay);
                break;
            case R.id.or:
                // Dismisses first and only then notifies the close listener.
                dismissAllowingStateLoss();
                if (this.closeListener != null)
                    closeListener.close();
                break;
            case R.id.a4m:
                AlipayTipsDialog.newInstance(aliPayActText).showAllowingLoss(getChildFragmentManager(), null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvRmb.setText(getContext().getString(R.string.ju, APPUtils.subZeroAndDot(rmbText)));
        tvCountCoupon.setText(couponInfo);
        // When Account.payWx() is false the gr row is hidden, and selectDefaultPayType then falls
        // back to fm.
        clWx.setVisibility(Account.payWx() ? View.VISIBLE : View.GONE);
        selectDefaultPayType();

        // When aliPayAct is true, the tips chip is shown, and tapping it opens AlipayTipsDialog
        // with aliPayActText; the reward icon and count are hidden. Otherwise the icon is shown,
        // and the count appears only when alipayAward is above 0, with 20 filling the %d.
        if (aliPayAct) {
            showView(st_alipay_tips);
            hideView(iv_tuijian, alipayCount);
        } else {
            hideView(st_alipay_tips);
            //显示奖励图标
            showView(iv_tuijian);
            //显示奖励数
            if (alipayAward > 0) {
                showView(alipayCount);
                alipayCount.setText(String.format("\u52a0\u9001%d\u91d1\u5e01", alipayAward));
            } else {
                hideView(alipayCount);
            }
        }
    }

    public PayCoinDialog setAlipayAward(int alipayAward) {
        this.alipayAward = alipayAward;
        return this;
    }

    public PayCoinDialog setCanUseCoupon(boolean b) {
        canUseCoupon = b;
        return this;
    }

    public PayCoinDialog setOnCloseListener(OnCloseListener onCloseListener) {
        this.closeListener = onCloseListener;
        return this;
    }

    public PayCoinDialog setOnCouponPayChildClick(OnCouponPayChildClick listener) {
        this.payListener = listener;
        return this;
    }

    public PayCoinDialog setRmbText(String rmbText) {
        this.rmbText = rmbText;
        return this;
    }

    public PayCoinDialog setSelectInfo(String couponInfo) {
        this.couponInfo = couponInfo;
        return this;
    }


    /**
     * Called after the dialog is dismissed by the or close button.
     */
    public interface OnCloseListener {
        void close();
    }
}
