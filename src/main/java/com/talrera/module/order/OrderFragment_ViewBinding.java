/*
 * Connects OrderFragment's fields to views found by id in the inflated layout and routes clicks on
 * R.id.e7 and R.id.e8 to onViewClicked. unbind reverses all of it. It must be called once after
 * construction, since a second call finds target null and throws.
 */
package com.talrera.module.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Holds the e7 view so unbind can detach its click listener.
   */
  private View view2131296435;

  /**
   * Holds the e8 view for the same purpose.
   */
  private View view2131296436;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an exception that names this field and method,
    // so a layout without e7 makes binding fail.
    view = Utils.findRequiredView(source, R.id.e7, "field 'chooseCatch' and method 'onViewClicked'");
    target.chooseCatch = Utils.castView(view, R.id.e7, "field 'chooseCatch'", LinearLayout.class);
    view2131296435 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e8, "field 'chooseConvert' and method 'onViewClicked'");
    target.chooseConvert = Utils.castView(view, R.id.e8, "field 'chooseConvert'", LinearLayout.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewCenter = Utils.findRequiredView(source, R.id.abq, "field 'viewCenter'");
    target.appbar = Utils.findRequiredViewAsType(source, R.id.aw, "field 'appbar'", AppBarLayout.class);
    target.indyStatus = Utils.findRequiredViewAsType(source, R.id.ke, "field 'indyStatus'", MagicIndicator.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.s2, "field 'orderPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // Nulling target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseCatch = null;
    target.chooseConvert = null;
    target.viewCenter = null;
    target.appbar = null;
    target.indyStatus = null;
    target.orderPager = null;

    // Removing the listeners stops the views from keeping references back to the fragment.
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
  }
}
