/*
 * Connects the dialog's annotated fields and its close click to views in the inflated layout, and
 * undoes that on unbind. The constructor looks up each required view by id and assigns it into the
 * target. unbind clears those fields and the close view's click listener, and may run only once.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lancewu.graceviewpager.GraceViewPager;
import com.talrera.ddleyuan.R;

public class HomeActivityPagerDialog_ViewBinding implements Unbinder {
  private HomeActivityPagerDialog target;

  /**
   * The close view is kept so that unbind can detach the click listener set here.
   */
  private View closeView;

  @UiThread
  public HomeActivityPagerDialog_ViewBinding(HomeActivityPagerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description names the field
    // and method for the error message.
    view = Utils.findRequiredView(source, R.id.oo, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.oo, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding them
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ajm, "field 'mViewPager'", GraceViewPager.class);
    target.llGuideGroup = Utils.findRequiredViewAsType(source, R.id.t1, "field 'llGuideGroup'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.sp, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityPagerDialog target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.mViewPager = null;
    target.llGuideGroup = null;
    target.ll_bottom = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
