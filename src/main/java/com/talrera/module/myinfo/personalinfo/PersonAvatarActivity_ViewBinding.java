/*
 * Binds PersonAvatarActivity's grid field and its save click handler to views under a root view,
 * and releases them in unbind.
 */
package com.talrera.module.myinfo.personalinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class PersonAvatarActivity_ViewBinding implements Unbinder {
    private PersonAvatarActivity target;

    private View viewSave;

    @UiThread
    public PersonAvatarActivity_ViewBinding(PersonAvatarActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonAvatarActivity_ViewBinding(final PersonAvatarActivity target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.a1m, "field 'rvList'", RecyclerView.class);
        // A missing save view makes the required lookup throw during binding.
        view = Utils.findRequiredView(source, R.id.afl, "method 'onClick'");
        viewSave = view;
        // Rapid repeated taps are dropped before reaching onClick, in addition to the activity's
        // submitting flag.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonAvatarActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
