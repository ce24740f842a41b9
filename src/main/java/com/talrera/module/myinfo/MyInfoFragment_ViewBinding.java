// Generated code from Butter Knife. Do not modify!
package com.talrera.module.myinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.talrera.module.main.DisplayAdsView;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects MyInfoFragment to the views of its inflated layout. The constructor looks up each view
 * by id, stores it straight into the fragment's fields and hooks up click listeners, and unbind
 * later undoes both. The fields are written directly as target.x, so in MyInfoFragment they must
 * stay accessible from this package, and a rename there must be matched here. Every lookup in this
 * class is required, so the layout must contain all of these ids.
 */
public class MyInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind treats
   * null here as its sign that the bindings are already cleared.
   */
  private MyInfoFragment target;

  /**
   * Each of these view7f fields keeps a view that was given a click listener, so unbind can remove
   * that listener later; only the constructor and unbind touch them.
   */
  private View view7f09034a;

  private View view7f09034d;

  private View view7f090350;

  private View view7f090358;

  private View view7f090359;

  private View view7f090357;

  private View view7f09035a;

  private View view7f09035f;

  private View view7f0902b7;

  private View view7f09047e;

  private View view7f0901ec;

  /**
   * Must run on the main thread, with source as the fragment's inflated root. Lookups happen in
   * order. The first absent id or wrong type throws IllegalStateException, with the quoted
   * description naming the field, and any fields and listeners set before that point stay set.
   */
  @UiThread
  public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both that the view exists and that it has the expected type.
    // For example, a TextView found under an id declared here as ImageView fails at bind time
    // rather than at first use in the fragment.
    target.cvAvatarVip = Utils.findRequiredViewAsType(source, R.id.ia, "field 'cvAvatarVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.acf, "field 'tvName'", TextView.class);
    target.tvChongfa = Utils.findRequiredViewAsType(source, R.id.a9e, "field 'tvChongfa'", TextView.class);
    target.tvDaifahuo = Utils.findRequiredViewAsType(source, R.id.a_j, "field 'tvDaifahuo'", TextView.class);
    target.tvDaishouhuo = Utils.findRequiredViewAsType(source, R.id.a_l, "field 'tvDaishouhuo'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.aar, "field 'tvFinish'", TextView.class);
    target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.ad5, "field 'tvOrderTip'", TextView.class);
    // baseHead, baseOrder and baseService are taken as plain View, so no cast is made and any view
    // type in the layout is accepted.
    target.baseHead = Utils.findRequiredView(source, R.id.cj, "field 'baseHead'");
    target.baseOrder = Utils.findRequiredView(source, R.id.cl, "field 'baseOrder'");
    target.baseService = Utils.findRequiredView(source, R.id.cm, "field 'baseService'");
    target.baseSpace = Utils.findRequiredViewAsType(source, R.id.cn, "field 'baseSpace'", Space.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field. The same uncast reference is kept in a view7f field for unbind, and the
    // quoted text is used only in the error message.
    view = Utils.findRequiredView(source, R.id.fw, "field 'clCoupon' and method 'onViewClicked'");
    target.clCoupon = Utils.castView(view, R.id.fw, "field 'clCoupon'", ConstraintLayout.class);
    view7f09034a = view;
    // DebouncingOnClickListener passes on a click and then ignores further clicks until a runnable
    // it posts to the main thread has run. That gate is shared by every such listener, so of two
    // taps on different cards in the same frame only the first reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so while it is attached the view keeps the
        // fragment reachable. Every click in this binding goes to the one onViewClicked, which
        // receives the clicked view to tell the clicks apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fz, "field 'clDoll' and method 'onViewClicked'");
    target.clDoll = Utils.castView(view, R.id.fz, "field 'clDoll'", ConstraintLayout.class);
    view7f09034d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.g3, "field 'clGold' and method 'onViewClicked'");
    target.clGold = Utils.castView(view, R.id.g3, "field 'clGold'", ConstraintLayout.class);
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gb, "field 'clOrderDaifahuo' and method 'onViewClicked'");
    target.clOrderDaifahuo = Utils.castView(view, R.id.gb, "field 'clOrderDaifahuo'", ConstraintLayout.class);
    view7f090358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gc, "field 'clOrderDaishouhuo' and method 'onViewClicked'");
    target.clOrderDaishouhuo = Utils.castView(view, R.id.gc, "field 'clOrderDaishouhuo'", ConstraintLayout.class);
    view7f090359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ga, "field 'clOrderChongfa' and method 'onViewClicked'");
    target.clOrderChongfa = Utils.castView(view, R.id.ga, "field 'clOrderChongfa'", ConstraintLayout.class);
    view7f090357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gd, "field 'clOrderFinish' and method 'onViewClicked'");
    target.clOrderFinish = Utils.castView(view, R.id.gd, "field 'clOrderFinish'", ConstraintLayout.class);
    view7f09035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gi, "field 'clScore' and method 'onViewClicked'");
    target.clScore = Utils.castView(view, R.id.gi, "field 'clScore'", ConstraintLayout.class);
    view7f09035f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.aem, "field 'tvScore'", TextView.class);
    target.tvGoldTip = Utils.findRequiredViewAsType(source, R.id.abb, "field 'tvGoldTip'", TextView.class);
    target.tvScoreTip = Utils.findRequiredViewAsType(source, R.id.aen, "field 'tvScoreTip'", TextView.class);
    target.tvDollTip = Utils.findRequiredViewAsType(source, R.id.aa8, "field 'tvDollTip'", TextView.class);
    target.tvCouponTip = Utils.findRequiredViewAsType(source, R.id.a__, "field 'tvCouponTip'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.a9k, "field 'tvCoin'", ComposeTextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.a_6, "field 'tvCoupon'", TextView.class);
    target.tvDoll = Utils.findRequiredViewAsType(source, R.id.aa2, "field 'tvDoll'", TextView.class);
    target.rvAd = Utils.findRequiredViewAsType(source, R.id.a12, "field 'rvAd'", RecyclerView.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.a1x, "field 'rvService'", RecyclerView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.i5, "field 'cvAvatar'", ImageView.class);
    target.seckillFrame = Utils.findRequiredViewAsType(source, R.id.a2s, "field 'seckillFrame'", FrameLayout.class);
    target.tvDaifahuoCount = Utils.findRequiredViewAsType(source, R.id.a_k, "field 'tvDaifahuoCount'", ShapeText.class);
    target.tvDaishouhuoCount = Utils.findRequiredViewAsType(source, R.id.a_m, "field 'tvDaishouhuoCount'", ShapeText.class);
    target.tvFinishCount = Utils.findRequiredViewAsType(source, R.id.aas, "field 'tvFinishCount'", ShapeView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.af4, "field 'tvServer'", TextView.class);
    target.dav = Utils.findRequiredViewAsType(source, R.id.id, "field 'dav'", DisplayAdsView.class);
    target.orderSpace = Utils.findRequiredViewAsType(source, R.id.wt, "field 'orderSpace'", Space.class);
    target.svCoupon = Utils.findRequiredViewAsType(source, R.id.a5j, "field 'svCoupon'", ShapeView.class);
    target.tvChongfaCount = Utils.findRequiredViewAsType(source, R.id.a9f, "field 'tvChongfaCount'", ShapeText.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.pu, "field 'ivJiantou'", ImageView.class);
    // vHeadTop stays a plain View, like vHead below, but unlike vHead it is also clickable.
    view = Utils.findRequiredView(source, R.id.ail, "field 'vHeadTop' and method 'onViewClicked'");
    target.vHeadTop = view;
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vHead = Utils.findRequiredView(source, R.id.aik, "field 'vHead'");
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.aba, "field 'tvGold'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.a89, "field 'tvId'", TextView.class);
    target.spaceOrder2 = Utils.findRequiredViewAsType(source, R.id.a49, "field 'spaceOrder2'", Space.class);
    target.spaceOrder = Utils.findRequiredViewAsType(source, R.id.a48, "field 'spaceOrder'", Space.class);
    target.spaceOrder3 = Utils.findRequiredViewAsType(source, R.id.a4_, "field 'spaceOrder3'", Space.class);
    // These two ids are bound only for clicks and have no fragment field. The view7f09047e and
    // view7f0901ec fields are the only references to them, kept so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.st, "method 'onViewClicked'");
    view7f09047e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad3, "method 'onViewClicked'");
    view7f0901ec = view;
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
    MyInfoFragment target = this.target;
    // A second unbind throws here, because the first call set target to null on the next line
    // before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the old views be collected once the fragment's view is destroyed,
    // even while the fragment itself lives on. Fragment code that reads them after unbind gets a
    // NullPointerException.
    target.cvAvatarVip = null;
    target.tvName = null;
    target.tvChongfa = null;
    target.tvDaifahuo = null;
    target.tvDaishouhuo = null;
    target.tvFinish = null;
    target.tvOrderTip = null;
    target.baseHead = null;
    target.baseOrder = null;
    target.baseService = null;
    target.baseSpace = null;
    target.clCoupon = null;
    target.clDoll = null;
    target.clGold = null;
    target.clOrderDaifahuo = null;
    target.clOrderDaishouhuo = null;
    target.clOrderChongfa = null;
    target.clOrderFinish = null;
    target.clScore = null;
    target.tvScore = null;
    target.tvGoldTip = null;
    target.tvScoreTip = null;
    target.tvDollTip = null;
    target.tvCouponTip = null;
    target.tvCoin = null;
    target.tvCoupon = null;
    target.tvDoll = null;
    target.rvAd = null;
    target.rvService = null;
    target.cvAvatar = null;
    target.seckillFrame = null;
    target.tvDaifahuoCount = null;
    target.tvDaishouhuoCount = null;
    target.tvFinishCount = null;
    target.tvServer = null;
    target.dav = null;
    target.orderSpace = null;
    target.svCoupon = null;
    target.tvChongfaCount = null;
    target.ivJiantou = null;
    target.vHeadTop = null;
    target.vHead = null;
    target.tvGold = null;
    target.tvId = null;
    target.spaceOrder2 = null;
    target.spaceOrder = null;
    target.spaceOrder3 = null;

    // These fields need no null check, since the constructor either set each one or threw.
    // Removing the listener drops the view's hold on the fragment captured inside it, and nulling
    // the field leaves this binding holding no view.
    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
    view7f09034d.setOnClickListener(null);
    view7f09034d = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
    view7f090358.setOnClickListener(null);
    view7f090358 = null;
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
    view7f090357.setOnClickListener(null);
    view7f090357 = null;
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f09035f.setOnClickListener(null);
    view7f09035f = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f09047e.setOnClickListener(null);
    view7f09047e = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
  }
}
