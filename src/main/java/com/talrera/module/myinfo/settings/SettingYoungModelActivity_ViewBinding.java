/*
 * Butter Knife view binding for SettingYoungModelActivity: the constructor looks up four views by
 * id and assigns them to the activity's fields, and unbind clears them. Each lookup fails with the
 * quoted field name if the view is missing or has an unexpected type.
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
import com.talrera.view.ShapeText;

public class SettingYoungModelActivity_ViewBinding implements Unbinder {
  private SettingYoungModelActivity target;

  @UiThread
  public SettingYoungModelActivity_ViewBinding(SettingYoungModelActivity target) {
    // By default, lookups search the activity's decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingYoungModelActivity_ViewBinding(SettingYoungModelActivity target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.pr, "field 'ivIcon'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.a84, "field 'tv1'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.a_v, "field 'tvDesc'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.acz, "field 'tvOpen'", ShapeText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingYoungModelActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tv1 = null;
    target.tvDesc = null;
    target.tvOpen = null;
  }
}
