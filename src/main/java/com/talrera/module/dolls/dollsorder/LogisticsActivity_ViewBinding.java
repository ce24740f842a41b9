// Generated code from Butter Knife. Do not modify!
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.legacy.widget.Space;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import com.talrera.view.MaxHeightRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the logistics screen's views and routes taps on the copy text to the activity's
 * onViewClicked(View).
 */
public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  /**
   * Holds the copy view so unbind() can remove its click listener.
   */
  private View view7f09015d;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // Uses the decor view, so the activity must call this after setting its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.aal, "field 'tvExpressNo'", TextView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.aaj, "field 'tvExpress'", TextView.class);
    // The view under this id must be a MaxHeightRecyclerView; any other RecyclerView type fails
    // the typed lookup.
    target.rvExpress = Utils.findRequiredViewAsType(source, R.id.a1d, "field 'rvExpress'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.a9z, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.a9z, "field 'tvCopy'", TextView.class);
    view7f09015d = view;
    // Debounced, so repeated fast taps on the copy text run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A Space from the androidx legacy widget package; the layout must use that same class.
    target.space = Utils.findRequiredViewAsType(source, R.id.a3w, "field 'space'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsActivity target = this.target;
    // Throws if bindings were already cleared, so unbind() is not idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpressNo = null;
    target.tvExpress = null;
    target.rvExpress = null;
    target.tvCopy = null;
    target.space = null;

    // Listener removed first, then the reference dropped, so the view no longer points back to the
    // activity.
    view7f09015d.setOnClickListener(null);
    view7f09015d = null;
  }
}
