/*
 * Looks up the WebView of a UserKnowFragment in the given root view and stores it in the
 * fragment's field. unbind nulls that field and drops its own target reference, so a second call
 * throws.
 */
package com.talrera.module.wawajiLive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.tencent.smtt.sdk.WebView;

public class UserKnowFragment_ViewBinding implements Unbinder {
  private UserKnowFragment target;

  @UiThread
  public UserKnowFragment_ViewBinding(UserKnowFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.ak4, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserKnowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
