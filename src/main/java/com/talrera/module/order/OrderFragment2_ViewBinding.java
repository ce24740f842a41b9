/*
 * Sets OrderFragment2's indicator, toolbar and pager fields from views in its layout by resource
 * id, and clears them on unbind. ButterKnife.bind returns this object as the fragment's Unbinder.
 */
package com.talrera.module.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderFragment2_ViewBinding implements Unbinder {
  private OrderFragment2 target;

  @UiThread
  public OrderFragment2_ViewBinding(OrderFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and names the field in its message.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.n4, "field 'mIndicator'", MagicIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.a7k, "field 'toolbar'", AutoToolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.wz, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment2 target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are nulled; the views themselves are left as they are.
    target.mIndicator = null;
    target.toolbar = null;
    target.mViewPager = null;
  }
}
