/*
 * Connects PreChooseActivity's annotated fields to views found by id under a root view, routes
 * taps on the submit view to its onClick, and undoes both in unbind. The one-argument constructor
 * uses the activity window's decor view as that root, so the content view must already be set.
 * Each lookup is required, so a missing id makes construction throw rather than leaving a field
 * null.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.MaxHeightRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PreChooseActivity_ViewBinding implements Unbinder {
    private PreChooseActivity target;

    private View submitView;

    @UiThread
    public PreChooseActivity_ViewBinding(PreChooseActivity aeTarget) {
        this(aeTarget, aeTarget.getWindow().getDecorView());
    }

    @UiThread
    public PreChooseActivity_ViewBinding(final PreChooseActivity target, View source) {
        this.target = target;

        target.tips = Utils.findRequiredViewAsType(source, R.id.a78, "field 'tips'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.yv, "field 'recyclerview'", MaxHeightRecyclerView.class);
        // The submit view is looked up once, cast for the field, and kept in submitView so that
        // unbind can detach its listener.
        View submitTarget = Utils.findRequiredView(source, R.id.a5e, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(submitTarget, R.id.a5e, "field 'submit'", TextView.class);
        submitView = submitTarget;

        // The debouncing listener drops further taps until the current one has been handled, so a
        // quick double tap calls onClick once.
        submitTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });

        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.a3i, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.spaceBottom = Utils.findRequiredViewAsType(source, R.id.a3z, "field 'spaceBottom'", Space.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreChooseActivity target = this.target;
        // Clearing target first means a second unbind throws here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tips = null;
        target.recyclerview = null;
        target.submit = null;
        target.smartRefresh = null;
        target.spaceBottom = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
