/*
 * Wires ConvertCreaditActivity's bound fields to views in its layout and routes taps on the
 * convert button to onViewClicked through a debouncing click listener. unbind clears those fields
 * and the listener, and may run only once.
 */
package com.talrera.module.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class ConvertCreaditActivity_ViewBinding implements Unbinder {
  private ConvertCreaditActivity target;

  private View convertView;

  @UiThread
  public ConvertCreaditActivity_ViewBinding(ConvertCreaditActivity target) {
    // With no root given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertCreaditActivity_ViewBinding(final ConvertCreaditActivity target, View source) {
    this.target = target;

    View view;
    target.rvCredit = Utils.findRequiredViewAsType(source, R.id.a1_, "field 'rvCredit'", RecyclerView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.a_c, "field 'tvCredit'", TextView.class);
    target.vFrame = Utils.findRequiredView(source, R.id.aii, "field 'vFrame'");
    // One lookup serves both the tvConvert field and the click handler. The view is also kept in
    // convertView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.a9y, "field 'tvConvert' and method 'onViewClicked'");
    target.tvConvert = Utils.castView(view, R.id.a9y, "field 'tvConvert'", TextView.class);
    convertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertCreaditActivity target = this.target;
    // target doubles as the "still bound" flag: after the first unbind it is null, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCredit = null;
    target.tvCredit = null;
    target.vFrame = null;
    target.tvConvert = null;

    convertView.setOnClickListener(null);
    convertView = null;
  }
}
