// Generated code from Butter Knife. Do not modify!
package com.talrera.module.myinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the profile screen's views into MyInfoActivity. Five of them (back, header row, feedback,
 * about and update frame) send clicks to onViewClicked, and those five are kept in the view fields
 * so that unbind can remove their listeners. The other views are only looked up.
 */
public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  private View view7f0903b7;

  private View view7f0904b4;

  private View view7f0904b2;

  private View view7f0904ad;

  private View view7f09018c;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Passing the decor view makes every lookup search the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent. castView then
    // fails with the field description when the view has a different type, so a layout change
    // shows up at bind time.
    view = Utils.findRequiredView(source, R.id.l8, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.l8, "field 'ivBack'", ImageView.class);
    view7f0903b7 = view;
    // The debouncing listener drops a second click that arrives before the first is handled. All
    // five listeners call the same onViewClicked, which has to tell the views apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no listener here; a missing one or one of the wrong type still throws
    // during binding.
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.ks, "field 'iv2'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.kt, "field 'iv7'", ImageView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.np, "field 'ivSetting'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.a6b, "field 'tvMessage'", TextView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.fz, "field 'cvAvatar'", CircleImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.a5j, "field 'tvHead'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.a6h, "field 'tvName'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ni, "field 'ivRight'", ImageView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.ms, "field 'ivJiantou'", ImageView.class);
    target.tvLebi = Utils.findRequiredViewAsType(source, R.id.a5y, "field 'tvLebi'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.a4g, "field 'tvDot'", TextView.class);
    // The header row is bound both as a field and as a click source, so it needs the cast and the
    // stored view.
    view = Utils.findRequiredView(source, R.id.vv, "field 'rlMyHead' and method 'onViewClicked'");
    target.rlMyHead = Utils.castView(view, R.id.vv, "field 'rlMyHead'", RelativeLayout.class);
    view7f0904b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ve, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.ve, "field 'rlFeedback'", RelativeLayout.class);
    view7f0904b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uz, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.uz, "field 'rlAbout'", RelativeLayout.class);
    view7f0904ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The update frame is bound as a RelativeLayout; a layout that uses another class for this id
    // fails the cast.
    view = Utils.findRequiredView(source, R.id.aa9, "field 'updateFrame' and method 'onViewClicked'");
    target.updateFrame = Utils.castView(view, R.id.aa9, "field 'updateFrame'", RelativeLayout.class);
    view7f09018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup; after it, every field that unbind clears has been set.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.vg, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind throws, so the owner must call it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including the ones without listeners, so the activity keeps no
    // views.
    target.ivBack = null;
    target.iv2 = null;
    target.iv7 = null;
    target.ivSetting = null;
    target.tvMessage = null;
    target.cvAvatar = null;
    target.tvHead = null;
    target.tvName = null;
    target.ivRight = null;
    target.ivJiantou = null;
    target.tvLebi = null;
    target.tvDot = null;
    target.rlMyHead = null;
    target.rlFeedback = null;
    target.rlAbout = null;
    target.updateFrame = null;
    target.rlHead = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable.
    view7f0903b7.setOnClickListener(null);
    view7f0903b7 = null;
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
    view7f0904b2.setOnClickListener(null);
    view7f0904b2 = null;
    view7f0904ad.setOnClickListener(null);
    view7f0904ad = null;
    view7f09018c.setOnClickListener(null);
    view7f09018c = null;
  }
}
