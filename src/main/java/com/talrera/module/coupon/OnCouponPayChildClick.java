package com.talrera.module.coupon;

import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.bean.CouponBean;

/**
 * A choice made inside a coupon/pay dialog: the dialog itself, the chosen coupon (may be null) and
 * the pay type or button that was used.
 */
public interface OnCouponPayChildClick {
    void onClick(ExposedDialogFragment dialog, CouponBean.DataBean.ChargeCouponBean coupon, int payType);
}
