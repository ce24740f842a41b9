/*
 * Assigns every AppealActivity view field, looked up either in the window's decor view or in a
 * given root. Clicks on the submit, question and record views go to onViewClicked through
 * debouncing listeners. The three clickable views are kept in fields so that unbind can remove
 * their listeners. unbind then sets every field to null, and a second call throws
 * IllegalStateException.
 */
package com.talrera.module.customerService;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.CusImageView;

public class AppealActivity_ViewBinding implements Unbinder {
  private AppealActivity target;

  private View viewCommit;

  private View viewRecord;

  private View viewQuestion;

  @UiThread
  public AppealActivity_ViewBinding(AppealActivity target) {
    // The one-argument form searches the whole window, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealActivity_ViewBinding(final AppealActivity target, View source) {
    this.target = target;

    View view;
    target.ivDoll = Utils.findRequiredViewAsType(source, R.id.p7, "field 'ivDoll'", CusImageView.class);
    target.edit_tip = Utils.findRequiredViewAsType(source, R.id.jb, "field 'edit_tip'", TextView.class);
    target.tvDoll = Utils.findRequiredViewAsType(source, R.id.aa2, "field 'tvDoll'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.abh, "field 'tvInfo'", TextView.class);
    target.tv_status_info = Utils.findRequiredViewAsType(source, R.id.afh, "field 'tv_status_info'", TextView.class);
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.k3, "field 'et_reason'", EditText.class);
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.a1q, "field 'rvReason'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredView(source, R.id.aig, "field 'tvEmpty'");
    // The submit view is both the bnCommit field and a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.d0, "field 'bnCommit' and method 'onViewClicked'");
    target.bnCommit = Utils.castView(view, R.id.d0, "field 'bnCommit'", TextView.class);
    viewCommit = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentFrame = Utils.findRequiredView(source, R.id.hh, "field 'contentFrame'");
    view = Utils.findRequiredView(source, R.id.dg, "method 'onViewClicked'");
    viewQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dh, "method 'onViewClicked'");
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
    AppealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDoll = null;
    target.edit_tip = null;
    target.tvDoll = null;
    target.tvInfo = null;
    target.tv_status_info = null;
    target.et_reason = null;
    target.rvReason = null;
    target.tvEmpty = null;
    target.bnCommit = null;
    target.contentFrame = null;

    // The listeners refer to target, so removing them here stops the views from keeping the
    // activity reachable.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
  }
}
