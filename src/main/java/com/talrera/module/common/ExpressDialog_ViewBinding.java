// Generated code from Butter Knife. Do not modify!
package com.talrera.module.common;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds an ExpressDialog's views and clicks when constructed and undoes both in unbind, which may
 * run only once.
 */
public class ExpressDialog_ViewBinding implements Unbinder {
  private ExpressDialog target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f090319;

  private View view7f090313;

  private View view7f09030b;

  @UiThread
  public ExpressDialog_ViewBinding(final ExpressDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field or method, when the view
    // is missing from source, so a layout mismatch shows up at bind time.
    target.cbFast = Utils.findRequiredView(source, R.id.em, "field 'cbFast'");
    target.cbNormal = Utils.findRequiredView(source, R.id.en, "field 'cbNormal'");
    target.tvFast = Utils.findRequiredViewAsType(source, R.id.aao, "field 'tvFast'", TextView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.aco, "field 'tvNormal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dd, "method 'onViewClicked'");
    view7f090319 = view;
    // All three clicks go to the same onViewClicked with the clicked view, which must tell them
    // apart; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.d7, "method 'onViewClicked'");
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cz, "method 'onViewClicked'");
    view7f09030b = view;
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
    ExpressDialog target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are nulled so it keeps no views after unbinding.
    target.cbFast = null;
    target.cbNormal = null;
    target.tvFast = null;
    target.tvNormal = null;

    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
  }
}
