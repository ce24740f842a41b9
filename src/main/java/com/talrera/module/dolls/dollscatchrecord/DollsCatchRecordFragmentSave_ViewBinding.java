/*
 * Connects DollsCatchRecordFragmentSave to its layout in the ButterKnife style. The constructor
 * looks up the required list view by id and assigns it to the fragment, and unbind clears that
 * reference.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class DollsCatchRecordFragmentSave_ViewBinding implements Unbinder {
  private DollsCatchRecordFragmentSave target;

  @UiThread
  public DollsCatchRecordFragmentSave_ViewBinding(DollsCatchRecordFragmentSave target,
      View source) {
    this.target = target;

    target.rvCatchRecord = Utils.findRequiredViewAsType(source, R.id.a17, "field 'rvCatchRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsCatchRecordFragmentSave target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCatchRecord = null;
  }
}
