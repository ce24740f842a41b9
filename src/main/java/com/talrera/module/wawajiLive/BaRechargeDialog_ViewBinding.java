/*
 * Connects BaRechargeDialog to its layout by copying each view found by id into the dialog's
 * matching field. It also makes the close and both payment rows call the dialog's onViewClicked.
 * Lookups go through ButterKnife's required-view helpers, which throw if an id is missing, so
 * binding must happen after the content view is set. unbind clears every field and listener and
 * may run only once.
 */
package com.talrera.module.wawajiLive;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class BaRechargeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, and a second unbind uses that to detect the repeat.
   */
  private BaRechargeDialog target;

  /**
   * The three click views are kept only so that unbind can detach their listeners.
   */
  private View closeClickView;
  private View alipayClickView;
  private View wxpayClickView;

  @UiThread
  public BaRechargeDialog_ViewBinding(BaRechargeDialog target) {
    // Searches from the dialog window's decor view, which holds the dialog's content once it is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaRechargeDialog_ViewBinding(final BaRechargeDialog target, View source) {
    this.target = target;

    View view;
    target.tagYu = Utils.findRequiredViewAsType(source, R.id.a0e, "field 'tagYu'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.bb, "field 'balance'", TextView.class);
    target.tagBa = Utils.findRequiredViewAsType(source, R.id.a08, "field 'tagBa'", TextView.class);
    target.tagSeconds = Utils.findRequiredViewAsType(source, R.id.a0_, "field 'tagSeconds'", TextView.class);
    // Looked up once, then cast to ImageView and given a listener, since the same view serves both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.en, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.en, "field 'close'", ImageView.class);
    closeClickView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before it resets, so
    // quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyItems = Utils.findRequiredViewAsType(source, R.id.d3, "field 'buyItems'", RecyclerView.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.oe, "field 'ivZhifubao'", ImageView.class);
    target.tvCoinTransform = Utils.findRequiredViewAsType(source, R.id.a32, "field 'tvCoinTransform'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v3, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.v3, "field 'rlAlipay'", RelativeLayout.class);
    alipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.oa, "field 'ivWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wj, "field 'rlWxpay' and method 'onViewClicked'");
    target.rlWxpay = Utils.castView(view, R.id.wj, "field 'rlWxpay'", RelativeLayout.class);
    wxpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.q0, "field 'llPay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaRechargeDialog target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagYu = null;
    target.balance = null;
    target.tagBa = null;
    target.tagSeconds = null;
    target.close = null;
    target.buyItems = null;
    target.ivZhifubao = null;
    target.tvCoinTransform = null;
    target.rlAlipay = null;
    target.ivWeixin = null;
    target.rlWxpay = null;
    target.llPay = null;

    // Detaching the listeners stops the views from holding the dialog through the anonymous click
    // classes.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    alipayClickView.setOnClickListener(null);
    alipayClickView = null;
    wxpayClickView.setOnClickListener(null);
    wxpayClickView = null;
  }
}
