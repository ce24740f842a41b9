// Generated code from Butter Knife. Do not modify!
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;
import com.tencent.smtt.sdk.WebView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Only the target-and-source constructor exists, so the fragment passes its own inflated root. No
 * listeners are bound, so unbind just nulls the five fields.
 */
public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the view is missing from the fragment's layout or
    // has a different type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.ak3, "field 'mWebView'", WebView.class);
    target.no_net = Utils.findRequiredViewAsType(source, R.id.wh, "field 'no_net'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.ag5, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.o3, "field 'iv_back'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.a0_, "field 'rlHead'", AutoToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.no_net = null;
    target.tv_title = null;
    target.iv_back = null;
    target.rlHead = null;
  }
}
