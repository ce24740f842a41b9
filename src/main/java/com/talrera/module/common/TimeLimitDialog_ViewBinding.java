/*
 * Binds TimeLimitDialog's background, vAlipay and vWxpay views to its fields, and routes taps on
 * both pay buttons and the close view to onViewClicked through debouncing listeners. unbind nulls
 * the fields and detaches the three listeners, and throws if it is called a second time.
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

public class TimeLimitDialog_ViewBinding implements Unbinder {

    private TimeLimitDialog target;

    /**
     * Kept so unbind can remove the listeners; the close view is bound for clicks only and has no
     * field in the dialog.
     */
    private View alipayView;
    private View wxpayView;
    private View closeView;

    @UiThread
    public TimeLimitDialog_ViewBinding(final TimeLimitDialog target, View source) {
        this.target = target;

        View view;
        target.vBg = Utils.findRequiredViewAsType(source, R.id.ai4, "field 'vBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ahu, "field 'vAlipay' and method 'onViewClicked'");
        target.vAlipay = Utils.castView(view, R.id.ahu, "field 'vAlipay'", ImageView.class);
        alipayView = view;
        // Repeat taps in quick succession are dropped, so one burst starts one pay request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ait, "field 'vWxpay' and method 'onViewClicked'");
        target.vWxpay = Utils.castView(view, R.id.ait, "field 'vWxpay'", ImageView.class);
        wxpayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // If the close view is missing, this throws at bind time with a message naming
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.oo, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Nulling target first makes a second unbind fail at once instead of acting on cleared
        // fields.
        TimeLimitDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vBg = null;
        target.vAlipay = null;
        target.vWxpay = null;

        alipayView.setOnClickListener(null);
        alipayView = null;
        wxpayView.setOnClickListener(null);
        wxpayView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
