/*
 * Connects DollsWanFaDetailsFragment's six view fields to views in its layout by id. unbind nulls
 * them all, and it can run only once.
 */
package com.talrera.module.dolls.dollsdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class DollsWanFaDetailsFragment_ViewBinding implements Unbinder {
  private DollsWanFaDetailsFragment target;

  @UiThread
  public DollsWanFaDetailsFragment_ViewBinding(DollsWanFaDetailsFragment target, View source) {
    this.target = target;

    // Typed lookups throw if the id is missing or has the wrong class, and the message names the
    // quoted field.
    target.rvDollDetail = Utils.findRequiredViewAsType(source, R.id.a1c, "field 'rvDollDetail'", ViewPager.class);
    target.newdoll = Utils.findRequiredViewAsType(source, R.id.wf, "field 'newdoll'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.gy, "field 'close'", ImageView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.yp, "field 'recommend'", TextView.class);
    // The marker views are only shown or hidden, so they are bound as plain Views with no type
    // check.
    target.view_1 = Utils.findRequiredView(source, R.id.aj8, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.aj9, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsWanFaDetailsFragment target = this.target;
    // Calling unbind a second time throws, because the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding on to views of a destroyed layout.
    target.rvDollDetail = null;
    target.newdoll = null;
    target.close = null;
    target.recommend = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}
