/*
 * Connects PriceView2's three TextView fields to views found by id under a source view, and clears
 * them again. The constructor throws if any id is missing or is not a TextView; unbind nulls the
 * fields and throws when called a second time.
 */
package com.talrera.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class PriceView2_ViewBinding implements Unbinder {
  private PriceView2 target;

  @UiThread
  public PriceView2_ViewBinding(PriceView2 target) {
    // The view itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public PriceView2_ViewBinding(PriceView2 target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.a9_, "field 'tvCenter'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.abt, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.aef, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceView2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind hit the exception above.
    this.target = null;

    target.tvCenter = null;
    target.tvLeft = null;
    target.tvRight = null;
  }
}
