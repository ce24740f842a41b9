/*
 * Binds views of a ShowBoxBuyDialog found under a source view: it fills three view fields and
 * routes clicks on three more views to the dialog's onViewClicked. The clicked view is passed
 * along so the dialog can tell the three apart. The click views are held here so that unbind can
 * detach their listeners. unbind clears every field and may run only once.
 */
package com.talrera.module.coin.buycoin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.ComposeTextView;

public class ShowBoxBuyDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ShowBoxBuyDialog target;

  private View firstClickTarget;

  private View secondClickTarget;

  private View thirdClickTarget;

  @UiThread
  public ShowBoxBuyDialog_ViewBinding(final ShowBoxBuyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the dialog's layout must contain all these ids.
    target.tvBalanceValue = Utils.findRequiredViewAsType(source, R.id.a8t, "field 'tvBalanceValue'", ComposeTextView.class);
    target.rvBuy = Utils.findRequiredViewAsType(source, R.id.a15, "field 'rvBuy'", RecyclerView.class);
    target.tag_seconds = Utils.findRequiredViewAsType(source, R.id.a65, "field 'tag_seconds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aie, "method 'onViewClicked'");
    firstClickTarget = view;
    // Butterknife's debouncing listener ignores a click that arrives before the previous click's
    // reset has run, so rapid taps on any of these views give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a00, "method 'onViewClicked'");
    secondClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a0s, "method 'onViewClicked'");
    thirdClickTarget = view;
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
    ShowBoxBuyDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalanceValue = null;
    target.rvBuy = null;
    target.tag_seconds = null;

    // Removing the listeners drops the views' references to the dialog; each click field is then
    // nulled.
    firstClickTarget.setOnClickListener(null);
    firstClickTarget = null;
    secondClickTarget.setOnClickListener(null);
    secondClickTarget = null;
    thirdClickTarget.setOnClickListener(null);
    thirdClickTarget = null;
  }
}
