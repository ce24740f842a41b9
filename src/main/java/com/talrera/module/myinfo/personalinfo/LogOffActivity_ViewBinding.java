/*
 * Wires LogOffActivity's annotated fields and its click handler to views found under a root view,
 * and undoes that wiring in unbind.
 */
package com.talrera.module.myinfo.personalinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LogOffActivity_ViewBinding implements Unbinder {
    private LogOffActivity target;

    private View viewLogOff;

    @UiThread
    public LogOffActivity_ViewBinding(LogOffActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has the wrong type, so the
        // activity's layout must contain these ids.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.a9v, "field 'tvContent'", TextView.class);
        target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.i5, "field 'cvAvatar'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.abz, "method 'onViewClicked'");
        viewLogOff = view;
        // The debouncing listener drops rapid repeated taps, on top of the activity's own
        // logOffPending guard.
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
        LogOffActivity target = this.target;
        // Clearing target first makes a second unbind fail fast instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.cvAvatar = null;

        viewLogOff.setOnClickListener(null);
        viewLogOff = null;
    }
}
