/*
 * Binds CollectionActivity's manage button, content container and no-network panel. It routes
 * clicks on the button to the activity's no-argument onViewClicked. The content id comes from the
 * push library's R, matching the activity's own binding. unbind nulls the fields and detaches the
 * click listener.
 */
package com.talrera.module.collection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View tvRightView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves as both the bound field and the click source, and its description
    // names both uses.
    view = Utils.findRequiredView(source, R.id.aef, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.aef, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, com.vivo.push.R.id.content, "field 'content'", FrameLayout.class);
    target.no_net = Utils.findRequiredViewAsType(source, R.id.wh, "field 'no_net'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.content = null;
    target.no_net = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
