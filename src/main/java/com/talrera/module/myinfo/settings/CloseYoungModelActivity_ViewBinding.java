/*
 * Butter Knife view binding for CloseYoungModelActivity: the constructor finds each @BindView view
 * by id and assigns it to the activity's field, and unbind sets those fields back to null.
 * findRequiredViewAsType fails with the given field description when a view is missing or has the
 * wrong type.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.TitleBar;

public class CloseYoungModelActivity_ViewBinding implements Unbinder {
  private CloseYoungModelActivity target;

  @UiThread
  public CloseYoungModelActivity_ViewBinding(CloseYoungModelActivity target) {
    // With no source view given, lookups start from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseYoungModelActivity_ViewBinding(CloseYoungModelActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.a7a, "field 'titleBar'", TitleBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.pr, "field 'ivIcon'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.a84, "field 'tv1'", TextView.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.a9i, "field 'tv_close'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseYoungModelActivity target = this.target;
    // unbind can run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivIcon = null;
    target.tv1 = null;
    target.tv_close = null;
  }
}
