/*
 * Binds the views of a PayCoinDialog layout to the dialog's fields and sends clicks from seven of
 * those views to its onViewClicked method. The constructor looks each view up in the source view
 * and assigns it. Each clickable view gets a debouncing listener and is also kept in a private
 * field. unbind() nulls the dialog's fields and detaches those listeners. It may run only once; a
 * second call throws IllegalStateException.
 */
package com.talrera.module.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;

public class PayCoinDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind(); a null value here is how a repeated unbind() is detected.
     */
    private PayCoinDialog target;

    /**
     * These references exist only so unbind() can remove the click listeners; methodOnlyView and
     * secondMethodOnlyView have no matching field on the dialog.
     */
    private View llSelectPayView;
    private View clWxView;
    private View clAlipayView;
    private View clCpayView;
    private View stAlipayTipsView;
    private View methodOnlyView;
    private View secondMethodOnlyView;

    @UiThread
    public PayCoinDialog_ViewBinding(PayCoinDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception when the id is absent from source, so the
        // layout must contain every id bound here.
        target.tvRmb = Utils.findRequiredViewAsType(source, R.id.aeh, "field 'tvRmb'", TextView.class);
        target.tvCountCoupon = Utils.findRequiredViewAsType(source, R.id.a_2, "field 'tvCountCoupon'", TextView.class);
        target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.pu, "field 'ivJiantou'", ImageView.class);
        // Clickable views are found once, then cast for the dialog's field, then remembered, then
        // given a listener, all from the same view object.
        view = Utils.findRequiredView(source, R.id.tk, "field 'llSelectPay' and method 'onViewClicked'");
        target.llSelectPay = Utils.castView(view, R.id.tk, "field 'llSelectPay'", LinearLayout.class);
        llSelectPayView = view;
        // Every listener forwards to the same onViewClicked, which must tell the views apart by
        // the id of v; the debouncing base class swallows rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.gr, "field 'clWx' and method 'onViewClicked'");
        target.clWx = Utils.castView(view, R.id.gr, "field 'clWx'", ConstraintLayout.class);
        clWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fm, "field 'clAlipay' and method 'onViewClicked'");
        target.clAlipay = Utils.castView(view, R.id.fm, "field 'clAlipay'", ConstraintLayout.class);
        clAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fx, "field 'clCpay' and method 'onViewClicked'");
        target.clCpay = Utils.castView(view, R.id.fx, "field 'clCpay'", ConstraintLayout.class);
        clCpayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.a8i, "field 'tvAlipay'", TextView.class);
        target.alipayCount = Utils.findRequiredViewAsType(source, R.id.bq, "field 'alipayCount'", TextView.class);
        target.checkWx = Utils.findRequiredViewAsType(source, R.id.f4, "field 'checkWx'", ImageView.class);
        target.checkAlipay = Utils.findRequiredViewAsType(source, R.id.f2, "field 'checkAlipay'", ImageView.class);
        target.iv_tuijian = Utils.findRequiredViewAsType(source, R.id.rc, "field 'iv_tuijian'", ImageView.class);
        target.checkCpay = Utils.findRequiredViewAsType(source, R.id.f3, "field 'checkCpay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.a4m, "field 'st_alipay_tips' and method 'onViewClicked'");
        target.st_alipay_tips = Utils.castView(view, R.id.a4m, "field 'st_alipay_tips'", ShapeText.class);
        stAlipayTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view and the next are bound only for clicks; no dialog field receives them.
        view = Utils.findRequiredView(source, R.id.or, "method 'onViewClicked'");
        methodOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.afl, "method 'onViewClicked'");
        secondMethodOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets this.target be cleared first while the dialog's fields are still
        // reachable for nulling.
        PayCoinDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvRmb = null;
        target.tvCountCoupon = null;
        target.ivJiantou = null;
        target.llSelectPay = null;
        target.clWx = null;
        target.clAlipay = null;
        target.clCpay = null;
        target.tvAlipay = null;
        target.alipayCount = null;
        target.checkWx = null;
        target.checkAlipay = null;
        target.iv_tuijian = null;
        target.checkCpay = null;
        target.st_alipay_tips = null;

        // The anonymous listeners capture the dialog, so detaching them stops the views from
        // keeping it reachable after unbind().
        llSelectPayView.setOnClickListener(null);
        llSelectPayView = null;
        clWxView.setOnClickListener(null);
        clWxView = null;
        clAlipayView.setOnClickListener(null);
        clAlipayView = null;
        clCpayView.setOnClickListener(null);
        clCpayView = null;
        stAlipayTipsView.setOnClickListener(null);
        stAlipayTipsView = null;
        methodOnlyView.setOnClickListener(null);
        methodOnlyView = null;
        secondMethodOnlyView.setOnClickListener(null);
        secondMethodOnlyView = null;
    }
}
