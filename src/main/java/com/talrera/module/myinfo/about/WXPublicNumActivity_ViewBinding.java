/*
 * ButterKnife binding for WXPublicNumActivity: the constructor looks up the QR image view under a
 * root view and stores it in the activity's field, and unbind clears that field.
 */
package com.talrera.module.myinfo.about;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class WXPublicNumActivity_ViewBinding implements Unbinder {
  private WXPublicNumActivity target;

  @UiThread
  public WXPublicNumActivity_ViewBinding(WXPublicNumActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPublicNumActivity_ViewBinding(WXPublicNumActivity target, View source) {
    this.target = target;

    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.qh, "field 'mIvQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPublicNumActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrcode = null;
  }
}
