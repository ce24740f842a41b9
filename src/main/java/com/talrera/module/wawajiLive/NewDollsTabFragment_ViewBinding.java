/*
 * Looks up the six bound views of NewDollsTabFragment by id in its root view. Each must exist and
 * have the declared type. All six are set to null on unbind. The field name passed with each
 * lookup appears in the error message when that lookup fails.
 */
package com.talrera.module.wawajiLive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewDollsTabFragment_ViewBinding implements Unbinder {
  private NewDollsTabFragment target;

  @UiThread
  public NewDollsTabFragment_ViewBinding(NewDollsTabFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all six views.
    target.indicatorHead = Utils.findRequiredViewAsType(source, R.id.n2, "field 'indicatorHead'", MagicIndicator.class);
    target.vpRecommend = Utils.findRequiredViewAsType(source, R.id.ak0, "field 'vpRecommend'", ViewPager.class);
    target.vpDolls = Utils.findRequiredViewAsType(source, R.id.ajz, "field 'vpDolls'", ViewPager.class);
    target.indicatorBottom = Utils.findRequiredViewAsType(source, R.id.n0, "field 'indicatorBottom'", MagicIndicator.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.a0t, "field 'root'", ConstraintLayout.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.g5, "field 'clHead'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDollsTabFragment target = this.target;
    // Clearing the target makes this binding single-use, and calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorHead = null;
    target.vpRecommend = null;
    target.vpDolls = null;
    target.indicatorBottom = null;
    target.root = null;
    target.clHead = null;
  }
}
