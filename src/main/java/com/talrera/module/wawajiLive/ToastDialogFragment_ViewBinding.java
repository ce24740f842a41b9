/*
 * Binds tvToast to its required view under the given root and nulls it again in unbind.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class ToastDialogFragment_ViewBinding implements Unbinder {
  private ToastDialogFragment target;

  @UiThread
  public ToastDialogFragment_ViewBinding(ToastDialogFragment target, View source) {
    this.target = target;

    target.tvToast = Utils.findRequiredViewAsType(source, R.id.ag_, "field 'tvToast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToastDialogFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToast = null;
  }
}
