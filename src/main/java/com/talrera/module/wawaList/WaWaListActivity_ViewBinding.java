/*
 * Binds WaWaListActivity's RecyclerView, SwipeRefreshLayout and DisplayAdsView fields to the views
 * with the matching ids. By default it searches the activity's window decor view, or it uses a
 * given source view, and it fails if a view is missing or of the wrong type. unbind clears those
 * fields again.
 */
package com.talrera.module.wawaList;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.module.main.DisplayAdsView;

public class WaWaListActivity_ViewBinding implements Unbinder {

	private WaWaListActivity target;

	@UiThread
	public WaWaListActivity_ViewBinding(WaWaListActivity target) {

		// Binding against the decor view lets the lookup find any view in the activity's content.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WaWaListActivity_ViewBinding(WaWaListActivity target, View source) {

		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.a1m, "field 'mRecyclerView'", RecyclerView.class);
		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.a5q, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
		target.dav = Utils.findRequiredViewAsType(source, R.id.id, "field 'dav'", DisplayAdsView.class);
	}

	@Override

	@CallSuper
	public void unbind() {

		WaWaListActivity target = this.target;
		// A second unbind throws, because the target is dropped on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.mSwipeRefreshLayout = null;
		target.dav = null;
	}
}
