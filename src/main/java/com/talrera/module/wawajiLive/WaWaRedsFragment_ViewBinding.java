/*
 * Connects a WaWaRedsFragment to the views of an inflated layout, and later disconnects them. The
 * constructor finds each view under source by resource id and casts it wherever the fragment's
 * field has a narrower type. It then stores the view in that field, and for each clickable view it
 * installs a debouncing listener that forwards the click to the one handler,
 * target.onViewClicked(View), which therefore has to tell the views apart by id. Each clickable
 * view is also kept in a private field here, so that unbind() can remove its listener later.
 * unbind() may run only once, after construction, and it nulls the fragment's fields before
 * detaching every listener.
 */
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.view.CircleClock;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound fragment plus a private reference to every view that received a click listener,
 * so unbind() can detach listeners even from views the fragment keeps no field for.
 */
public class WaWaRedsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as proof that bindings
   * were already cleared and throws.
   */
  private WaWaRedsFragment target;

  /**
   * Each of these 27 fields mirrors one setOnClickListener call in the constructor, and unbind()
   * detaches and drops every one of them.
   */
  private View clVideoView;
  private View tvMusicView;
  private View tvServiceView;
  private View ivCameraView;
  private View rlJiantouView;
  private View rlPeopleInfoView;
  private View ivChatView;
  private View rlCatchDollView;
  private View ivLeftView;
  private View ivUpView;
  private View ivRightView;
  private View ivBottomView;
  private View ivGoView;
  private View llBackView;
  private View baoClipWindowView;
  private View tvCollectionView;
  private View settleClockView;
  private View flDetailView;
  private View flListView;
  private View ivGetCoinView;
  private View ivCloseView;
  private View vAudioView;
  /**
   * These last five views get a click handler but no field on the fragment, so this object holds
   * the only reference through which their listeners can be removed.
   */
  private View rlView;
  private View oeView;
  private View qwView;
  private View plView;
  private View p8View;

  /**
   * Must run on the main thread because it touches views and installs listeners. If an id is
   * missing from source, or a found view is not of the required class, the library call throws
   * IllegalStateException. Fields are assigned in order as lookups succeed, so a failure leaves
   * the fragment partly bound.
   */
  @UiThread
  public WaWaRedsFragment_ViewBinding(final WaWaRedsFragment target, View source) {
    // Kept only for unbind(); the listeners below capture the final constructor parameter directly
    // rather than reading this field.
    this.target = target;

    // Scratch variable reused for each clickable view: it carries the view from lookup to cast, to
    // the saved reference and to listener setup.
    View view;
    // The description string is used only in the exception message when the id is absent; naming
    // both the field and the method makes the error say which binding failed.
    view = Utils.findRequiredView(source, R.id.gq, "field 'clVideo' and method 'onViewClicked'");
    // castView checks the found view against ConstraintLayout before the assignment and reports a
    // mismatch as IllegalStateException naming the field, instead of a bare ClassCastException
    // later.
    target.clVideo = Utils.castView(view, R.id.gq, "field 'clVideo'", ConstraintLayout.class);
    clVideoView = view;
    // After one click is handled, the debouncing listeners ignore further clicks until a re-enable
    // posted to the main thread runs, so a fast double tap produces a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method with the clicked view, so the
        // fragment's handler must branch on the view or its id to act differently.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast; it is used where a view gets a field but no
    // listener, so no saved reference is needed for unbind().
    target.doll_name_title = Utils.findRequiredViewAsType(source, R.id.ix, "field 'doll_name_title'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.a0t, "field 'root'", RelativeLayout.class);
    // No class is passed here, so the field receives the found view as a plain View; any view type
    // in the layout is accepted under this id.
    target.red_packet_limit = Utils.findRequiredView(source, R.id.yy, "field 'red_packet_limit'");
    target.red_packet_limit_value = Utils.findRequiredViewAsType(source, R.id.yz, "field 'red_packet_limit_value'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.aei, "field 'tvRoom'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.a_1, "field 'tvCount'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.a0_, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.aca, "field 'tvMusic' and method 'onViewClicked'");
    target.tvMusic = Utils.castView(view, R.id.aca, "field 'tvMusic'", TextView.class);
    tvMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.af5, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.af5, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.of, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.of, "field 'ivCamera'", ImageView.class);
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBeginText = Utils.findRequiredViewAsType(source, R.id.a8v, "field 'tvBeginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a0e, "field 'rlJiantou' and method 'onViewClicked'");
    // The view under this id must be an ImageView, whatever the field's prefix suggests; a
    // different type in the layout makes the cast throw.
    target.rlJiantou = Utils.castView(view, R.id.a0e, "field 'rlJiantou'", ImageView.class);
    rlJiantouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.a18, "field 'rvChat'", RecyclerView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.i5, "field 'cvAvatar'", CircleImageView.class);
    target.cvAvatarHeadwear = Utils.findRequiredViewAsType(source, R.id.i7, "field 'cvAvatarHeadwear'", ImageView.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.a1n, "field 'rvPeople'", RecyclerView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.ad_, "field 'tvPeopleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a0i, "field 'rlPeopleInfo' and method 'onViewClicked'");
    target.rlPeopleInfo = Utils.castView(view, R.id.a0i, "field 'rlPeopleInfo'", ConstraintLayout.class);
    rlPeopleInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvThisPay = Utils.findRequiredViewAsType(source, R.id.afw, "field 'tvThisPay'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.ah9, "field 'tvYue'", TextView.class);
    target.tvYue2 = Utils.findRequiredViewAsType(source, R.id.ah_, "field 'tvYue2'", TextView.class);
    target.tvRevive = Utils.findRequiredViewAsType(source, R.id.ae_, "field 'tvRevive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oh, "field 'ivChat' and method 'onViewClicked'");
    target.ivChat = Utils.castView(view, R.id.oh, "field 'ivChat'", TextView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCatchCount = Utils.findRequiredViewAsType(source, R.id.a97, "field 'tvCatchCount'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.a0l, "field 'rlRoot'", RelativeLayout.class);
    target.tvBuyLebi = Utils.findRequiredViewAsType(source, R.id.a94, "field 'tvBuyLebi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a04, "field 'rlCatchDoll' and method 'onViewClicked'");
    target.rlCatchDoll = Utils.castView(view, R.id.a04, "field 'rlCatchDoll'", RelativeLayout.class);
    rlCatchDollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no type check, like red_packet_limit above.
    target.llBottom1 = Utils.findRequiredView(source, R.id.sq, "field 'llBottom1'");
    view = Utils.findRequiredView(source, R.id.px, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.px, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re, "field 'ivUp' and method 'onViewClicked'");
    target.ivUp = Utils.castView(view, R.id.re, "field 'ivUp'", ImageView.class);
    ivUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qo, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.qo, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oa, "field 'ivBottom' and method 'onViewClicked'");
    target.ivBottom = Utils.castView(view, R.id.oa, "field 'ivBottom'", ImageView.class);
    ivBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pn, "field 'ivGo' and method 'onViewClicked'");
    target.ivGo = Utils.castView(view, R.id.pn, "field 'ivGo'", ImageView.class);
    ivGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom2 = Utils.findRequiredView(source, R.id.a03, "field 'rlBottom2'");
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.pu, "field 'ivJiantou'", ImageView.class);
    // llBack is assigned without castView, so the field takes whatever View the layout holds under
    // this id.
    view = Utils.findRequiredView(source, R.id.so, "field 'llBack' and method 'onViewClicked'");
    target.llBack = view;
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each video field has its own id and all three lookups are required; a layout lacking any one
    // of them fails construction.
    target.video = Utils.findRequiredViewAsType(source, R.id.aix, "field 'video'", IjkVideoView.class);
    target.video1 = Utils.findRequiredViewAsType(source, R.id.aiy, "field 'video1'", IjkVideoView.class);
    target.videoPlaying = Utils.findRequiredViewAsType(source, R.id.aj1, "field 'videoPlaying'", IjkVideoView.class);
    // Assigned uncast, so any View type works here; this id is separate from the one bound to
    // bao_clip below.
    view = Utils.findRequiredView(source, R.id.ce, "field 'bao_clip_window' and method 'onViewClicked'");
    target.bao_clip_window = view;
    baoClipWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a9p, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.a9p, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAnimation = Utils.findRequiredViewAsType(source, R.id.a8n, "field 'tvAnimation'", TextView.class);
    target.ll_loading = Utils.findRequiredView(source, R.id.t5, "field 'll_loading'");
    target.iv_tutorial = Utils.findRequiredViewAsType(source, R.id.rd, "field 'iv_tutorial'", ImageView.class);
    target.llR = Utils.findRequiredViewAsType(source, R.id.tf, "field 'llR'", LinearLayout.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.qi, "field 'ivR'", ImageView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.adt, "field 'tvR'", TextView.class);
    target.progress_text = Utils.findRequiredViewAsType(source, R.id.y4, "field 'progress_text'", TextView.class);
    target.clockFrame = Utils.findRequiredView(source, R.id.gw, "field 'clockFrame'");
    // The layout must hold a CircleClock under this id, since castView rejects any other class.
    view = Utils.findRequiredView(source, R.id.a31, "field 'settleClock' and method 'onViewClicked'");
    target.settleClock = Utils.castView(view, R.id.a31, "field 'settleClock'", CircleClock.class);
    settleClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.aek, "field 'tvRoomNum'", TextView.class);
    target.tvRoomNum2 = Utils.findRequiredViewAsType(source, R.id.ael, "field 'tvRoomNum2'", TextView.class);
    target.ivReadyGo = Utils.findRequiredViewAsType(source, R.id.ql, "field 'ivReadyGo'", ImageView.class);
    // Another plain View binding; nothing here constrains its type.
    target.preview = Utils.findRequiredView(source, R.id.xw, "field 'preview'");
    view = Utils.findRequiredView(source, R.id.kt, "field 'flDetail' and method 'onViewClicked'");
    target.flDetail = Utils.castView(view, R.id.kt, "field 'flDetail'", FrameLayout.class);
    flDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv, "field 'flList' and method 'onViewClicked'");
    target.flList = Utils.castView(view, R.id.kv, "field 'flList'", FrameLayout.class);
    flListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pi, "field 'ivGetCoin' and method 'onViewClicked'");
    target.ivGetCoin = Utils.castView(view, R.id.pi, "field 'ivGetCoin'", ImageView.class);
    ivGetCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oo, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.oo, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound by a different id from bao_clip_window and must be a ProgressBar.
    target.bao_clip = Utils.findRequiredViewAsType(source, R.id.cd, "field 'bao_clip'", ProgressBar.class);
    target.rlGetCoin = Utils.findRequiredViewAsType(source, R.id.a09, "field 'rlGetCoin'", RelativeLayout.class);
    target.go_coin = Utils.findRequiredViewAsType(source, R.id.lp, "field 'go_coin'", TextView.class);
    target.go_yue = Utils.findRequiredViewAsType(source, R.id.lq, "field 'go_yue'", TextView.class);
    // A Guideline is bound like any other view although it gets no listener; unbind() nulls it
    // along with the rest.
    target.glHead = Utils.findRequiredViewAsType(source, R.id.ln, "field 'glHead'", Guideline.class);
    target.dav = Utils.findRequiredViewAsType(source, R.id.id, "field 'dav'", DisplayAdsView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.aej, "field 'tvRoomName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ahy, "field 'vAudio' and method 'onViewClicked'");
    target.vAudio = Utils.castView(view, R.id.ahy, "field 'vAudio'", TextView.class);
    vAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAllFobiddenmic = Utils.findRequiredViewAsType(source, R.id.a8j, "field 'tvAllFobiddenmic'", TextView.class);
    target.framePlaying = Utils.findRequiredViewAsType(source, R.id.l6, "field 'framePlaying'", FrameLayout.class);
    // The description names only the method, because this view is found solely to receive the
    // handler; rlView holds the sole reference to it.
    view = Utils.findRequiredView(source, R.id.rl, "method 'onViewClicked'");
    rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oe, "method 'onViewClicked'");
    oeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qw, "method 'onViewClicked'");
    qwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl, "method 'onViewClicked'");
    plView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener installed; after this the fragment's fields and this object's saved views are
    // all set, and unbind() expects every one to be non-null.
    view = Utils.findRequiredView(source, R.id.p8, "method 'onViewClicked'");
    p8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fragment's fields can still be reached after this.target is
    // cleared two lines down.
    WaWaRedsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later unbind() call fails fast on the null check even if
    // a step below were to throw.
    this.target = null;

    // Each field assigned in the constructor is nulled here in the same order, so fragment code
    // running after unbind() reads null from all of them and must not rely on them.
    target.clVideo = null;
    target.doll_name_title = null;
    target.root = null;
    target.red_packet_limit = null;
    target.red_packet_limit_value = null;
    target.tvRoom = null;
    target.tvCount = null;
    target.rlHead = null;
    target.tvMusic = null;
    target.tvService = null;
    target.ivCamera = null;
    target.tvBeginText = null;
    target.rlJiantou = null;
    target.rvChat = null;
    target.cvAvatar = null;
    target.cvAvatarHeadwear = null;
    target.rvPeople = null;
    target.tvPeopleName = null;
    target.rlPeopleInfo = null;
    target.tvThisPay = null;
    target.tvYue = null;
    target.tvYue2 = null;
    target.tvRevive = null;
    target.ivChat = null;
    target.tvCatchCount = null;
    target.rlRoot = null;
    target.tvBuyLebi = null;
    target.rlCatchDoll = null;
    target.llBottom1 = null;
    target.ivLeft = null;
    target.ivUp = null;
    target.ivRight = null;
    target.ivBottom = null;
    target.ivGo = null;
    target.rlBottom2 = null;
    target.ivJiantou = null;
    target.llBack = null;
    target.video = null;
    target.video1 = null;
    target.videoPlaying = null;
    target.bao_clip_window = null;
    target.tvCollection = null;
    target.tvAnimation = null;
    target.ll_loading = null;
    target.iv_tutorial = null;
    target.llR = null;
    target.ivR = null;
    target.tvR = null;
    target.progress_text = null;
    target.clockFrame = null;
    target.settleClock = null;
    target.tvRoomNum = null;
    target.tvRoomNum2 = null;
    target.ivReadyGo = null;
    target.preview = null;
    target.flDetail = null;
    target.flList = null;
    target.ivGetCoin = null;
    target.ivClose = null;
    target.bao_clip = null;
    target.rlGetCoin = null;
    target.go_coin = null;
    target.go_yue = null;
    target.glHead = null;
    target.dav = null;
    target.tvRoomName = null;
    target.vAudio = null;
    target.tvAllFobiddenmic = null;
    target.framePlaying = null;

    // Listeners are removed through the saved references, not the fragment fields just nulled.
    // Each anonymous listener captured the fragment, so removing it stops these views from holding
    // the fragment or sending clicks to it after unbind.
    clVideoView.setOnClickListener(null);
    clVideoView = null;
    tvMusicView.setOnClickListener(null);
    tvMusicView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    rlJiantouView.setOnClickListener(null);
    rlJiantouView = null;
    rlPeopleInfoView.setOnClickListener(null);
    rlPeopleInfoView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    rlCatchDollView.setOnClickListener(null);
    rlCatchDollView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivBottomView.setOnClickListener(null);
    ivBottomView = null;
    ivGoView.setOnClickListener(null);
    ivGoView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    baoClipWindowView.setOnClickListener(null);
    baoClipWindowView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    settleClockView.setOnClickListener(null);
    settleClockView = null;
    flDetailView.setOnClickListener(null);
    flDetailView = null;
    flListView.setOnClickListener(null);
    flListView = null;
    ivGetCoinView.setOnClickListener(null);
    ivGetCoinView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    vAudioView.setOnClickListener(null);
    vAudioView = null;
    // The five views without fragment fields are reachable only through these saved references, so
    // this is the sole place their listeners are cleared.
    rlView.setOnClickListener(null);
    rlView = null;
    oeView.setOnClickListener(null);
    oeView = null;
    qwView.setOnClickListener(null);
    qwView = null;
    plView.setOnClickListener(null);
    plView = null;
    // After this line the binding holds no view or fragment references; calling unbind() again
    // hits the null check on target and throws.
    p8View.setOnClickListener(null);
    p8View = null;
  }
}
