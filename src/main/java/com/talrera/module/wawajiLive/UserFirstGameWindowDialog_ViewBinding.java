/*
 * Binds six views of a UserFirstGameWindowDialog from the given root view into its fields, and
 * clears them again on unbind. The constructor does every lookup at once. ButterKnife's
 * required-view lookups fail with an exception naming the field if an id is absent or the view has
 * the wrong type. unbind may run only once per binding: it drops its own target first, so a second
 * call throws.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class UserFirstGameWindowDialog_ViewBinding implements Unbinder {
  private UserFirstGameWindowDialog target;

  @UiThread
  public UserFirstGameWindowDialog_ViewBinding(UserFirstGameWindowDialog target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.cs, "field 'bg'", ImageView.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.akm, "field 'zfb'", ImageView.class);
    target.wx = Utils.findRequiredViewAsType(source, R.id.akg, "field 'wx'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.ti = Utils.findRequiredViewAsType(source, R.id.a76, "field 'ti'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.gy, "field 'close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFirstGameWindowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.zfb = null;
    target.wx = null;
    target.time = null;
    target.ti = null;
    target.close = null;
  }
}
