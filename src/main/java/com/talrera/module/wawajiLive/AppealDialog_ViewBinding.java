/*
 * Connects an AppealDialog to its inflated layout. The constructor looks up every annotated view
 * by id, casts it to the field's type, assigns it, and routes taps on the negative and positive
 * buttons to onViewClicked. unbind reverses this once, clearing the fields and both click
 * listeners; a second call throws.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public class AppealDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats null as the already-unbound marker.
   */
  private AppealDialog target;

  /**
   * The two button views are kept so unbind can remove the listeners installed here.
   */
  private View negativeView;

  private View positiveView;

  @UiThread
  public AppealDialog_ViewBinding(final AppealDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view has another type.
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.a1q, "field 'rvReason'", RecyclerView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.k3, "field 'etReason'", EditText.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.cs, "field 'bg'", ShapeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ag5, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.w_, "field 'negative' and method 'onViewClicked'");
    target.negative = Utils.castView(view, R.id.w_, "field 'negative'", ShapeText.class);
    negativeView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xr, "field 'positive' and method 'onViewClicked'");
    target.positive = Utils.castView(view, R.id.xr, "field 'positive'", ShapeText.class);
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.space = Utils.findRequiredViewAsType(source, R.id.a3w, "field 'space'", Space.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.hh, "field 'contentFrame'", ConstraintLayout.class);
    target.fullContent = Utils.findRequiredViewAsType(source, R.id.lc, "field 'fullContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealDialog target = this.target;
    // Guards against a second unbind; target is cleared first so the guard holds from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReason = null;
    target.etReason = null;
    target.bg = null;
    target.tvTitle = null;
    target.negative = null;
    target.positive = null;
    target.space = null;
    target.contentFrame = null;
    target.fullContent = null;

    // Listeners are removed so the button views stop referring to the dialog.
    negativeView.setOnClickListener(null);
    negativeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
