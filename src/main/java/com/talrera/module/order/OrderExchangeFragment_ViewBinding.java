/*
 * Sets OrderExchangeFragment's two @BindView fields from its inflated layout and clears them
 * again. ButterKnife.bind returns this object, and the fragment keeps it as its Unbinder.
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

public class OrderExchangeFragment_ViewBinding implements Unbinder {
  private OrderExchangeFragment target;

  @UiThread
  public OrderExchangeFragment_ViewBinding(OrderExchangeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and names the
    // quoted field in the message.
    target.indyStatus = Utils.findRequiredViewAsType(source, R.id.mz, "field 'indyStatus'", MagicIndicator.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.ajm, "field 'orderPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderExchangeFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indyStatus = null;
    target.orderPager = null;
  }
}
