/*
 * Finds rvList of NewDollsDetailFragment by id in the root view and clears it on unbind. A missing
 * or wrongly typed view fails at bind time, with the field name in the error.
 */
package com.talrera.module.wawajiLive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class NewDollsDetailFragment_ViewBinding implements Unbinder {
  private NewDollsDetailFragment target;

  @UiThread
  public NewDollsDetailFragment_ViewBinding(NewDollsDetailFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.a1m, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDollsDetailFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
