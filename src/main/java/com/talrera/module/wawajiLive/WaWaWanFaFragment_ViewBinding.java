// Generated code from Butter Knife. Do not modify!
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.view.CircleClock;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Holds one fragment while its views are bound. The constructor fills the fragment's view fields
 * and wires click listeners, and unbind() clears both. An instance can be unbound only once: a
 * second call finds target already null and throws.
 */
public class WaWaWanFaFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here as the sign that the bindings
   * were already cleared.
   */
  private WaWaWanFaFragment target;

  /**
   * Each view7f… field keeps one clickable view only so unbind() can later remove its listener.
   * The name is the hex form of the id passed for it in the constructor; for example, 2131296367
   * is 0x7f09006f.
   */
  private View view7f09006f;

  private View view7f090299;

  private View view7f0903dc;

  private View view7f0903e4;

  private View view7f090226;

  private View view7f090228;

  private View view7f09051a;

  private View view7f0903cd;

  private View view7f0905b5;

  private View view7f09061d;

  private View view7f0902bf;

  private View view7f09025c;

  private View view7f090293;

  private View view7f090278;

  private View view7f090221;

  private View view7f090252;

  private View view7f0903d8;

  private View view7f0901a2;

  private View view7f0901a4;

  private View view7f09024d;

  private View view7f09022e;

  private View view7f090530;

  private View view7f090439;

  /**
   * There are 24 such fields, one per click binding. The constructor assigns them and unbind()
   * clears them in this same order.
   */
  private View view7f090560;

  @UiThread
  public WaWaWanFaFragment_ViewBinding(final WaWaWanFaFragment target, View source) {
    // The fragment's fields are written directly from this class, so in WaWaWanFaFragment they
    // must not be private.
    this.target = target;

    // Reused for each of the 24 click views below; only the view7f… fields keep those views once
    // the constructor ends.
    View view;
    // Cast to ProgressBar, so the layout view under R.id.cd must be a ProgressBar or a subclass of
    // it.
    target.bao_clip = Utils.findRequiredViewAsType(source, R.id.cd, "field 'bao_clip'", ProgressBar.class);
    // Bound as a plain View with no cast. The same holds for clockFrame, ll_loading,
    // red_packet_limit, rlRoot and rl_head, so those layout views may be any widget type.
    target.bao_clip_window = Utils.findRequiredView(source, R.id.ce, "field 'bao_clip_window'");
    target.clockFrame = Utils.findRequiredView(source, R.id.gw, "field 'clockFrame'");
    // Cast to the CircleImageView type from the de.hdodenhof library, so the layout must use that
    // widget under R.id.i5.
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.i5, "field 'cvAvatar'", CircleImageView.class);
    target.cvAvatarHeadwear = Utils.findRequiredViewAsType(source, R.id.i7, "field 'cvAvatarHeadwear'", ImageView.class);
    target.dav = Utils.findRequiredViewAsType(source, R.id.id, "field 'dav'", DisplayAdsView.class);
    target.doll_name_title = Utils.findRequiredViewAsType(source, R.id.ix, "field 'doll_name_title'", TextView.class);
    target.flDetail = Utils.findRequiredViewAsType(source, R.id.kt, "field 'flDetail'", FrameLayout.class);
    target.flList = Utils.findRequiredViewAsType(source, R.id.kv, "field 'flList'", FrameLayout.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.oa, "field 'ivBottom'", ImageView.class);
    // ivCamera and ivChat are cast to TextView, not ImageView. The views under R.id.of and R.id.oh
    // must be a TextView or a subclass for binding to succeed.
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.of, "field 'ivCamera'", TextView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.oh, "field 'ivChat'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.oo, "field 'ivClose'", ImageView.class);
    target.ivGetCoin = Utils.findRequiredViewAsType(source, R.id.pi, "field 'ivGetCoin'", ImageView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.pn, "field 'ivGo'", ImageView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.pu, "field 'ivJiantou'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.px, "field 'ivLeft'", ImageView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.qi, "field 'ivR'", ImageView.class);
    target.ivReadyGo = Utils.findRequiredViewAsType(source, R.id.ql, "field 'ivReadyGo'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.qo, "field 'ivRight'", ImageView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.re, "field 'ivUp'", ImageView.class);
    // llBottom is cast to FrameLayout, while llBottom1 and llR are cast to LinearLayout. Changing
    // one of these containers in the layout means changing the field type and this cast together.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.sp, "field 'llBottom'", FrameLayout.class);
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.sq, "field 'llBottom1'", LinearLayout.class);
    target.llR = Utils.findRequiredViewAsType(source, R.id.tf, "field 'llR'", LinearLayout.class);
    target.ll_loading = Utils.findRequiredView(source, R.id.t5, "field 'll_loading'");
    target.preview = Utils.findRequiredViewAsType(source, R.id.xw, "field 'preview'", ImageView.class);
    target.progress_text = Utils.findRequiredViewAsType(source, R.id.y4, "field 'progress_text'", TextView.class);
    target.red_packet_limit = Utils.findRequiredView(source, R.id.yy, "field 'red_packet_limit'");
    target.red_packet_limit_value = Utils.findRequiredViewAsType(source, R.id.yz, "field 'red_packet_limit_value'", TextView.class);
    target.rlBottom2 = Utils.findRequiredViewAsType(source, R.id.a03, "field 'rlBottom2'", RelativeLayout.class);
    target.rlCatchDoll = Utils.findRequiredViewAsType(source, R.id.a04, "field 'rlCatchDoll'", RelativeLayout.class);
    target.rlGetCoin = Utils.findRequiredViewAsType(source, R.id.a09, "field 'rlGetCoin'", RelativeLayout.class);
    target.rlJiantou = Utils.findRequiredViewAsType(source, R.id.a0e, "field 'rlJiantou'", RelativeLayout.class);
    // ConstraintLayout here and PercentRelativeLayout below are AndroidX classes, so the layout
    // views under these ids must be those exact classes or subclasses of them.
    target.rlPeopleInfo = Utils.findRequiredViewAsType(source, R.id.a0i, "field 'rlPeopleInfo'", ConstraintLayout.class);
    target.rlRoot = Utils.findRequiredView(source, R.id.a0l, "field 'rlRoot'");
    target.rl_head = Utils.findRequiredView(source, R.id.a0_, "field 'rl_head'");
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.a0q, "field 'rl_video'", PercentRelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.a0t, "field 'root'", RelativeLayout.class);
    // Only finds the RecyclerView; no layout manager or adapter is set on it here.
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.a18, "field 'rvChat'", RecyclerView.class);
    target.settleClock = Utils.findRequiredViewAsType(source, R.id.a31, "field 'settleClock'", CircleClock.class);
    target.tvAnimation = Utils.findRequiredViewAsType(source, R.id.a8n, "field 'tvAnimation'", TextView.class);
    target.tvBeginText = Utils.findRequiredViewAsType(source, R.id.a8v, "field 'tvBeginText'", TextView.class);
    target.tvBuyLebi = Utils.findRequiredViewAsType(source, R.id.a94, "field 'tvBuyLebi'", TextView.class);
    target.tvCatchCount = Utils.findRequiredViewAsType(source, R.id.a97, "field 'tvCatchCount'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.a9p, "field 'tvCollection'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.a_1, "field 'tvCount'", TextView.class);
    target.tvMusic = Utils.findRequiredViewAsType(source, R.id.aca, "field 'tvMusic'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.ad_, "field 'tvPeopleName'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.adt, "field 'tvR'", TextView.class);
    target.tvRevive = Utils.findRequiredViewAsType(source, R.id.ae_, "field 'tvRevive'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.aei, "field 'tvRoom'", TextView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.aek, "field 'tvRoomNum'", TextView.class);
    target.tvRoomNum2 = Utils.findRequiredViewAsType(source, R.id.ael, "field 'tvRoomNum2'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.af5, "field 'tvService'", TextView.class);
    target.tvThisPay = Utils.findRequiredViewAsType(source, R.id.afw, "field 'tvThisPay'", TextView.class);
    target.tvThisPayGo = Utils.findRequiredViewAsType(source, R.id.afx, "field 'tvThisPayGo'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.ah9, "field 'tvYue'", TextView.class);
    target.tvYue2 = Utils.findRequiredViewAsType(source, R.id.ah_, "field 'tvYue2'", TextView.class);
    // video, video1 and videoPlaying are three separate IjkVideoView fields, and each needs its
    // own view in the layout.
    target.video = Utils.findRequiredViewAsType(source, R.id.aix, "field 'video'", IjkVideoView.class);
    target.video1 = Utils.findRequiredViewAsType(source, R.id.aiy, "field 'video1'", IjkVideoView.class);
    target.videoPlaying = Utils.findRequiredViewAsType(source, R.id.aj1, "field 'videoPlaying'", IjkVideoView.class);
    // Click views are looked up by raw integer ids, not R.id names. The description string names
    // the handler, so a missing view makes the exception point at onViewClicked.
    view = Utils.findRequiredView(source, 2131296367, "method 'onViewClicked'");
    view7f09006f = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all such listeners
    // and turns it back on with a post to the main thread. So a second tap on any of these views
    // before that post runs is dropped, not just a repeat tap on the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 24 click views call the same onViewClicked, so the fragment has to tell them apart
        // by p0. The listener captures target, which is why unbind() removes every listener.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296921, "method 'onViewClicked'");
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297244, "method 'onViewClicked'");
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297252, "method 'onViewClicked'");
    view7f0903e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296806, "method 'onViewClicked'");
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296808, "method 'onViewClicked'");
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297562, "method 'onViewClicked'");
    view7f09051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297229, "method 'onViewClicked'");
    view7f0903cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of these blocks has no effect on behaviour: each only finds one view, stores it
    // and sets its listener, and no block depends on another.
    view = Utils.findRequiredView(source, 2131297717, "method 'onViewClicked'");
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297821, "method 'onViewClicked'");
    view7f09061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296959, "method 'onViewClicked'");
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296860, "method 'onViewClicked'");
    view7f09025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296915, "method 'onViewClicked'");
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296888, "method 'onViewClicked'");
    view7f090278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296801, "method 'onViewClicked'");
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296850, "method 'onViewClicked'");
    view7f090252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297240, "method 'onViewClicked'");
    view7f0903d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any later lookup throws, the constructor exits with the fragment keeping the fields and
    // listeners set so far, and with no binding object returned to unbind them.
    view = Utils.findRequiredView(source, 2131296674, "method 'onViewClicked'");
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296676, "method 'onViewClicked'");
    view7f0901a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296845, "method 'onViewClicked'");
    view7f09024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296814, "method 'onViewClicked'");
    view7f09022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297584, "method 'onViewClicked'");
    view7f090530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297337, "method 'onViewClicked'");
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the 24 click bindings; unbind() clears them in the same sequence.
    view = Utils.findRequiredView(source, 2131297632, "method 'onViewClicked'");
    view7f090560 = view;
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
    // The field is copied to a local and cleared before any other step, so a repeat call always
    // reaches the guard.
    WaWaWanFaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null; they are usable only between construction
    // and unbind(), and any read after unbind() gets a NullPointerException.
    target.bao_clip = null;
    target.bao_clip_window = null;
    target.clockFrame = null;
    target.cvAvatar = null;
    target.cvAvatarHeadwear = null;
    target.dav = null;
    target.doll_name_title = null;
    target.flDetail = null;
    target.flList = null;
    target.ivBottom = null;
    target.ivCamera = null;
    target.ivChat = null;
    target.ivClose = null;
    target.ivGetCoin = null;
    target.ivGo = null;
    target.ivJiantou = null;
    target.ivLeft = null;
    target.ivR = null;
    target.ivReadyGo = null;
    target.ivRight = null;
    target.ivUp = null;
    target.llBottom = null;
    target.llBottom1 = null;
    target.llR = null;
    target.ll_loading = null;
    target.preview = null;
    target.progress_text = null;
    target.red_packet_limit = null;
    target.red_packet_limit_value = null;
    target.rlBottom2 = null;
    target.rlCatchDoll = null;
    target.rlGetCoin = null;
    target.rlJiantou = null;
    target.rlPeopleInfo = null;
    target.rlRoot = null;
    target.rl_head = null;
    target.rl_video = null;
    target.root = null;
    target.rvChat = null;
    target.settleClock = null;
    target.tvAnimation = null;
    target.tvBeginText = null;
    target.tvBuyLebi = null;
    target.tvCatchCount = null;
    target.tvCollection = null;
    target.tvCount = null;
    target.tvMusic = null;
    target.tvPeopleName = null;
    target.tvR = null;
    target.tvRevive = null;
    target.tvRoom = null;
    target.tvRoomNum = null;
    target.tvRoomNum2 = null;
    target.tvService = null;
    target.tvThisPay = null;
    target.tvThisPayGo = null;
    target.tvYue = null;
    target.tvYue2 = null;
    target.video = null;
    target.video1 = null;
    target.videoPlaying = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the fragment. The listener must be cleared before the field is nulled, since the field is
    // the only way to reach the view.
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
    view7f0903cd.setOnClickListener(null);
    view7f0903cd = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f09061d.setOnClickListener(null);
    view7f09061d = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    // No null checks are needed: these fields are non-null here because a completed constructor
    // set all 24 of them.
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
    view7f0903d8.setOnClickListener(null);
    view7f0903d8 = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
    view7f090530.setOnClickListener(null);
    view7f090530 = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    // After this last pair, this object holds no reference to any view or to the fragment.
    view7f090560.setOnClickListener(null);
    view7f090560 = null;
  }
}
