/*
 * Wires WaWaLiveRoomActivity's ButterKnife fields and click handlers to views found under a root
 * view, which defaults to the window's decor view. Four clickable views route to the activity's
 * onClick through debouncing listeners. The binding keeps its own references to those views so
 * that unbind can detach their listeners after clearing the activity's fields. unbind may run
 * once; a second call throws.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.CustomNestedScrollView;

public class WaWaLiveRoomActivity_ViewBinding implements Unbinder {
  private WaWaLiveRoomActivity target;

  private View baoClipView;

  private View vBgGuideView;

  private View backView;

  private View recordView;

  @UiThread
  public WaWaLiveRoomActivity_ViewBinding(WaWaLiveRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaWaLiveRoomActivity_ViewBinding(final WaWaLiveRoomActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.a2g, "field 'scrollView'", CustomNestedScrollView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.acf, "field 'tvName'", TextView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.y4, "field 'progressText'", TextView.class);
    // This id is both a field and a click target, so it is looked up once and then cast to
    // ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.ce, "field 'baoClipWindow' and method 'onClick'");
    target.baoClipWindow = Utils.castView(view, R.id.ce, "field 'baoClipWindow'", ConstraintLayout.class);
    baoClipView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it has re-enabled itself,
    // so a quick burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vBgGuide2 = Utils.findRequiredViewAsType(source, R.id.ai6, "field 'vBgGuide2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ai5, "field 'vBgGuide' and method 'onClick'");
    target.vBgGuide = view;
    vBgGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vBgGuide3 = Utils.findRequiredView(source, R.id.ai7, "field 'vBgGuide3'");
    target.space = Utils.findRequiredView(source, R.id.a3w, "field 'space'");
    // The back and record views are only click targets and have no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.o3, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qw, "method 'onClick'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaWaLiveRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what makes a repeated unbind fail at the
    // null check.
    this.target = null;

    target.scrollView = null;
    target.tvName = null;
    target.progressText = null;
    target.baoClipWindow = null;
    target.vBgGuide2 = null;
    target.vBgGuide = null;
    target.vBgGuide3 = null;
    target.space = null;

    // Listeners are removed so the views no longer call into the released activity.
    baoClipView.setOnClickListener(null);
    baoClipView = null;
    vBgGuideView.setOnClickListener(null);
    vBgGuideView = null;
    backView.setOnClickListener(null);
    backView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
