// Generated code from Butter Knife. Do not modify!
package com.talrera.module.main;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talrera.view.FragmentTabHost;
import com.talrera.view.WelfareView;
import com.vivo.push.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds three HomeActivity views by id on construction and clears them again in unbind.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The ids are searched from the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type.
    target.contentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'contentPanel'", FrameLayout.class);
    target.tabhost = Utils.findRequiredViewAsType(source, com.talrera.ddleyuan.R.id.a5v, "field 'tabhost'", FragmentTabHost.class);
    target.welfareview = Utils.findRequiredViewAsType(source, com.talrera.ddleyuan.R.id.ak5, "field 'welfareview'", WelfareView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentPanel = null;
    target.tabhost = null;
    target.welfareview = null;
  }
}
