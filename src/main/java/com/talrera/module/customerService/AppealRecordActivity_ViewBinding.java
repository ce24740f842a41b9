/*
 * Looks up the activity's four bound views by id in its window's decor view and stores them in its
 * fields. unbind() clears those fields again. findRequiredViewAsType throws if a view is missing
 * or has the wrong type, naming the field in the message.
 */
package com.talrera.module.customerService;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class AppealRecordActivity_ViewBinding implements Unbinder {
  private AppealRecordActivity target;

  @UiThread
  public AppealRecordActivity_ViewBinding(AppealRecordActivity target) {
    // Binds against the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealRecordActivity_ViewBinding(AppealRecordActivity target, View source) {
    this.target = target;

    target.mTvText = Utils.findRequiredViewAsType(source, R.id.afo, "field 'mTvText'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.yt, "field 'mRecycleView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.a5q, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.no_net = Utils.findRequiredViewAsType(source, R.id.wh, "field 'no_net'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealRecordActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvText = null;
    target.mRecycleView = null;
    target.swipeLayout = null;
    target.no_net = null;
  }
}
