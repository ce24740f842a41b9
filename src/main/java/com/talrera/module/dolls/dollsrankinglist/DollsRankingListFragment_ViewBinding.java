/*
 * Finds the ranking RecyclerView by id and stores it in DollsRankingListFragment's field. unbind
 * clears that field and the stored target, and throws IllegalStateException on a second call.
 */
package com.talrera.module.dolls.dollsrankinglist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class DollsRankingListFragment_ViewBinding implements Unbinder {
  private DollsRankingListFragment target;

  @UiThread
  public DollsRankingListFragment_ViewBinding(DollsRankingListFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field when the layout lacks this id or the view is not a
    // RecyclerView.
    target.rvRankingList = Utils.findRequiredViewAsType(source, R.id.a1p, "field 'rvRankingList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsRankingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRankingList = null;
  }
}
