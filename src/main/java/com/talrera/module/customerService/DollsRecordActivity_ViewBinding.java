/*
 * Finds the title, list, swipe layout and right-hand title view, and stores them in the activity's
 * fields. It also routes clicks on the right-hand view to target.onClick(). unbind() clears the
 * fields and removes that click listener, and it throws if called a second time.
 */
package com.talrera.module.customerService;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DollsRecordActivity_ViewBinding implements Unbinder {
  private DollsRecordActivity target;

  /**
   * Kept so that unbind can take the listener off this view.
   */
  private View titleRightView;

  @UiThread
  public DollsRecordActivity_ViewBinding(DollsRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DollsRecordActivity_ViewBinding(final DollsRecordActivity target, View source) {
    this.target = target;

    View view;
    // The title id comes from butterknife.R; the other ids come from the app's R class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, com.talrera.ddleyuan.R.id.a10, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.talrera.ddleyuan.R.id.a5q, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView throws if the id is missing. The message names both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, com.talrera.ddleyuan.R.id.a7e, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, com.talrera.ddleyuan.R.id.a7e, "field 'titleRight'", TextView.class);
    titleRightView = view;
    // The debouncing listener drops a click that follows another before it has re-enabled itself,
    // so a quick double tap opens the records screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsRecordActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mRv = null;
    target.mSwipeRefreshLayout = null;
    target.titleRight = null;

    // Removing the listener stops the view from keeping a reference to the activity through this
    // binding.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
