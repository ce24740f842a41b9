/*
 * Sets OrderGrabFragment's indicator and pager fields from its inflated layout and clears them
 * again. It is the Unbinder that ButterKnife.bind returns for that fragment.
 */
package com.talrera.module.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderGrabFragment_ViewBinding implements Unbinder {
  private OrderGrabFragment target;

  @UiThread
  public OrderGrabFragment_ViewBinding(OrderGrabFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type, naming the field.
    target.indyStatus = Utils.findRequiredViewAsType(source, R.id.mz, "field 'indyStatus'", MagicIndicator.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.ajm, "field 'orderPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGrabFragment target = this.target;
    // target is nulled on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed views.
    target.indyStatus = null;
    target.orderPager = null;
  }
}
