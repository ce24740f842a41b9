/*
 * Connects the invite dialog's nine annotated fields and its invite click to views in the inflated
 * layout, and reverses that on unbind. Each view is looked up by id and cast to the field's type,
 * failing if it is missing or of the wrong class. The view with id bn has no field; it only routes
 * clicks to onViewClicked, so a reference to it is kept for unbind.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class InviteRewardDialog_ViewBinding implements Unbinder {
  private InviteRewardDialog target;

  /**
   * Kept only so unbind can remove the click listener from the invite view.
   */
  private View inviteView;

  @UiThread
  public InviteRewardDialog_ViewBinding(InviteRewardDialog target, View source) {
    this.target = target;

    View view;
    target.reward1Head = Utils.findRequiredViewAsType(source, R.id.ze, "field 'reward1Head'", ImageView.class);
    target.reward1Content = Utils.findRequiredViewAsType(source, R.id.zd, "field 'reward1Content'", TextView.class);
    target.reward1 = Utils.findRequiredViewAsType(source, R.id.zc, "field 'reward1'", LinearLayout.class);
    target.reward2Head = Utils.findRequiredViewAsType(source, R.id.zh, "field 'reward2Head'", ImageView.class);
    target.reward2Content = Utils.findRequiredViewAsType(source, R.id.zg, "field 'reward2Content'", TextView.class);
    target.reward2 = Utils.findRequiredViewAsType(source, R.id.zf, "field 'reward2'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.sf, "field 'linearLayout'", LinearLayout.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.hh, "field 'contentFrame'", RelativeLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.gy, "field 'close'", ImageButton.class);
    // This view is required only for its click handler, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.bn, "method 'onViewClicked'");
    inviteView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps opens the invite
    // page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteRewardDialog target = this.target;
    // Clearing target first makes any later unbind call fail, not run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reward1Head = null;
    target.reward1Content = null;
    target.reward1 = null;
    target.reward2Head = null;
    target.reward2Content = null;
    target.reward2 = null;
    target.linearLayout = null;
    target.contentFrame = null;
    target.close = null;

    // Detaching the listener stops a click after unbind from reaching the now-cleared dialog.
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
