/*
 * Binds ReportQuestionDialog's four annotated views from the dialog's own view and clears them on
 * unbind.
 */
package com.talrera.module.myinfo.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeView;

public class ReportQuestionDialog_ViewBinding implements Unbinder {
  private ReportQuestionDialog target;

  /**
   * Takes the source view explicitly, because the dialog is bound to the view it inflates rather
   * than to a window.
   */
  @UiThread
  public ReportQuestionDialog_ViewBinding(ReportQuestionDialog target, View source) {
    this.target = target;

    target.viewBg = Utils.findRequiredViewAsType(source, R.id.aja, "field 'viewBg'", ShapeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ag5, "field 'tvTitle'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.gy, "field 'close'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.yu, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportQuestionDialog target = this.target;
    // Throws on a second call, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; this binding sets no listeners, so none need removing.
    target.viewBg = null;
    target.tvTitle = null;
    target.close = null;
    target.recyclerView = null;
  }
}
