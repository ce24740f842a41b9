/*
 * Looks up the activity center screen's list, its pull-to-refresh container and its no-network
 * layout, and stores them in ActCenterActivity's fields. unbind nulls them again so the activity
 * no longer holds the views, and a repeated unbind throws.
 */
package com.talrera.module.myinfo.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class ActCenterActivity_ViewBinding implements Unbinder {
	private ActCenterActivity activity;

	@UiThread
	public ActCenterActivity_ViewBinding(ActCenterActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ActCenterActivity_ViewBinding(ActCenterActivity activity, View source) {
		this.activity = activity;

		// findRequiredViewAsType also checks the view's class, so an id that points at a different
		// widget type fails here with the quoted field named in the message.
		activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.a11, "field 'mRecyclerView'", RecyclerView.class);
		activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.a5r, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
		activity.no_net = Utils.findRequiredViewAsType(source, R.id.wh, "field 'no_net'", ConstraintLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ActCenterActivity activity = this.activity;
		if (activity == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling the stored activity before touching its fields is what makes a second unbind
		// throw above.
		this.activity = null;

		activity.mRecyclerView = null;
		activity.mSwipeRefreshLayout = null;
		activity.no_net = null;
	}
}
