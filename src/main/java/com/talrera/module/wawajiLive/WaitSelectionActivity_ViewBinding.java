/*
 * Binds the activity's recycler view and swipe-refresh layout by id at construction and clears
 * both fields on unbind. The one-argument constructor searches the window's decor view, so it must
 * run after the content view is set.
 */
package com.talrera.module.wawajiLive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class WaitSelectionActivity_ViewBinding implements Unbinder {
  private WaitSelectionActivity target;

  @UiThread
  public WaitSelectionActivity_ViewBinding(WaitSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitSelectionActivity_ViewBinding(WaitSelectionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the tree or the view is not of the
    // given class, so any layout change must keep both ids and types.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.yv, "field 'recyclerview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.z1, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind fails the check above instead of
    // clearing twice.
    this.target = null;

    target.recyclerview = null;
    target.refresh = null;
  }
}
