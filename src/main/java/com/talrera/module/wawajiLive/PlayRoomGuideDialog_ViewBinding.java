/*
 * Binds the guide dialog's image view and sends its clicks to onClick through a listener that
 * filters out rapid repeated taps. Unbind clears both the field and the listener.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class PlayRoomGuideDialog_ViewBinding implements Unbinder {
  private PlayRoomGuideDialog target;

  private View clickView;

  @UiThread
  public PlayRoomGuideDialog_ViewBinding(PlayRoomGuideDialog target, View source) {
    this.target = target;

    // One lookup serves both the field and the click handler, so the error text names both.
    View view = Utils.findRequiredView(source, R.id.mx, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.mx, "field 'img'", ImageView.class);
    // Kept so that unbind can detach the listener.
    this.clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayRoomGuideDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    // Detaching the listener stops taps from reaching a dialog whose bindings are gone.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
