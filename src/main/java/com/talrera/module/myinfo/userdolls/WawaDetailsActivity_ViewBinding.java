/*
 * Binds the views of a doll-details screen into fields of WawaDetailsActivity and routes clicks on
 * three of them to its onClick. The constructor looks up each view by resource id under a root
 * view, casts it to the field's type and stores it on the target. It attaches debounced click
 * listeners to the share, submit and credit views. unbind reverses this by nulling every field and
 * detaching those listeners. Construction is marked for the UI thread, and a binding can be
 * unbound only once.
 */
package com.talrera.module.myinfo.userdolls;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;
import com.makeramen.roundedimageview.RoundedImageView;

public class WawaDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; unbind sets it to null and treats
   * that null as the sign that the bindings are gone.
   */
  private WawaDetailsActivity target;

  /**
   * Kept so unbind can remove the share view's click listener after the target's own field has
   * been cleared.
   */
  private View viewShare;

  private View viewSubmit;

  private View viewCredit;

  /**
   * Uses the activity window's decor view as the search root, so every id must already be in the
   * activity's inflated layout when this runs.
   */
  @UiThread
  public WawaDetailsActivity_ViewBinding(WawaDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view makes findRequiredView throw, and a view of the wrong class makes castView
   * throw, with the quoted field name in the message. Either failure stops the whole binding
   * rather than leaving a field null.
   */
  @UiThread
  public WawaDetailsActivity_ViewBinding(final WawaDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The same local is reused for each clickable lookup because one object must go into the
    // target field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.af8, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.af8, "field 'tvShare'", TextView.class);
    viewShare = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the next main-thread frame, so a double tap reaches target.onClick once. All three clickable
    // views call the same onClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are found and cast in one call; these lookups all read the same
    // root, so their order has no effect.
    target.ivWawa = Utils.findRequiredViewAsType(source, R.id.rj, "field 'ivWawa'", RoundedImageView.class);
    target.tvWawaName = Utils.findRequiredViewAsType(source, R.id.ah0, "field 'tvWawaName'", TextView.class);
    target.tvWawaNo = Utils.findRequiredViewAsType(source, R.id.ah1, "field 'tvWawaNo'", TextView.class);
    target.tvGrabTime = Utils.findRequiredViewAsType(source, R.id.abd, "field 'tvGrabTime'", TextView.class);
    target.clCatch = Utils.findRequiredViewAsType(source, R.id.fq, "field 'clCatch'", ConstraintLayout.class);
    target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.ag0, "field 'tvTimeShow'", TextView.class);
    target.clExpire = Utils.findRequiredViewAsType(source, R.id.g0, "field 'clExpire'", ConstraintLayout.class);
    target.tvWawaState = Utils.findRequiredViewAsType(source, R.id.ah2, "field 'tvWawaState'", TextView.class);
    target.clState = Utils.findRequiredViewAsType(source, R.id.gj, "field 'clState'", ConstraintLayout.class);
    target.labelCredit = Utils.findRequiredViewAsType(source, R.id.rs, "field 'labelCredit'", TextView.class);
    target.tvCreditNo = Utils.findRequiredViewAsType(source, R.id.a_d, "field 'tvCreditNo'", TextView.class);
    target.clPoint = Utils.findRequiredViewAsType(source, R.id.gh, "field 'clPoint'", ConstraintLayout.class);
    target.spaceHead = Utils.findRequiredViewAsType(source, R.id.a43, "field 'spaceHead'", Space.class);
    target.spaceBottom = Utils.findRequiredViewAsType(source, R.id.a3z, "field 'spaceBottom'", Space.class);
    target.tvScrapDescText = Utils.findRequiredViewAsType(source, R.id.aep, "field 'tvScrapDescText'", TextView.class);
    target.tvScrapDesc = Utils.findRequiredViewAsType(source, R.id.aeo, "field 'tvScrapDesc'", TextView.class);
    target.clDesc = Utils.findRequiredViewAsType(source, R.id.fy, "field 'clDesc'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.afk, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.afk, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.d2, "field 'bnCredit' and method 'onClick'");
    target.bnCredit = Utils.castView(view, R.id.d2, "field 'bnCredit'", ShapeText.class);
    viewCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCreditTips = Utils.findRequiredViewAsType(source, R.id.a_e, "field 'tvCreditTips'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.afz, "field 'tvTimeEnd'", TextView.class);
    target.tvGrab = Utils.findRequiredViewAsType(source, R.id.abc, "field 'tvGrab'", TextView.class);
  }

  /**
   * CallSuper means any override must call through, or the fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    WawaDetailsActivity target = this.target;
    // A second call throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShare = null;
    target.ivWawa = null;
    target.tvWawaName = null;
    target.tvWawaNo = null;
    target.tvGrabTime = null;
    target.clCatch = null;
    target.tvTimeShow = null;
    target.clExpire = null;
    target.tvWawaState = null;
    target.clState = null;
    target.labelCredit = null;
    target.tvCreditNo = null;
    target.clPoint = null;
    target.spaceHead = null;
    target.spaceBottom = null;
    target.tvScrapDescText = null;
    target.tvScrapDesc = null;
    target.clDesc = null;
    target.tvSubmit = null;
    target.bnCredit = null;
    target.tvCreditTips = null;
    target.tvTimeEnd = null;
    target.tvGrab = null;

    // Detaching the listeners drops their captured reference to the target activity.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCredit.setOnClickListener(null);
    viewCredit = null;
  }
}
