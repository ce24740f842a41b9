/*
 * Connects the views of BuyPurchaseDialog's layout to its fields and click handler, then undoes
 * that on unbind. The constructor looks up each required view, casts it and attaches a debouncing
 * click listener that forwards to onViewClicked. unbind clears the target's fields and every
 * listener.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class BuyPurchaseDialog_ViewBinding implements Unbinder {
    private BuyPurchaseDialog target;

    private View alipayView;
    private View wxpayView;
    private View closeView;

    @UiThread
    public BuyPurchaseDialog_ViewBinding(BuyPurchaseDialog target, View source) {
        this.target = target;

        View view;
        target.vBg = Utils.findRequiredViewAsType(source, R.id.ai4, "field 'vBg'", ImageView.class);
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ahu, "field 'vAlipay' and method 'onViewClicked'");
        target.vAlipay = Utils.castView(view, R.id.ahu, "field 'vAlipay'", ImageView.class);
        alipayView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap cannot send two payment requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ait, "field 'vWxpay' and method 'onViewClicked'");
        target.vWxpay = Utils.castView(view, R.id.ait, "field 'vWxpay'", ImageView.class);
        wxpayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close view has no field. Only its listener is kept, so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.oo, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyPurchaseDialog target = this.target;
        // A second unbind call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBg = null;
        target.vAlipay = null;
        target.vWxpay = null;

        // Detaching the listeners drops their references to the dialog, so the views no longer
        // keep it alive.
        alipayView.setOnClickListener(null);
        alipayView = null;
        wxpayView.setOnClickListener(null);
        wxpayView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
