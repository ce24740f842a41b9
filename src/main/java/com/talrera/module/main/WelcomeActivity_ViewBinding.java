// Generated code from Butter Knife. Do not modify!
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import com.talrera.module.main.welcome.ScalableVideoView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the welcome screen's views into WelcomeActivity. Two of them send clicks to onViewClicked,
 * and those two are kept in the view fields so that unbind can remove their listeners.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View view7f0902ca;

  private View view7f0902b9;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // The decor view is the source, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.video = Utils.findRequiredViewAsType(source, R.id.aix, "field 'video'", ScalableVideoView.class);
    // Fetched without a type, so tvMaintain stays a plain View.
    target.tvMaintain = Utils.findRequiredView(source, R.id.afn, "field 'tvMaintain'");
    view = Utils.findRequiredView(source, R.id.aja, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = Utils.castView(view, R.id.aja, "field 'viewBg'", ImageView.class);
    view7f0902ca = view;
    // Clicks on viewBg and vJump both go to onViewClicked, which tells them apart by the view it
    // receives. The debouncing listener drops a second click that arrives before the first is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ain, "field 'vJump' and method 'onViewClicked'");
    // vJump is stored without a cast, as a plain View.
    target.vJump = view;
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.oa, "field 'ivBottom'", ImageView.class);
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.abo, "field 'tvJump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
    target.tvMaintain = null;
    target.viewBg = null;
    target.vJump = null;
    target.ivBottom = null;
    target.tvJump = null;

    // The listeners capture target, so clearing them stops the views from holding the activity.
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
  }
}
