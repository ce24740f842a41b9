/*
 * Connects ChangeDollsDialog's annotated fields and close click to views in its inflated layout,
 * and undoes this on unbind. The constructor runs from ButterKnife.bind in onCreateView, and
 * unbind runs from onDestroyView.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class ChangeDollsDialog_ViewBinding implements Unbinder {
  private ChangeDollsDialog target;

  private View closeView;

  @UiThread
  public ChangeDollsDialog_ViewBinding(final ChangeDollsDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or its view has the wrong
    // type.
    target.vBg = Utils.findRequiredView(source, R.id.ai4, "field 'vBg'");
    target.tvSelectDolls = Utils.findRequiredViewAsType(source, R.id.aey, "field 'tvSelectDolls'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.yt, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.gy, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener drops clicks that come too close together before passing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDollsDialog target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBg = null;
    target.tvSelectDolls = null;
    target.recycleView = null;

    // Detaching the listener stops the close view from referring back to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
