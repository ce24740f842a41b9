// Generated code from Butter Knife. Do not modify!
package com.talrera.module.coupon;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds CouponActivity's indicator and pager fields and sends clicks on one view to its onClick();
 * unbind() undoes all of it.
 */
public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Keeps the clicked view so that unbind() can remove its listener.
   */
  private View view7f090603;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.mz, "field 'indicator'", MagicIndicator.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.ajy, "field 'mVp'", ViewPager.class);
    // This view is looked up by a literal id rather than an R.id constant. Butter Knife's required
    // lookup throws if no view with that id is in the layout.
    view = Utils.findRequiredView(source, 2131297795, "method 'onClick'");
    view7f090603 = view;
    // The debouncing listener drops clicks that come too close after one another, so a double tap
    // does not run onClick() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind() call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.mVp = null;

    view7f090603.setOnClickListener(null);
    view7f090603 = null;
  }
}
