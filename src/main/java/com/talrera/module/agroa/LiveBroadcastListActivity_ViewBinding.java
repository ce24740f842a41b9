/*
 * Binds LiveBroadcastListActivity's rvList and swipe fields to views found by id, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root to
 * search.
 */
package com.talrera.module.agroa;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class LiveBroadcastListActivity_ViewBinding implements Unbinder {
    private LiveBroadcastListActivity target;

    @UiThread
    public LiveBroadcastListActivity_ViewBinding(LiveBroadcastListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveBroadcastListActivity_ViewBinding(LiveBroadcastListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has the wrong type, so both fields
        // are non-null after construction.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.a1m, "field 'rvList'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.a5p, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveBroadcastListActivity target = this.target;
        // unbind can succeed only once; a second call throws because target was nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvList = null;
        target.swipe = null;
    }
}
