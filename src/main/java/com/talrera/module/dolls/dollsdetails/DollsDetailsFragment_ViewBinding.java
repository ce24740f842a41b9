/*
 * Assigns DollsDetailsFragment's pager and two tab labels from the inflated layout by id, and
 * unbind sets them back to null.
 */
package com.talrera.module.dolls.dollsdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class DollsDetailsFragment_ViewBinding implements Unbinder {
  private DollsDetailsFragment target;

  @UiThread
  public DollsDetailsFragment_ViewBinding(DollsDetailsFragment target, View source) {
    this.target = target;

    // The a1c id must be a ViewPager here, while the detail page binds the same id as a
    // RecyclerView in its own layout.
    target.rvDollDetail = Utils.findRequiredViewAsType(source, R.id.a1c, "field 'rvDollDetail'", ViewPager.class);
    target.newdoll = Utils.findRequiredViewAsType(source, R.id.wf, "field 'newdoll'", TextView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.yp, "field 'recommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsDetailsFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDollDetail = null;
    target.newdoll = null;
    target.recommend = null;
  }
}
