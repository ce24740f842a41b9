// Generated code from Butter Knife. Do not modify!
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the address-list screen's list, its add button and its empty-state layout, and forwards
 * add-button taps to onViewClicked().
 */
public class OrderAddrManagementActivity_ViewBinding implements Unbinder {
  private OrderAddrManagementActivity target;

  /**
   * Holds the add view only so unbind() can detach its listener.
   */
  private View view7f090125;

  @UiThread
  public OrderAddrManagementActivity_ViewBinding(OrderAddrManagementActivity target) {
    // Searches the decor view; call it once the content view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddrManagementActivity_ViewBinding(final OrderAddrManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvAddr = Utils.findRequiredViewAsType(source, R.id.a13, "field 'rvAddr'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.a8f, "field 'tvAddAddr' and method 'onViewClicked'");
    target.tvAddAddr = Utils.castView(view, R.id.a8f, "field 'tvAddAddr'", TextView.class);
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings, this calls onViewClicked() with no argument, so that handler
        // serves only this one view.
        target.onViewClicked();
      }
    });
    // Typed as LinearLayout; the layout view with this id must be one, or the lookup throws.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.t0, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAddrManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail at the check above.
    this.target = null;

    target.rvAddr = null;
    target.tvAddAddr = null;
    target.llEmpty = null;

    // Removes the click listener, then drops the view reference.
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
  }
}
