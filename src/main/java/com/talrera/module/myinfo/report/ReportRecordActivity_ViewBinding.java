/*
 * Binds the toolbar field of ReportRecordActivity by id and clears it on unbind.
 */
package com.talrera.module.myinfo.report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;

public class ReportRecordActivity_ViewBinding implements Unbinder {
  private ReportRecordActivity target;

  @UiThread
  public ReportRecordActivity_ViewBinding(ReportRecordActivity target) {
    // Searches the whole window's decor view for the toolbar id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportRecordActivity_ViewBinding(ReportRecordActivity target, View source) {
    this.target = target;

    // Throws if the layout has no such view or if the view is not an AutoToolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.a7k, "field 'toolbar'", AutoToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportRecordActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
