/*
 * Binds UserCouponDialog's five TextView fields and its click handler to views found in a source
 * view, and undoes this in unbind. The constructor fails at once when any id is missing, and the
 * error names the field or method. unbind may run only once, after which the target and the click
 * view are both released.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class UserCouponDialog_ViewBinding implements Unbinder {
    private UserCouponDialog target;

    private View clickView;

    @UiThread
    public UserCouponDialog_ViewBinding(UserCouponDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ag5, "field 'tvTitle'", TextView.class);
        target.tvSpContent = Utils.findRequiredViewAsType(source, R.id.afe, "field 'tvSpContent'", TextView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.a9k, "field 'tvCoin'", TextView.class);
        target.tvCouponRule = Utils.findRequiredViewAsType(source, R.id.a_9, "field 'tvCouponRule'", TextView.class);
        target.tvDeadTime = Utils.findRequiredViewAsType(source, R.id.a_q, "field 'tvDeadTime'", TextView.class);
        // Clicks go through DebouncingOnClickListener, which drops a click that follows another
        // too quickly, and then call onViewClicked.
        view = Utils.findRequiredView(source, R.id.ac3, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCouponDialog target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSpContent = null;
        target.tvCoin = null;
        target.tvCouponRule = null;
        target.tvDeadTime = null;

        // Removing the listener drops the view's reference back to the dialog.
        clickView.setOnClickListener(null);
        clickView = null;

    }
}
