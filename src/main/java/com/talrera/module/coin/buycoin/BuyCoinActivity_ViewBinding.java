// Generated code from Butter Knife. Do not modify!
package com.talrera.module.coin.buycoin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import com.talrera.view.ObservableScrollView;
import com.talrera.view.ShapeText;
import com.talrera.view.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills BuyCoinActivity's view fields and sends taps on nine views to the activity's single
 * onViewClicked handler; unbind clears the fields and detaches those nine listeners.
 */
public class BuyCoinActivity_ViewBinding implements Unbinder {
  private BuyCoinActivity target;

  /**
   * Each of the nine View fields keeps one clickable view so that unbind can remove its listener,
   * even for views the activity holds no field for.
   */
  private View view7f0900bf;

  private View view7f0903cb;

  private View view7f0903bb;

  private View view7f0903ba;

  private View view7f0902f3;

  private View view7f0904ae;

  private View view7f0904bf;

  private View view7f0902f0;

  private View view7f090383;

  /**
   * source is the root the ids are searched under; every lookup below is required, so a layout
   * missing any of these ids fails here and not later on a tap.
   */
  @UiThread
  public BuyCoinActivity_ViewBinding(final BuyCoinActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup and copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.a1c, "field 'titleBar'", TitleBar.class);
    target.rvBuy = Utils.findRequiredViewAsType(source, R.id.wq, "field 'rvBuy'", RecyclerView.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.wr, "field 'rvCard'", RecyclerView.class);
    target.no_net = Utils.findRequiredViewAsType(source, R.id.rp, "field 'no_net'", ConstraintLayout.class);
    // findRequiredView checks only that the id exists; castView then checks the type, so one
    // lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.a32, "field 'tvCoinTransform' and method 'onViewClicked'");
    target.tvCoinTransform = Utils.castView(view, R.id.a32, "field 'tvCoinTransform'", TextView.class);
    view7f0900bf = view;
    // A DebouncingOnClickListener ignores a tap that arrives before the main thread has handled
    // the previous debounced tap, which stops a double tap from starting two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners pass the tapped view to the same method, so onViewClicked must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_, "field 'iv_explain' and method 'onViewClicked'");
    target.iv_explain = Utils.castView(view, R.id.m_, "field 'iv_explain'", ImageView.class);
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are looked up and type-checked only; they get no listener and
    // need no cleanup besides being nulled.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.a_n, "field 'tvValue'", TextView.class);
    target.tvBalanceValue = Utils.findRequiredViewAsType(source, R.id.a2e, "field 'tvBalanceValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lb, "field 'iv_bill_alpha' and method 'onViewClicked'");
    target.iv_bill_alpha = Utils.castView(view, R.id.lb, "field 'iv_bill_alpha'", ImageView.class);
    view7f0903bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.la, "field 'ivBill' and method 'onViewClicked'");
    // ivBill is cast to ShapeText, not ImageView, so the view at this id in the layout must be a
    // ShapeText or a subclass of it.
    target.ivBill = Utils.castView(view, R.id.la, "field 'ivBill'", ShapeText.class);
    view7f0903ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.we, "field 'rlTitle'", RelativeLayout.class);
    target.rlQuan = Utils.findRequiredViewAsType(source, R.id.w1, "field 'rlQuan'", RelativeLayout.class);
    // llTitle is cast to RelativeLayout; the cast throws if the layout places another view class
    // at this id.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.qe, "field 'llTitle'", RelativeLayout.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.a4q, "field 'tvExplain'", TextView.class);
    target.mLlCouponPay = Utils.findRequiredViewAsType(source, R.id.pg, "field 'mLlCouponPay'", LinearLayout.class);
    target.mSc = Utils.findRequiredViewAsType(source, R.id.xq, "field 'mSc'", ObservableScrollView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.wf, "field 'rlTitleBar'", RelativeLayout.class);
    // From here on, views are looked up only for their clicks: the activity gets no field for
    // them, and only the listener-tracking field refers to them.
    view = Utils.findRequiredView(source, R.id.c6, "method 'onViewClicked'");
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v3, "method 'onViewClicked'");
    view7f0904ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wj, "method 'onViewClicked'");
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.by, "method 'onViewClicked'");
    view7f0902f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.i2, "method 'onViewClicked'");
    view7f090383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCoinActivity target = this.target;
    // Same once-only rule as every unbind: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that still reads these fields sees null.
    target.titleBar = null;
    target.rvBuy = null;
    target.rvCard = null;
    target.no_net = null;
    target.tvCoinTransform = null;
    target.iv_explain = null;
    target.tvValue = null;
    target.tvBalanceValue = null;
    target.iv_bill_alpha = null;
    target.ivBill = null;
    target.rlTitle = null;
    target.rlQuan = null;
    target.llTitle = null;
    target.tvExplain = null;
    target.mLlCouponPay = null;
    target.mSc = null;
    target.rlTitleBar = null;

    // Clearing each listener removes the anonymous listener that refers to the activity through
    // target, so the views stop holding on to the activity once unbind has run.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
    view7f0903ba.setOnClickListener(null);
    view7f0903ba = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f0904ae.setOnClickListener(null);
    view7f0904ae = null;
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
  }
}
