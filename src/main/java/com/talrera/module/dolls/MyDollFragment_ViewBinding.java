/*
 * Binds MyDollFragment's view fields and attaches click handling to two views. Both clicks go to
 * target.onViewClicked through DebouncingOnClickListener, which drops clicks that follow too
 * closely. The two clickable views are also kept in this class so unbind can remove their
 * listeners. The second view has no field on the fragment, only a click handler.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.module.main.DisplayAdsView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyDollFragment_ViewBinding implements Unbinder {
  private MyDollFragment target;

  private View bnRecordView;

  private View qqView;

  @UiThread
  public MyDollFragment_ViewBinding(final MyDollFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.ajm, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.mz, "field 'indicator'", MagicIndicator.class);
    View view;
    // findRequiredView throws when the id is missing, so every view listed here must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.dh, "field 'bnRecord' and method 'onViewClicked'");
    target.bnRecord = view;
    bnRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dav = Utils.findRequiredViewAsType(source, R.id.id, "field 'dav'", DisplayAdsView.class);
    target.selection = Utils.findRequiredViewAsType(source, R.id.a2x, "field 'selection'", TextView.class);
    // This id comes from another package's R class rather than the app's own.
    target.bottom = Utils.findRequiredViewAsType(source, com.bun.miitmdid.R.id.bottom, "field 'bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.qq, "method 'onViewClicked'");
    qqView = view;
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
    MyDollFragment target = this.target;
    // A repeated unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.bnRecord = null;
    target.dav = null;
    target.selection = null;
    target.bottom = null;

    // Listeners are removed through the views saved here, because the fragment has no field for
    // the second view and its field for the first has just been nulled.
    bnRecordView.setOnClickListener(null);
    bnRecordView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
