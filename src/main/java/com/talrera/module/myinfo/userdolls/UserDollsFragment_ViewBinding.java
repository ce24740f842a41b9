/*
 * Attaches the fragment's bound views, found by id in the inflated layout, to its fields, and
 * sends clicks on the catch-record view to onViewClicked. unbind reverses this by clearing the
 * fields and detaching the listener.
 */
package com.talrera.module.myinfo.userdolls;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class UserDollsFragment_ViewBinding implements Unbinder {
    private UserDollsFragment target;

    private View catchView;

    @UiThread
    public UserDollsFragment_ViewBinding(final UserDollsFragment target, View source) {
        this.target = target;

        View view;
        target.rvRolls = Utils.findRequiredViewAsType(source, R.id.a1v, "field 'rvRolls'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.a5q, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.a96, "field 'tvCatch' and method 'onViewClicked'");
        target.tvCatch = Utils.castView(view, R.id.a96, "field 'tvCatch'", TextView.class);
        // The view is kept so that unbind can remove its click listener even after tvCatch has
        // been set to null.
        catchView = view;
        // The debouncing listener drops a second click that arrives before the first one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDollsFragment target = this.target;
        // A second call to unbind throws, since the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRolls = null;
        target.title = null;
        target.mSwipeRefreshLayout = null;
        target.tvCatch = null;

        catchView.setOnClickListener(null);
        catchView = null;
    }
}
