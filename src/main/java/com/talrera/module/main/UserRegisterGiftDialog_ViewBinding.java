/*
 * Connects UserRegisterGiftDialog to its inflated view: it fills the base and tvContent fields and
 * sends clicks on base to onViewClicked. unbind reverses this, clearing both fields and the
 * listener, and may run only once.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class UserRegisterGiftDialog_ViewBinding implements Unbinder {
    private UserRegisterGiftDialog target;

    private View baseView;

    @UiThread
    public UserRegisterGiftDialog_ViewBinding(final UserRegisterGiftDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the view with this id is missing, naming the field and method
        // in its message. The view is kept in baseView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.ch, "field 'base' and method 'onViewClicked'");
        target.base = Utils.castView(view, R.id.ch, "field 'base'", ImageView.class);
        baseView = view;
        // The debouncing listener drops taps that come in quick succession, so a double tap does
        // not open the URL twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.a9v, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserRegisterGiftDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.base = null;
        target.tvContent = null;

        baseView.setOnClickListener(null);
        baseView = null;
    }
}
