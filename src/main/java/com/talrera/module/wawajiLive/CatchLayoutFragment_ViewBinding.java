/*
 * Binds the fragment's two CatchLayout fields from the inflated view, throwing an exception that
 * names the field if either id is missing or has another type. unbind clears them once and throws
 * if called again.
 */
package com.talrera.module.wawajiLive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class CatchLayoutFragment_ViewBinding implements Unbinder {
  private CatchLayoutFragment target;

  @UiThread
  public CatchLayoutFragment_ViewBinding(CatchLayoutFragment target, View source) {
    this.target = target;

    target.catch1 = Utils.findRequiredViewAsType(source, R.id.ed, "field 'catch1'", CatchLayout.class);
    target.catch2 = Utils.findRequiredViewAsType(source, R.id.ee, "field 'catch2'", CatchLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchLayoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catch1 = null;
    target.catch2 = null;
  }
}
