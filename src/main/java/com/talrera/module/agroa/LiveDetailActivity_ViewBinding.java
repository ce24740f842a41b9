// Generated code from Butter Knife. Do not modify!
package com.talrera.module.agroa;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Field holders for the six click targets, kept so unbind() can remove their listeners.
 */
public class LiveDetailActivity_ViewBinding implements Unbinder {
  private LiveDetailActivity target;

  private View view7f0901fc;

  private View view7f09031e;

  private View view7f090417;

  private View view7f0903f4;

  private View view7f090452;

  private View view7f0903fb;

  @UiThread
  public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
    // Searches the Activity's whole window, from the decor view down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a TextView. The quoted text
    // is used only in that error message.
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.a_c, "field 'tvCredit'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.abx, "field 'tvLiveTime'", TextView.class);
    // This view is both assigned to a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.adj, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.adj, "field 'tvPrice'", TextView.class);
    view7f0901fc = view;
    // Butter Knife's debouncing listener ignores further clicks until a task it posts to the main
    // thread re-enables it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views call the same onViewClicked, which must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.aej, "field 'tvRoomName'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.ah9, "field 'tvYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.di, "field 'bnRemind' and method 'onViewClicked'");
    target.bnRemind = Utils.castView(view, R.id.di, "field 'bnRemind'", TextView.class);
    view7f09031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p8, "field 'ivDollDetail' and method 'onViewClicked'");
    target.ivDollDetail = Utils.castView(view, R.id.p8, "field 'ivDollDetail'", TextView.class);
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click; there is no field for it.
    view = Utils.findRequiredView(source, R.id.o3, "method 'onViewClicked'");
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qw, "method 'onViewClicked'");
    view7f090452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oe, "method 'onViewClicked'");
    view7f0903fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailActivity target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the bindings count as released even though the listener removal below
    // follows.
    this.target = null;

    target.tvCredit = null;
    target.tvLiveTime = null;
    target.tvPrice = null;
    target.tvRoomName = null;
    target.tvYue = null;
    target.bnRemind = null;
    target.ivDollDetail = null;

    // Removing listeners drops the anonymous classes that capture target, so the released views no
    // longer reach the Activity.
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
    view7f09031e.setOnClickListener(null);
    view7f09031e = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
    view7f090452.setOnClickListener(null);
    view7f090452 = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
  }
}
