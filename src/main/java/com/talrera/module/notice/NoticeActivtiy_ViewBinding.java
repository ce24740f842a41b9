/*
 * Binds the notice screen's message RecyclerView into NoticeActivtiy's rvShowMessages field,
 * searching the activity's decor view unless another root is passed, and clears that field on
 * unbind. A missing or wrongly typed view throws during construction, and a second unbind throws.
 */
package com.talrera.module.notice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class NoticeActivtiy_ViewBinding implements Unbinder {
  private NoticeActivtiy target;

  @UiThread
  public NoticeActivtiy_ViewBinding(NoticeActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivtiy_ViewBinding(NoticeActivtiy target, View source) {
    this.target = target;

    target.rvShowMessages = Utils.findRequiredViewAsType(source, R.id.a1y, "field 'rvShowMessages'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShowMessages = null;
  }
}
