/*
 * Fills YouthModeDialog's three TextView fields from a root view and routes clicks on the mode
 * button and the R.id.agr view to the dialog's onClick(). It keeps both clickable views so
 * unbind() can detach their listeners. unbind() also nulls the fields and throws if called a
 * second time.
 */
package com.talrera.module.young;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class YouthModeDialog_ViewBinding implements Unbinder {
  private YouthModeDialog target;

  private View viewDismiss;

  private View viewTvMode;

  @UiThread
  public YouthModeDialog_ViewBinding(YouthModeDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aha, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.aa4, "field 'tvContent'", TextView.class);
    // This id is both a field and a click target, so it is found once, then cast for the field and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.adk, "field 'tvMode' and method 'onClick'");
    target.tvMode = Utils.castView(view, R.id.adk, "field 'tvMode'", TextView.class);
    viewTvMode = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the current
    // one finishes, so a double tap cannot open the password screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view has no field; viewDismiss exists only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.agr, "method 'onClick'");
    viewDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouthModeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvMode = null;

    // Removing the listeners drops the views' references to the dialog once the bindings are
    // cleared.
    viewTvMode.setOnClickListener(null);
    viewTvMode = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
  }
}
