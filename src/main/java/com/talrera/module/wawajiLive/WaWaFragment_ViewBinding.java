// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects WaWaFragment to its views, but most lookups here are optional. Only chipImg, clChip,
 * ivChip, ivPlayRule, lottieChip, lottieChipStar and tvChipCount must exist, so the same binding
 * works for layouts that leave the rest out. Every other field may be null after binding, and
 * fragment code must check it before use. The fields are written directly, so they cannot be
 * private in WaWaFragment.
 */
public class WaWaFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null until unbind, which treats null here as already cleared.
   */
  private WaWaFragment target;

  /**
   * The view7f fields keep each view that was given a click listener, so unbind can detach it.
   * Only view7f090352 and view7f09044e are always set; the others stay null when their view is
   * absent, which is why unbind checks them.
   */
  private View view7f090352;

  private View view7f090368;

  private View view7f0903f6;

  private View view7f090407;

  private View view7f090416;

  private View view7f090431;

  private View view7f090438;

  private View view7f090445;

  private View view7f090446;

  private View view7f09044e;

  private View view7f09046e;

  private View view7f090072;

  private View view7f0900be;

  private View view7f090420;

  private View view7f0903ff;

  private View view7f090409;

  private View view7f090406;

  /**
   * Must run on the main thread, with source as the fragment's inflated root. A failed required
   * lookup throws IllegalStateException naming the field, after the earlier fields and listeners
   * are already in place; a failed optional lookup just leaves null.
   */
  @UiThread
  public WaWaFragment_ViewBinding(final WaWaFragment target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null when the id is absent, but it still throws if it finds a
    // view of a type other than CardView.
    target.cdLive = Utils.findOptionalViewAsType(source, R.id.ep, "field 'cdLive'", CardView.class);
    // Required: every layout this fragment uses must contain this id as a CusImageView, or binding
    // fails here.
    target.chipImg = Utils.findRequiredViewAsType(source, R.id.fc, "field 'chipImg'", CusImageView.class);
    target.civImg = Utils.findOptionalViewAsType(source, R.id.fj, "field 'civImg'", ImageView.class);
    target.clBottom = Utils.findOptionalViewAsType(source, R.id.fp, "field 'clBottom'", ConstraintLayout.class);
    // Required and clickable, so it is found as a plain View, cast for the field, and the uncast
    // reference is kept in view7f090352. The quoted text appears only in the error message.
    view = Utils.findRequiredView(source, R.id.fs, "field 'clChip'");
    target.clChip = Utils.castView(view, R.id.fs, "field 'clChip'", ConstraintLayout.class);
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clPeople = Utils.findOptionalViewAsType(source, R.id.gf, "field 'clPeople'", ConstraintLayout.class);
    // Optional clickable views use a raw findViewById. castView passes a null view through as
    // null, so clPeopleInfo is null when the layout lacks the id, while a view of the wrong type
    // still throws.
    view = source.findViewById(R.id.gg);
    target.clPeopleInfo = Utils.castView(view, R.id.gg, "field 'clPeopleInfo'", ConstraintLayout.class);
    // The listener and the view7f reference are set only when the view exists; otherwise
    // view7f090368 stays null and unbind skips it.
    if (view != null) {
      view7f090368 = view;
      // Every listener, here and below, hands the clicked view to the fragment's single
      // onViewClicked. After a click, the debouncing parent ignores further clicks until a
      // runnable it posted has run, and that gate is shared by all such listeners. So a second tap
      // on any debounced view before then is dropped.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    target.clockFrame = Utils.findOptionalViewAsType(source, R.id.gw, "field 'clockFrame'", ConstraintLayout.class);
    target.cvAvatar = Utils.findOptionalViewAsType(source, R.id.i5, "field 'cvAvatar'", CircleImageView.class);
    view = source.findViewById(R.id.nu);
    target.ivApply = Utils.castView(view, R.id.nu, "field 'ivApply'", ImageView.class);
    if (view != null) {
      view7f0903f6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    target.ivBottom = Utils.findOptionalViewAsType(source, R.id.oa, "field 'ivBottom'", ImageView.class);
    view = source.findViewById(R.id.of);
    target.ivCamera = Utils.castView(view, R.id.of, "field 'ivCamera'", ImageView.class);
    if (view != null) {
      view7f090407 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    target.ivChip = Utils.findRequiredViewAsType(source, R.id.oj, "field 'ivChip'", ImageView.class);
    view = source.findViewById(R.id.ov);
    target.ivCollection = Utils.castView(view, R.id.ov, "field 'ivCollection'", ImageView.class);
    if (view != null) {
      view7f090416 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.pn);
    target.ivGo = Utils.castView(view, R.id.pn, "field 'ivGo'", ImageView.class);
    if (view != null) {
      view7f090431 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.pu);
    target.ivJiantou = Utils.castView(view, R.id.pu, "field 'ivJiantou'", ImageView.class);
    if (view != null) {
      view7f090438 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    target.ivLeft = Utils.findOptionalViewAsType(source, R.id.px, "field 'ivLeft'", ImageView.class);
    view = source.findViewById(R.id.q6);
    target.ivMenuDown = Utils.castView(view, R.id.q6, "field 'ivMenuDown'", ImageView.class);
    if (view != null) {
      view7f090445 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.q7);
    target.ivMusic = Utils.castView(view, R.id.q7, "field 'ivMusic'", ImageView.class);
    if (view != null) {
      view7f090446 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // Like clChip, ivPlayRule is required, so its view7f09044e field is never null after
    // construction.
    view = Utils.findRequiredView(source, R.id.qf, "field 'ivPlayRule'");
    target.ivPlayRule = Utils.castView(view, R.id.qf, "field 'ivPlayRule'", ImageView.class);
    view7f09044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivR = Utils.findOptionalViewAsType(source, R.id.qi, "field 'ivR'", ImageView.class);
    target.ivReadyGo = Utils.findOptionalViewAsType(source, R.id.ql, "field 'ivReadyGo'", ImageView.class);
    target.ivRight = Utils.findOptionalViewAsType(source, R.id.qo, "field 'ivRight'", ImageView.class);
    view = source.findViewById(R.id.rd);
    target.ivTutorial = Utils.castView(view, R.id.rd, "field 'ivTutorial'", ImageView.class);
    if (view != null) {
      view7f09046e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    target.ivUp = Utils.findOptionalViewAsType(source, R.id.re, "field 'ivUp'", ImageView.class);
    target.ivVip = Utils.findOptionalViewAsType(source, R.id.ri, "field 'ivVip'", ImageView.class);
    target.llBottom1 = Utils.findOptionalViewAsType(source, R.id.sq, "field 'llBottom1'", ConstraintLayout.class);
    target.llR = Utils.findOptionalViewAsType(source, R.id.tf, "field 'llR'", LinearLayout.class);
    // lottieChip and lottieChipStar are both required, while lottieGame on the next line is
    // optional and may be null.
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
      view7f090072 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // rvChat, and spaceGo further down, are assigned from findViewById without Butter Knife's
    // cast. An absent id leaves null, and any type mismatch is caught only by the implicit cast to
    // the field's declared type, with no message naming the field.
    target.rvChat = source.findViewById(R.id.a18);
    target.rvPeople = Utils.findOptionalViewAsType(source, R.id.a1n, "field 'rvPeople'", RecyclerView.class);
    view = source.findViewById(R.id.a31);
    target.settleClock = Utils.castView(view, R.id.a31, "field 'settleClock'", CircleClock.class);
    if (view != null) {
      view7f0900be = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    target.settleIv = Utils.findOptionalViewAsType(source, R.id.a32, "field 'settleIv'", ImageView.class);
    target.spaceGo = source.findViewById(R.id.a42);
    target.tvBeginText = Utils.findOptionalViewAsType(source, R.id.a8v, "field 'tvBeginText'", TextView.class);
    target.tvCatchCount = Utils.findOptionalViewAsType(source, R.id.a97, "field 'tvCatchCount'", TextView.class);
    target.tvCatchEnd = Utils.findOptionalViewAsType(source, R.id.a98, "field 'tvCatchEnd'", TextView.class);
    // tvChipCount is the one required TextView here; every other text field around it may be null.
    target.tvChipCount = Utils.findRequiredViewAsType(source, R.id.a9d, "field 'tvChipCount'", TextView.class);
    target.tvPeopleName = Utils.findOptionalViewAsType(source, R.id.ad_, "field 'tvPeopleName'", TextView.class);
    target.tvPoint = Utils.findOptionalViewAsType(source, R.id.adf, "field 'tvPoint'", TextView.class);
    target.tvR = Utils.findOptionalViewAsType(source, R.id.adt, "field 'tvR'", TextView.class);
    target.tvRevive = Utils.findOptionalViewAsType(source, R.id.ae_, "field 'tvRevive'", TextView.class);
    target.tvRoomNum = Utils.findOptionalViewAsType(source, R.id.aek, "field 'tvRoomNum'", TextView.class);
    target.tvRoomNum2 = Utils.findOptionalViewAsType(source, R.id.ael, "field 'tvRoomNum2'", TextView.class);
    target.tvYue = Utils.findOptionalViewAsType(source, R.id.ah9, "field 'tvYue'", TextView.class);
    target.tvYue2 = Utils.findOptionalViewAsType(source, R.id.aha, "field 'tvYue2'", ComposeTextView.class);
    // All three IjkVideoView fields are optional, so any of them may be null in a given layout.
    target.video = Utils.findOptionalViewAsType(source, R.id.aix, "field 'video'", IjkVideoView.class);
    target.video1 = Utils.findOptionalViewAsType(source, R.id.aiy, "field 'video1'", IjkVideoView.class);
    target.videoPlaying = Utils.findOptionalViewAsType(source, R.id.aj1, "field 'videoPlaying'", IjkVideoView.class);
    // The last four ids are bound only for clicks and have no fragment field. Each listener is
    // attached only when its view exists, and its view7f field is the only reference kept for
    // unbind.
    view = source.findViewById(R.id.p6);
    if (view != null) {
      view7f090420 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.o3);
    if (view != null) {
      view7f0903ff = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.oh);
    if (view != null) {
      view7f090409 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.oe);
    if (view != null) {
      view7f090406 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  /**
   * Clears the target first, then every field, then the listeners, so the fragment keeps no stale
   * views after its view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    WaWaFragment target = this.target;
    // The first unbind sets target to null before anything else, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code reading these fields sees null, just as it does for optional views
    // absent at bind time.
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

    // view7f090352 and view7f09044e are cleared without a check, because the constructor either
    // set them or threw.
    view7f090352.setOnClickListener(null);
    view7f090352 = null;
    // The optional fields are checked because their view may never have existed. Removing each
    // listener drops the view's reference to the fragment, which the listener captured.
    if (view7f090368 != null) {
      view7f090368.setOnClickListener(null);
      view7f090368 = null;
    }
    if (view7f0903f6 != null) {
      view7f0903f6.setOnClickListener(null);
      view7f0903f6 = null;
    }
    if (view7f090407 != null) {
      view7f090407.setOnClickListener(null);
      view7f090407 = null;
    }
    if (view7f090416 != null) {
      view7f090416.setOnClickListener(null);
      view7f090416 = null;
    }
    if (view7f090431 != null) {
      view7f090431.setOnClickListener(null);
      view7f090431 = null;
    }
    if (view7f090438 != null) {
      view7f090438.setOnClickListener(null);
      view7f090438 = null;
    }
    if (view7f090445 != null) {
      view7f090445.setOnClickListener(null);
      view7f090445 = null;
    }
    if (view7f090446 != null) {
      view7f090446.setOnClickListener(null);
      view7f090446 = null;
    }
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
    if (view7f09046e != null) {
      view7f09046e.setOnClickListener(null);
      view7f09046e = null;
    }
    if (view7f090072 != null) {
      view7f090072.setOnClickListener(null);
      view7f090072 = null;
    }
    if (view7f0900be != null) {
      view7f0900be.setOnClickListener(null);
      view7f0900be = null;
    }
    if (view7f090420 != null) {
      view7f090420.setOnClickListener(null);
      view7f090420 = null;
    }
    if (view7f0903ff != null) {
      view7f0903ff.setOnClickListener(null);
      view7f0903ff = null;
    }
    if (view7f090409 != null) {
      view7f090409.setOnClickListener(null);
      view7f090409 = null;
    }
    if (view7f090406 != null) {
      view7f090406.setOnClickListener(null);
      view7f090406 = null;
    }
  }
}
