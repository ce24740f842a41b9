/*
 * Binds the content text and scroll view of a LivePlayShowDialog, and sends taps on the gy view to
 * onViewClicked, passing the tapped view. unbind nulls both fields and removes that listener. A
 * second call throws.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class LivePlayShowDialog_ViewBinding implements Unbinder {
    private LivePlayShowDialog target;

    /**
     * Kept so unbind can remove the listener after target is cleared.
     */
    private View clickView;

    @UiThread
    public LivePlayShowDialog_ViewBinding(LivePlayShowDialog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.a9v, "field 'tvContent'", TextView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.a2a, "field 'scroll'", NestedScrollView.class);
        // This view backs only the click method, so it is found but stored in no field of the
        // dialog.
        view = Utils.findRequiredView(source, R.id.gy, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on because onViewClicked checks its id before
                // dismissing.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePlayShowDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.scroll = null;

        // Dropping the listener frees the anonymous class's hold on the dialog.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
