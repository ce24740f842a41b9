/*
 * Connects DollsCatchRecordFragment to its layout in the ButterKnife style. The constructor finds
 * the pager and the two tab labels by id and assigns them to the fragment's fields, and unbind
 * nulls them again.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class DollsCatchRecordFragment_ViewBinding implements Unbinder {
  private DollsCatchRecordFragment target;

  @UiThread
  public DollsCatchRecordFragment_ViewBinding(DollsCatchRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when a view is missing or has another
    // type, so the layout must hold a ViewPager under a17.
    target.rvCatchRecord = Utils.findRequiredViewAsType(source, R.id.a17, "field 'rvCatchRecord'", ViewPager.class);
    target.newdoll = Utils.findRequiredViewAsType(source, R.id.wf, "field 'newdoll'", TextView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.yp, "field 'recommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsCatchRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCatchRecord = null;
    target.newdoll = null;
    target.recommend = null;
  }
}
