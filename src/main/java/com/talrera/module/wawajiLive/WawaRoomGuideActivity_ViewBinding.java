/*
 * Binds the guide ImageView by id at construction and clears it on unbind. The one-argument
 * constructor searches the window's decor view, and a second unbind throws because target is
 * already null.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class WawaRoomGuideActivity_ViewBinding implements Unbinder {
  private WawaRoomGuideActivity target;

  @UiThread
  public WawaRoomGuideActivity_ViewBinding(WawaRoomGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WawaRoomGuideActivity_ViewBinding(WawaRoomGuideActivity target, View source) {
    this.target = target;

    // The required lookup throws at bind time if the id is missing or the view is not an
    // ImageView.
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.po, "field 'ivGuide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WawaRoomGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuide = null;
  }
}
