/*
 * Connects DollsTabFragment's tab indicator, pager and root layout fields to views in the given
 * source view. Each lookup throws if the id is missing or the view has the wrong class. unbind
 * nulls all three fields and the stored target.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class DollsTabFragment_ViewBinding implements Unbinder {
  private DollsTabFragment target;

  @UiThread
  public DollsTabFragment_ViewBinding(DollsTabFragment target, View source) {
    this.target = target;

    target.sivTabIndicator = Utils.findRequiredViewAsType(source, R.id.a3b, "field 'sivTabIndicator'", ScrollIndicatorView.class);
    target.vpDolls = Utils.findRequiredViewAsType(source, R.id.ajz, "field 'vpDolls'", ViewPager.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.a0l, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsTabFragment target = this.target;
    // Repeating unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sivTabIndicator = null;
    target.vpDolls = null;
    target.rlRoot = null;
  }
}
