// Generated code from Butter Knife. Do not modify!
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the order screen's views from a source view by id, stores them in the activity's
 * fields, and sends clicks on five views to onViewClicked(View); unbind() reverses this.
 */
public class DollsOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run, and used there as the guard against a second unbind.
   */
  private DollsOrderActivity target;

  /**
   * Each of these five fields keeps one clickable view, so unbind() can remove its listener after
   * the activity's own fields are cleared.
   */
  private View view7f0904b7;

  private View view7f09010b;

  private View view7f0903d1;

  private View view7f0902ed;

  private View view7f0902ee;

  @UiThread
  public DollsOrderActivity_ViewBinding(DollsOrderActivity target) {
    // Searches the window's decor view, so it must be called after the activity has set its
    // content; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DollsOrderActivity_ViewBinding(final DollsOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing from the layout or the view has the wrong type.
    target.tvFreeCount = Utils.findRequiredViewAsType(source, R.id.a55, "field 'tvFreeCount'", TextView.class);
    target.vAnnounce = Utils.findRequiredView(source, R.id.aah, "field 'vAnnounce'");
    target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.a2a, "field 'tvAnnounce'", TextView.class);
    target.rlReceiveAddr = Utils.findRequiredViewAsType(source, R.id.w2, "field 'rlReceiveAddr'", RelativeLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // for unbind().
    view = Utils.findRequiredView(source, R.id.w3, "field 'rlReceiveInfo' and method 'onViewClicked'");
    target.rlReceiveInfo = Utils.castView(view, R.id.w3, "field 'rlReceiveInfo'", RelativeLayout.class);
    view7f0904b7 = view;
    // The debouncing listener drops further clicks until the main thread has run the reset posted
    // by the first one, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click targets call the same handler with the clicked view, so the activity has
        // to tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvReceiveAddr = Utils.findRequiredViewAsType(source, R.id.a7y, "field 'tvReceiveAddr'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.a7v, "field 'tvRealName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.a7i, "field 'tvPhoneNumber'", TextView.class);
    // Bound as a plain View, so the activity can use it only through View methods.
    target.cbCoupon = Utils.findRequiredView(source, R.id.dg, "field 'cbCoupon'");
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.a3d, "field 'tvTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a70, "field 'tvOrderCommit' and method 'onViewClicked'");
    target.tvOrderCommit = Utils.castView(view, R.id.a70, "field 'tvOrderCommit'", TextView.class);
    view7f09010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDoll = Utils.findRequiredViewAsType(source, R.id.ww, "field 'rvDoll'", RecyclerView.class);
    target.vExpressFree = Utils.findRequiredView(source, R.id.hy, "field 'vExpressFree'");
    view = Utils.findRequiredView(source, R.id.mt, "field 'bnKefu' and method 'onViewClicked'");
    target.bnKefu = view;
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.hl, "field 'etNote'", EditText.class);
    target.tvLeftCoupon = Utils.findRequiredViewAsType(source, R.id.a61, "field 'tvLeftCoupon'", TextView.class);
    target.tvExpressFee = Utils.findRequiredViewAsType(source, R.id.a4s, "field 'tvExpressFee'", TextView.class);
    target.tvUsecoupon = Utils.findRequiredViewAsType(source, R.id.a_g, "field 'tvUsecoupon'", TextView.class);
    // Bound as a TextView; the layout view under this id must be one, or the lookup throws.
    target.vCoupon = Utils.findRequiredViewAsType(source, R.id.j1, "field 'vCoupon'", TextView.class);
    target.vExpressIndy = Utils.findRequiredView(source, R.id.aav, "field 'vExpressIndy'");
    target.tvInputReceiveAddr = Utils.findRequiredViewAsType(source, R.id.a5o, "field 'tvInputReceiveAddr'", TextView.class);
    // This view and the next one have no field in the activity; the reference kept here is the
    // only one, and it is needed to unbind.
    view = Utils.findRequiredView(source, R.id.bs, "method 'onViewClicked'");
    view7f0902ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bw, "method 'onViewClicked'");
    view7f0902ee = view;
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
    DollsOrderActivity target = this.target;
    // A second unbind() fails loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.tvFreeCount = null;
    target.vAnnounce = null;
    target.tvAnnounce = null;
    target.rlReceiveAddr = null;
    target.rlReceiveInfo = null;
    target.tvReceiveAddr = null;
    target.tvRealName = null;
    target.tvPhoneNumber = null;
    target.cbCoupon = null;
    target.tvTotalFee = null;
    target.tvOrderCommit = null;
    target.rvDoll = null;
    target.vExpressFree = null;
    target.bnKefu = null;
    target.etNote = null;
    target.tvLeftCoupon = null;
    target.tvExpressFee = null;
    target.tvUsecoupon = null;
    target.vCoupon = null;
    target.vExpressIndy = null;
    target.tvInputReceiveAddr = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    view7f0904b7.setOnClickListener(null);
    view7f0904b7 = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
  }
}
