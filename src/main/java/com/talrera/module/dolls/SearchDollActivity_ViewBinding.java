/*
 * Connects SearchDollActivity's annotated fields to views found by ID under a root view, and
 * routes clicks on the search field to onViewClicked. Binding happens in the constructor and
 * unbind reverses it, nulling the same fields and removing the listener.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchDollActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the bindings as cleared.
   */
  private SearchDollActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View etSerarchView;

  @UiThread
  public SearchDollActivity_ViewBinding(SearchDollActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDollActivity_ViewBinding(final SearchDollActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing or the view has another type; the text names the field for the
    // error message.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.a95, "field 'tvCancel'", TextView.class);
    target.ivSearchTip = Utils.findRequiredViewAsType(source, R.id.qr, "field 'ivSearchTip'", ImageView.class);
    target.iv_clear_content = Utils.findRequiredViewAsType(source, R.id.ol, "field 'iv_clear_content'", ImageView.class);
    target.tvSearchLabel = Utils.findRequiredViewAsType(source, R.id.aeq, "field 'tvSearchLabel'", TextView.class);
    // Looked up once and used twice, as the field value and as the source of click events.
    view = Utils.findRequiredView(source, R.id.k6, "field 'etSerarch' and method 'onViewClicked'");
    target.etSerarch = Utils.castView(view, R.id.k6, "field 'etSerarch'", EditText.class);
    etSerarchView = view;
    // The debouncing listener drops further clicks that arrive right after one it has handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSearchTitle = Utils.findRequiredViewAsType(source, R.id.a0n, "field 'rlSearchTitle'", RelativeLayout.class);
    target.rvSearchContent = Utils.findRequiredViewAsType(source, R.id.a1w, "field 'rvSearchContent'", RecyclerView.class);
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.a1r, "field 'rvRecommendList'", RecyclerView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.a1l, "field 'rvLabel'", RecyclerView.class);
    target.tvSearchRecordTip = Utils.findRequiredViewAsType(source, R.id.aes, "field 'tvSearchRecordTip'", TextView.class);
    target.llSearchChoice = Utils.findRequiredViewAsType(source, R.id.tj, "field 'llSearchChoice'", LinearLayout.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.kz, "field 'flowlayout'", TagFlowLayout.class);
    target.iv_delete_all = Utils.findRequiredViewAsType(source, R.id.p5, "field 'iv_delete_all'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDollActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released with the activity.
    target.tvCancel = null;
    target.ivSearchTip = null;
    target.iv_clear_content = null;
    target.tvSearchLabel = null;
    target.etSerarch = null;
    target.rlSearchTitle = null;
    target.rvSearchContent = null;
    target.rvRecommendList = null;
    target.rvLabel = null;
    target.tvSearchRecordTip = null;
    target.llSearchChoice = null;
    target.flowlayout = null;
    target.iv_delete_all = null;

    // The listener holds the target, so it is detached before the reference is dropped.
    etSerarchView.setOnClickListener(null);
    etSerarchView = null;
  }
}
