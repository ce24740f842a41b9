package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.view.CircleClock;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of WaWaFragment's layout (R.layout.fg) into its @BindView fields and routes
 * clicks on the 16 views of its @OnClick list to target.onViewClicked. unbind() undoes both steps.
 * Fields marked @Nullable, and every click (onViewClicked is @Optional), are looked up optionally:
 * a layout without them leaves the field null and the click unbound. The seven fields without
 * @Nullable are required, so a layout missing one fails as soon as this object is constructed.
 * <p>
 * The @OnClick list names its views by number. Where the number's
 * {@link com.talrera.voicebroadcast.R} name matches a bound field (settle_clock is settleClock),
 * the click is set on that field's view, as in WaWaRedsFragment_ViewBinding, so onViewClicked's
 * switch sees the field's id. The three numbers without a field (iv_chat, iv_buy_lebi, iv_detail)
 * are looked up under their voicebroadcast ids.
 */
public class WaWaFragment_ViewBinding implements Unbinder {
  /**
   * Set only while bound. unbind() clears it, which is how a second unbind is detected.
   */
  private WaWaFragment target;

  /**
   * The views that got a click listener, kept so unbind() can detach them. Each stays null when
   * its view is not in the layout.
   */
  private View clChipView;
  private View clPeopleInfoView;
  private View ivApplyView;
  private View ivCameraView;
  private View ivCollectionView;
  private View ivGoView;
  private View ivJiantouView;
  private View ivMenuDownView;
  private View ivMusicView;
  private View ivPlayRuleView;
  private View ivTutorialView;
  private View rlCatchDollView;
  private View settleClockView;
  /**
   * These three have no field on the target; each holds the only reference to its view that this
   * binding keeps.
   */
  private View ivChatView;
  private View ivBuyLebiView;
  private View ivDetailView;

  /**
   * Must run on the main thread because it touches views and sets listeners. source is the root of
   * the fragment's layout.
   */
  @UiThread
  public WaWaFragment_ViewBinding(final WaWaFragment target, View source) {
    this.target = target;

    View view;
    target.cdLive = Utils.findOptionalViewAsType(source, R.id.ep, "field 'cdLive'", CardView.class);
    target.chipImg = Utils.findRequiredViewAsType(source, R.id.fc, "field 'chipImg'", CusImageView.class);
    target.civImg = Utils.findOptionalViewAsType(source, R.id.fj, "field 'civImg'", ImageView.class);
    target.clBottom = Utils.findOptionalViewAsType(source, R.id.fp, "field 'clBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.fs, "field 'clChip' and method 'onViewClicked'");
    target.clChip = Utils.castView(view, R.id.fs, "field 'clChip'", ConstraintLayout.class);
    clChipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clPeople = Utils.findOptionalViewAsType(source, R.id.gf, "field 'clPeople'", ConstraintLayout.class);
    view = source.findViewById(R.id.gg);
    target.clPeopleInfo = Utils.castView(view, R.id.gg, "field 'clPeopleInfo'", ConstraintLayout.class);
    if (view != null) {
      clPeopleInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    target.clockFrame = Utils.findOptionalViewAsType(source, R.id.gw, "field 'clockFrame'", ConstraintLayout.class);
    target.cvAvatar = Utils.findOptionalViewAsType(source, R.id.i5, "field 'cvAvatar'", CircleImageView.class);
    view = source.findViewById(R.id.nu);
    target.ivApply = Utils.castView(view, R.id.nu, "field 'ivApply'", ImageView.class);
    if (view != null) {
      ivApplyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    target.ivBottom = Utils.findOptionalViewAsType(source, R.id.oa, "field 'ivBottom'", ImageView.class);
    view = source.findViewById(R.id.of);
    target.ivCamera = Utils.castView(view, R.id.of, "field 'ivCamera'", ImageView.class);
    if (view != null) {
      ivCameraView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    target.ivChip = Utils.findRequiredViewAsType(source, R.id.oj, "field 'ivChip'", ImageView.class);
    view = source.findViewById(R.id.ov);
    target.ivCollection = Utils.castView(view, R.id.ov, "field 'ivCollection'", ImageView.class);
    if (view != null) {
      ivCollectionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.pn);
    target.ivGo = Utils.castView(view, R.id.pn, "field 'ivGo'", ImageView.class);
    if (view != null) {
      ivGoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.pu);
    target.ivJiantou = Utils.castView(view, R.id.pu, "field 'ivJiantou'", ImageView.class);
    if (view != null) {
      ivJiantouView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    target.ivLeft = Utils.findOptionalViewAsType(source, R.id.px, "field 'ivLeft'", ImageView.class);
    view = source.findViewById(R.id.q6);
    target.ivMenuDown = Utils.castView(view, R.id.q6, "field 'ivMenuDown'", ImageView.class);
    if (view != null) {
      ivMenuDownView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.q7);
    target.ivMusic = Utils.castView(view, R.id.q7, "field 'ivMusic'", ImageView.class);
    if (view != null) {
      ivMusicView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.qf, "field 'ivPlayRule' and method 'onViewClicked'");
    target.ivPlayRule = Utils.castView(view, R.id.qf, "field 'ivPlayRule'", ImageView.class);
    ivPlayRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivR = Utils.findOptionalViewAsType(source, R.id.qi, "field 'ivR'", ImageView.class);
    target.ivReadyGo = Utils.findOptionalViewAsType(source, R.id.ql, "field 'ivReadyGo'", ImageView.class);
    target.ivRight = Utils.findOptionalViewAsType(source, R.id.qo, "field 'ivRight'", ImageView.class);
    view = source.findViewById(R.id.rd);
    target.ivTutorial = Utils.castView(view, R.id.rd, "field 'ivTutorial'", ImageView.class);
    if (view != null) {
      ivTutorialView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    target.ivUp = Utils.findOptionalViewAsType(source, R.id.re, "field 'ivUp'", ImageView.class);
    target.ivVip = Utils.findOptionalViewAsType(source, R.id.ri, "field 'ivVip'", ImageView.class);
    target.llBottom1 = Utils.findOptionalViewAsType(source, R.id.sq, "field 'llBottom1'", ConstraintLayout.class);
    target.llR = Utils.findOptionalViewAsType(source, R.id.tf, "field 'llR'", LinearLayout.class);
    target.lottieChip = Utils.findRequiredViewAsType(source, R.id.u6, "field 'lottieChip'", LottieAnimationView.class);
    target.lottieChipStar = Utils.findRequiredViewAsType(source, R.id.u7, "field 'lottieChipStar'", LottieAnimationView.class);
    target.lottieGame = Utils.findOptionalViewAsType(source, R.id.u8, "field 'lottieGame'", LottieAnimationView.class);
    target.mixNumInfo = Utils.findOptionalViewAsType(source, R.id.v5, "field 'mixNumInfo'", TextView.class);
    target.preview = Utils.findOptionalViewAsType(source, R.id.xw, "field 'preview'", ImageView.class);
    target.redPacketLimit = Utils.findOptionalViewAsType(source, R.id.yy, "field 'redPacketLimit'", LinearLayout.class);
    target.redPacketLimitValue = Utils.findOptionalViewAsType(source, R.id.yz, "field 'redPacketLimitValue'", TextView.class);
    target.rlBottom2 = Utils.findOptionalViewAsType(source, R.id.a03, "field 'rlBottom2'", ConstraintLayout.class);
    view = source.findViewById(R.id.a04);
    target.rlCatchDoll = Utils.castView(view, R.id.a04, "field 'rlCatchDoll'", ImageView.class);
    if (view != null) {
      rlCatchDollView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    target.rvChat = source.findViewById(R.id.a18);
    target.rvPeople = Utils.findOptionalViewAsType(source, R.id.a1n, "field 'rvPeople'", RecyclerView.class);
    view = source.findViewById(R.id.a31);
    target.settleClock = Utils.castView(view, R.id.a31, "field 'settleClock'", CircleClock.class);
    if (view != null) {
      settleClockView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    target.settleIv = Utils.findOptionalViewAsType(source, R.id.a32, "field 'settleIv'", ImageView.class);
    target.spaceGo = source.findViewById(R.id.a42);
    target.tvBeginText = Utils.findOptionalViewAsType(source, R.id.a8v, "field 'tvBeginText'", TextView.class);
    target.tvCatchCount = Utils.findOptionalViewAsType(source, R.id.a97, "field 'tvCatchCount'", TextView.class);
    target.tvCatchEnd = Utils.findOptionalViewAsType(source, R.id.a98, "field 'tvCatchEnd'", TextView.class);
    target.tvChipCount = Utils.findRequiredViewAsType(source, R.id.a9d, "field 'tvChipCount'", TextView.class);
    target.tvPeopleName = Utils.findOptionalViewAsType(source, R.id.ad_, "field 'tvPeopleName'", TextView.class);
    target.tvPoint = Utils.findOptionalViewAsType(source, R.id.adf, "field 'tvPoint'", TextView.class);
    target.tvR = Utils.findOptionalViewAsType(source, R.id.adt, "field 'tvR'", TextView.class);
    target.tvRevive = Utils.findOptionalViewAsType(source, R.id.ae_, "field 'tvRevive'", TextView.class);
    target.tvRoomNum = Utils.findOptionalViewAsType(source, R.id.aek, "field 'tvRoomNum'", TextView.class);
    target.tvRoomNum2 = Utils.findOptionalViewAsType(source, R.id.ael, "field 'tvRoomNum2'", TextView.class);
    target.tvYue = Utils.findOptionalViewAsType(source, R.id.ah9, "field 'tvYue'", TextView.class);
    target.tvYue2 = Utils.findOptionalViewAsType(source, R.id.aha, "field 'tvYue2'", ComposeTextView.class);
    target.video = Utils.findOptionalViewAsType(source, R.id.aix, "field 'video'", IjkVideoView.class);
    target.video1 = Utils.findOptionalViewAsType(source, R.id.aiy, "field 'video1'", IjkVideoView.class);
    target.videoPlaying = Utils.findOptionalViewAsType(source, R.id.aj1, "field 'videoPlaying'", IjkVideoView.class);
    view = source.findViewById(com.talrera.voicebroadcast.R.id.iv_chat);
    if (view != null) {
      ivChatView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(com.talrera.voicebroadcast.R.id.iv_buy_lebi);
    if (view != null) {
      ivBuyLebiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(com.talrera.voicebroadcast.R.id.iv_detail);
    if (view != null) {
      ivDetailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    WaWaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cdLive = null;
    target.chipImg = null;
    target.civImg = null;
    target.clBottom = null;
    target.clChip = null;
    target.clPeople = null;
    target.clPeopleInfo = null;
    target.clockFrame = null;
    target.cvAvatar = null;
    target.ivApply = null;
    target.ivBottom = null;
    target.ivCamera = null;
    target.ivChip = null;
    target.ivCollection = null;
    target.ivGo = null;
    target.ivJiantou = null;
    target.ivLeft = null;
    target.ivMenuDown = null;
    target.ivMusic = null;
    target.ivPlayRule = null;
    target.ivR = null;
    target.ivReadyGo = null;
    target.ivRight = null;
    target.ivTutorial = null;
    target.ivUp = null;
    target.ivVip = null;
    target.llBottom1 = null;
    target.llR = null;
    target.lottieChip = null;
    target.lottieChipStar = null;
    target.lottieGame = null;
    target.mixNumInfo = null;
    target.preview = null;
    target.redPacketLimit = null;
    target.redPacketLimitValue = null;
    target.rlBottom2 = null;
    target.rlCatchDoll = null;
    target.rvChat = null;
    target.rvPeople = null;
    target.settleClock = null;
    target.settleIv = null;
    target.spaceGo = null;
    target.tvBeginText = null;
    target.tvCatchCount = null;
    target.tvCatchEnd = null;
    target.tvChipCount = null;
    target.tvPeopleName = null;
    target.tvPoint = null;
    target.tvR = null;
    target.tvRevive = null;
    target.tvRoomNum = null;
    target.tvRoomNum2 = null;
    target.tvYue = null;
    target.tvYue2 = null;
    target.video = null;
    target.video1 = null;
    target.videoPlaying = null;

    // Each anonymous listener holds the fragment, so it is detached before the reference is
    // dropped.
    clChipView.setOnClickListener(null);
    clChipView = null;
    if (clPeopleInfoView != null) {
      clPeopleInfoView.setOnClickListener(null);
      clPeopleInfoView = null;
    }
    if (ivApplyView != null) {
      ivApplyView.setOnClickListener(null);
      ivApplyView = null;
    }
    if (ivCameraView != null) {
      ivCameraView.setOnClickListener(null);
      ivCameraView = null;
    }
    if (ivCollectionView != null) {
      ivCollectionView.setOnClickListener(null);
      ivCollectionView = null;
    }
    if (ivGoView != null) {
      ivGoView.setOnClickListener(null);
      ivGoView = null;
    }
    if (ivJiantouView != null) {
      ivJiantouView.setOnClickListener(null);
      ivJiantouView = null;
    }
    if (ivMenuDownView != null) {
      ivMenuDownView.setOnClickListener(null);
      ivMenuDownView = null;
    }
    if (ivMusicView != null) {
      ivMusicView.setOnClickListener(null);
      ivMusicView = null;
    }
    ivPlayRuleView.setOnClickListener(null);
    ivPlayRuleView = null;
    if (ivTutorialView != null) {
      ivTutorialView.setOnClickListener(null);
      ivTutorialView = null;
    }
    if (rlCatchDollView != null) {
      rlCatchDollView.setOnClickListener(null);
      rlCatchDollView = null;
    }
    if (settleClockView != null) {
      settleClockView.setOnClickListener(null);
      settleClockView = null;
    }
    if (ivChatView != null) {
      ivChatView.setOnClickListener(null);
      ivChatView = null;
    }
    if (ivBuyLebiView != null) {
      ivBuyLebiView.setOnClickListener(null);
      ivBuyLebiView = null;
    }
    if (ivDetailView != null) {
      ivDetailView.setOnClickListener(null);
      ivDetailView = null;
    }
  }
}
