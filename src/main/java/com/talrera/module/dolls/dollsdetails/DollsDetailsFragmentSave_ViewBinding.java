/*
 * Connects DollsDetailsFragmentSave's four view fields to views found by id in the inflated
 * layout. unbind clears them again.
 */
package com.talrera.module.dolls.dollsdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class DollsDetailsFragmentSave_ViewBinding implements Unbinder {
  private DollsDetailsFragmentSave target;

  @UiThread
  public DollsDetailsFragmentSave_ViewBinding(DollsDetailsFragmentSave target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing or the view is not of the
    // requested type. A layout change therefore fails at bind time, not later.
    target.rvDollDetail = Utils.findRequiredViewAsType(source, R.id.a1c, "field 'rvDollDetail'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.acf, "field 'tv_name'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.aem, "field 'tv_score'", TextView.class);
    target.tv_gold = Utils.findRequiredViewAsType(source, R.id.aba, "field 'tv_gold'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsDetailsFragmentSave target = this.target;
    // unbind works only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so no later call can reach it through
    // this binder.
    this.target = null;

    target.rvDollDetail = null;
    target.tv_name = null;
    target.tv_score = null;
    target.tv_gold = null;
  }
}
