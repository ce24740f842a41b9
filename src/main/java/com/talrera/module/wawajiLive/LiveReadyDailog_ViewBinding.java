/*
 * Binds the content text of a LiveReadyDailog and sends taps on the d5 view to its onViewClicked.
 * unbind nulls the field and removes the listener. It may run only once.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class LiveReadyDailog_ViewBinding implements Unbinder {
    private LiveReadyDailog target;

    /**
     * Kept so unbind can remove the listener once target is null.
     */
    private View clickView;

    @UiThread
    public LiveReadyDailog_ViewBinding(LiveReadyDailog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.a9v, "field 'tvContent'", TextView.class);
        // This view backs only the click method and goes into no field of the dialog.
        view = Utils.findRequiredView(source, R.id.d5, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveReadyDailog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.tvContent = null;

        // Removing the listener drops the anonymous class's hold on the dialog.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
