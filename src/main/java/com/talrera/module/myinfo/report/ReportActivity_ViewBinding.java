/*
 * Wires ReportActivity to its layout: the constructor looks up each annotated view by id and
 * stores it in the activity's field, and unbind clears those fields again. The three clickable
 * views, the vBase1 row, tvCommit and iv_record, forward their clicks to onViewClicked. Their
 * references are kept here so unbind can remove those listeners, and unbind may run only once per
 * binding.
 */
package com.talrera.module.myinfo.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept only to detach its click listener in unbind; viewCommit and viewRecord serve the same
   * purpose.
   */
  private View viewBase1;

  private View viewCommit;

  private View viewRecord;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view with the id is missing, so a layout that lacks one of
    // these ids fails here at bind time instead of later.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.a84, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ai1, "field 'vBase1' and method 'onViewClicked'");
    target.vBase1 = view;
    viewBase1 = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReportQuestion = Utils.findRequiredViewAsType(source, R.id.ae5, "field 'tvReportQuestion'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.a85, "field 'tv2'", TextView.class);
    target.vBase2 = Utils.findRequiredView(source, R.id.ai2, "field 'vBase2'");
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.k4, "field 'etReportContent'", EditText.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.a9w, "field 'tvContentNum'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.a86, "field 'tv3'", TextView.class);
    target.vBase3 = Utils.findRequiredView(source, R.id.ai3, "field 'vBase3'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.k0, "field 'etPhone'", EditText.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.a87, "field 'tv4'", TextView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.a1o, "field 'rvPicture'", RecyclerView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.a88, "field 'tv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a9r, "field 'tvCommit' and method 'onViewClicked'");
    // castView checks that the view found is a ShapeText before it is assigned.
    target.tvCommit = Utils.castView(view, R.id.a9r, "field 'tvCommit'", ShapeText.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qm, "field 'iv_record' and method 'onViewClicked'");
    target.iv_record = Utils.castView(view, R.id.qm, "field 'iv_record'", ImageView.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind fails fast, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.vBase1 = null;
    target.tvReportQuestion = null;
    target.tv2 = null;
    target.vBase2 = null;
    target.etReportContent = null;
    target.tvContentNum = null;
    target.tv3 = null;
    target.vBase3 = null;
    target.etPhone = null;
    target.tv4 = null;
    target.rvPicture = null;
    target.tv5 = null;
    target.tvCommit = null;
    target.iv_record = null;

    // The listeners are removed so the views no longer hold the activity through these anonymous
    // classes.
    viewBase1.setOnClickListener(null);
    viewBase1 = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
  }
}
