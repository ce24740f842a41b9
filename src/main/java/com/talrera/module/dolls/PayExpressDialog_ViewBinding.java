/*
 * Binds PayExpressDialog's views for ButterKnife. The constructor finds the price text and both
 * pay buttons in the inflated layout and routes button clicks to onViewClicked. unbind clears
 * those references and listeners, and ButterKnife.bind in the dialog relies on this class.
 */
package com.talrera.module.dolls;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class PayExpressDialog_ViewBinding implements Unbinder {
  private PayExpressDialog target;

  private View aliPayView;
  private View wxPayView;

  @UiThread
  public PayExpressDialog_ViewBinding(final PayExpressDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing from the layout, so every bound id must exist
    // there.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.a7o, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a26, "method 'onViewClicked'");
    aliPayView = view;
    // DebouncingOnClickListener drops any click that arrives before the previous click's posted
    // re-enable has run, which guards against double payment taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_y, "method 'onViewClicked'");
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayExpressDialog target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;

    aliPayView.setOnClickListener(null);
    aliPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
  }
}
