/*
 * Wraps the view tree of layout R.layout.fl in final, typed references, so callers reach each
 * child without doing their own lookups. The inflate overloads build the tree, optionally add it
 * to a parent, and pass it to bind. bind looks up fifty children by id in a fixed order and calls
 * the private constructor only when every one is found. If any listed id is absent, no binding is
 * returned and a NullPointerException names the first absent id. The tree's root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.view.CircleClock;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable: each field is final and is set exactly once, so a binding reflects the
 * tree passed to bind and is never re-pointed at another tree.
 */
public final class FrWawaroomWanfaXBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to RelativeLayout. getRoot returns it, and the public
   * field root refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is filled from a lookup in bind that was already checked for null, so no field
   * is null on a constructed instance.
   */
  @NonNull
  public final ProgressBar baoClip;

  @NonNull
  public final LinearLayout baoClipWindow;

  @NonNull
  public final RelativeLayout clockFrame;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final ImageView cvAvatarHeadwear;

  /**
   * findViewById's result is assigned to the declared type, so a view under R.id.id of an
   * unrelated class makes bind fail with ClassCastException, not NullPointerException.
   */
  @NonNull
  public final DisplayAdsView dav;

  @NonNull
  public final TextView dollNameTitle;

  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final FrameLayout flList;

  /**
   * ivAudience1 to ivAudience3 come from three separate ids (nw, nx, ny), each checked on its own.
   * If nw exists but nx does not, the error names nx.
   */
  @NonNull
  public final CircleImageView ivAudience1;

  @NonNull
  public final CircleImageView ivAudience2;

  @NonNull
  public final CircleImageView ivAudience3;

  @NonNull
  public final TextView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGetCoin;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final ImageView ivReadyGo;

  @NonNull
  public final TextView ivWwAnniuFenxiang;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final LinearLayout llOperating;

  @NonNull
  public final LinearLayout llR;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout redPacketLimit;

  @NonNull
  public final TextView redPacketLimitValue;

  @NonNull
  public final RelativeLayout rlGetCoin;

  @NonNull
  public final LinearLayout rlHead;

  @NonNull
  public final RelativeLayout rlJiantou;

  @NonNull
  public final ConstraintLayout rlPeopleInfo;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final PercentRelativeLayout rlVideo;

  /**
   * Not found by id: bind casts the root itself into this field, so it has no missing-id check and
   * is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final CircleClock settleClock;

  @NonNull
  public final ImageView settleIv;

  @NonNull
  public final TextView settleTv;

  /**
   * Typed only as View, so bind accepts a view of any class under R.id.a79.
   */
  @NonNull
  public final View tipsTag;

  @NonNull
  public final TextView tvAnimation;

  @NonNull
  public final TextView tvBeginText;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvService;

  /**
   * video, video1 and videoPlaying are three distinct lookups (aix, aiy, aj1), and all three must
   * be present for bind to succeed.
   */
  @NonNull
  public final IjkVideoView video;

  @NonNull
  public final IjkVideoView video1;

  @NonNull
  public final IjkVideoView videoPlaying;

  /**
   * Private, so instances come only from bind after every argument has passed its null check. Many
   * parameters share a type, so the argument order in bind must match this list exactly; a swapped
   * pair would still compile.
   */
  private FrWawaroomWanfaXBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar baoClip, @NonNull LinearLayout baoClipWindow,
      @NonNull RelativeLayout clockFrame, @NonNull CircleImageView cvAvatar,
      @NonNull ImageView cvAvatarHeadwear, @NonNull DisplayAdsView dav,
      @NonNull TextView dollNameTitle, @NonNull FrameLayout flDetail, @NonNull FrameLayout flList,
      @NonNull CircleImageView ivAudience1, @NonNull CircleImageView ivAudience2,
      @NonNull CircleImageView ivAudience3, @NonNull TextView ivCamera, @NonNull ImageView ivClose,
      @NonNull ImageView ivGetCoin, @NonNull ImageView ivJiantou, @NonNull ImageView ivR,
      @NonNull ImageView ivReadyGo, @NonNull TextView ivWwAnniuFenxiang,
      @NonNull LinearLayout llBack, @NonNull FrameLayout llBottom,
      @NonNull LinearLayout llOperating, @NonNull LinearLayout llR, @NonNull ImageView preview,
      @NonNull TextView progressText, @NonNull LinearLayout redPacketLimit,
      @NonNull TextView redPacketLimitValue, @NonNull RelativeLayout rlGetCoin,
      @NonNull LinearLayout rlHead, @NonNull RelativeLayout rlJiantou,
      @NonNull ConstraintLayout rlPeopleInfo, @NonNull LinearLayout rlRoot,
      @NonNull PercentRelativeLayout rlVideo, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvChat, @NonNull CircleClock settleClock, @NonNull ImageView settleIv,
      @NonNull TextView settleTv, @NonNull View tipsTag, @NonNull TextView tvAnimation,
      @NonNull TextView tvBeginText, @NonNull TextView tvCollection, @NonNull TextView tvCount,
      @NonNull TextView tvMusic, @NonNull TextView tvPeopleName, @NonNull TextView tvR,
      @NonNull TextView tvRoom, @NonNull TextView tvService, @NonNull IjkVideoView video,
      @NonNull IjkVideoView video1, @NonNull IjkVideoView videoPlaying) {
    this.rootView = rootView;
    this.baoClip = baoClip;
    this.baoClipWindow = baoClipWindow;
    this.clockFrame = clockFrame;
    this.cvAvatar = cvAvatar;
    this.cvAvatarHeadwear = cvAvatarHeadwear;
    this.dav = dav;
    this.dollNameTitle = dollNameTitle;
    this.flDetail = flDetail;
    this.flList = flList;
    this.ivAudience1 = ivAudience1;
    this.ivAudience2 = ivAudience2;
    this.ivAudience3 = ivAudience3;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivGetCoin = ivGetCoin;
    this.ivJiantou = ivJiantou;
    this.ivR = ivR;
    this.ivReadyGo = ivReadyGo;
    this.ivWwAnniuFenxiang = ivWwAnniuFenxiang;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llOperating = llOperating;
    this.llR = llR;
    this.preview = preview;
    this.progressText = progressText;
    this.redPacketLimit = redPacketLimit;
    this.redPacketLimitValue = redPacketLimitValue;
    this.rlGetCoin = rlGetCoin;
    this.rlHead = rlHead;
    this.rlJiantou = rlJiantou;
    this.rlPeopleInfo = rlPeopleInfo;
    this.rlRoot = rlRoot;
    this.rlVideo = rlVideo;
    this.root = root;
    this.rvChat = rvChat;
    this.settleClock = settleClock;
    this.settleIv = settleIv;
    this.settleTv = settleTv;
    this.tipsTag = tipsTag;
    this.tvAnimation = tvAnimation;
    this.tvBeginText = tvBeginText;
    this.tvCollection = tvCollection;
    this.tvCount = tvCount;
    this.tvMusic = tvMusic;
    this.tvPeopleName = tvPeopleName;
    this.tvR = tvR;
    this.tvRoom = tvRoom;
    this.tvService = tvService;
    this.video = video;
    this.video1 = video1;
    this.videoPlaying = videoPlaying;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout type and returns the top of
   * the tree that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built detached; because no parent is given,
   * layout params on the layout's root are not resolved against any container.
   */
  @NonNull
  public static FrWawaroomWanfaXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView.
   */
  @NonNull
  public static FrWawaroomWanfaXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the layout's own root rather
    // than parent; the parent is still passed so its layout params can be applied to that root.
    View root = inflater.inflate(R.layout.fl, parent, false);
    // Adding the view here, after inflation, attaches it at most once and keeps bind's input as
    // the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the listed ids, whether just inflated or already attached
   * elsewhere.
   */
  @NonNull
  public static FrWawaroomWanfaXBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so when a check breaks out of the block it holds the
    // id that was not found.
    int id;
    // Each null check leaves this labeled block with break, which skips the return and falls
    // through to the throw; only a tree with all fifty views reaches the constructor call.
    missingId: {
      id = R.id.cd;
      // findViewById searches rootView and its descendants. Lookups run in this fixed order, so if
      // both cd and gw are absent, the error names cd, the earlier one.
      ProgressBar baoClip = rootView.findViewById(R.id.cd);
      if (baoClip == null) {
        break missingId;
      }

      id = R.id.ce;
      LinearLayout baoClipWindow = rootView.findViewById(R.id.ce);
      if (baoClipWindow == null) {
        break missingId;
      }

      id = R.id.gw;
      RelativeLayout clockFrame = rootView.findViewById(R.id.gw);
      if (clockFrame == null) {
        break missingId;
      }

      id = R.id.i5;
      CircleImageView cvAvatar = rootView.findViewById(R.id.i5);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.i7;
      ImageView cvAvatarHeadwear = rootView.findViewById(R.id.i7);
      if (cvAvatarHeadwear == null) {
        break missingId;
      }

      id = R.id.id;
      DisplayAdsView dav = rootView.findViewById(R.id.id);
      if (dav == null) {
        break missingId;
      }

      id = R.id.ix;
      TextView dollNameTitle = rootView.findViewById(R.id.ix);
      if (dollNameTitle == null) {
        break missingId;
      }

      id = R.id.kt;
      FrameLayout flDetail = rootView.findViewById(R.id.kt);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.kv;
      FrameLayout flList = rootView.findViewById(R.id.kv);
      if (flList == null) {
        break missingId;
      }

      // The three audience avatars share a type, so each is matched to its field only by its id.
      id = R.id.nw;
      CircleImageView ivAudience1 = rootView.findViewById(R.id.nw);
      if (ivAudience1 == null) {
        break missingId;
      }

      id = R.id.nx;
      CircleImageView ivAudience2 = rootView.findViewById(R.id.nx);
      if (ivAudience2 == null) {
        break missingId;
      }

      id = R.id.ny;
      CircleImageView ivAudience3 = rootView.findViewById(R.id.ny);
      if (ivAudience3 == null) {
        break missingId;
      }

      id = R.id.of;
      TextView ivCamera = rootView.findViewById(R.id.of);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.oo;
      ImageView ivClose = rootView.findViewById(R.id.oo);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pi;
      ImageView ivGetCoin = rootView.findViewById(R.id.pi);
      if (ivGetCoin == null) {
        break missingId;
      }

      id = R.id.pu;
      ImageView ivJiantou = rootView.findViewById(R.id.pu);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.qi;
      ImageView ivR = rootView.findViewById(R.id.qi);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.ql;
      ImageView ivReadyGo = rootView.findViewById(R.id.ql);
      if (ivReadyGo == null) {
        break missingId;
      }

      id = R.id.rl;
      TextView ivWwAnniuFenxiang = rootView.findViewById(R.id.rl);
      if (ivWwAnniuFenxiang == null) {
        break missingId;
      }

      id = R.id.so;
      LinearLayout llBack = rootView.findViewById(R.id.so);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.sp;
      FrameLayout llBottom = rootView.findViewById(R.id.sp);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.t9;
      LinearLayout llOperating = rootView.findViewById(R.id.t9);
      if (llOperating == null) {
        break missingId;
      }

      id = R.id.tf;
      LinearLayout llR = rootView.findViewById(R.id.tf);
      if (llR == null) {
        break missingId;
      }

      id = R.id.xw;
      ImageView preview = rootView.findViewById(R.id.xw);
      if (preview == null) {
        break missingId;
      }

      id = R.id.y4;
      TextView progressText = rootView.findViewById(R.id.y4);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.yy;
      LinearLayout redPacketLimit = rootView.findViewById(R.id.yy);
      if (redPacketLimit == null) {
        break missingId;
      }

      id = R.id.yz;
      TextView redPacketLimitValue = rootView.findViewById(R.id.yz);
      if (redPacketLimitValue == null) {
        break missingId;
      }

      id = R.id.a09;
      RelativeLayout rlGetCoin = rootView.findViewById(R.id.a09);
      if (rlGetCoin == null) {
        break missingId;
      }

      id = R.id.a0_;
      LinearLayout rlHead = rootView.findViewById(R.id.a0_);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.a0e;
      RelativeLayout rlJiantou = rootView.findViewById(R.id.a0e);
      if (rlJiantou == null) {
        break missingId;
      }

      id = R.id.a0i;
      ConstraintLayout rlPeopleInfo = rootView.findViewById(R.id.a0i);
      if (rlPeopleInfo == null) {
        break missingId;
      }

      id = R.id.a0l;
      LinearLayout rlRoot = rootView.findViewById(R.id.a0l);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.a0q;
      PercentRelativeLayout rlVideo = rootView.findViewById(R.id.a0q);
      if (rlVideo == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If it is not a RelativeLayout, the cast throws
      // ClassCastException here, after the thirty-three earlier lookups have succeeded and before
      // the rest are tried.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.a18;
      RecyclerView rvChat = rootView.findViewById(R.id.a18);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.a31;
      CircleClock settleClock = rootView.findViewById(R.id.a31);
      if (settleClock == null) {
        break missingId;
      }

      id = R.id.a32;
      ImageView settleIv = rootView.findViewById(R.id.a32);
      if (settleIv == null) {
        break missingId;
      }

      id = R.id.a33;
      TextView settleTv = rootView.findViewById(R.id.a33);
      if (settleTv == null) {
        break missingId;
      }

      id = R.id.a79;
      // Plain View lookup: any view class passes, and only absence fails.
      View tipsTag = rootView.findViewById(R.id.a79);
      if (tipsTag == null) {
        break missingId;
      }

      id = R.id.a8n;
      TextView tvAnimation = rootView.findViewById(R.id.a8n);
      if (tvAnimation == null) {
        break missingId;
      }

      id = R.id.a8v;
      TextView tvBeginText = rootView.findViewById(R.id.a8v);
      if (tvBeginText == null) {
        break missingId;
      }

      id = R.id.a9p;
      TextView tvCollection = rootView.findViewById(R.id.a9p);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.a_1;
      TextView tvCount = rootView.findViewById(R.id.a_1);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.aca;
      TextView tvMusic = rootView.findViewById(R.id.aca);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.ad_;
      TextView tvPeopleName = rootView.findViewById(R.id.ad_);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.adt;
      TextView tvR = rootView.findViewById(R.id.adt);
      if (tvR == null) {
        break missingId;
      }

      id = R.id.aei;
      TextView tvRoom = rootView.findViewById(R.id.aei);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.af5;
      TextView tvService = rootView.findViewById(R.id.af5);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.aix;
      // The three video lookups run last, so a tree missing only one of them still runs every
      // earlier check before failing.
      IjkVideoView video = rootView.findViewById(R.id.aix);
      if (video == null) {
        break missingId;
      }

      id = R.id.aiy;
      IjkVideoView video1 = rootView.findViewById(R.id.aiy);
      if (video1 == null) {
        break missingId;
      }

      id = R.id.aj1;
      IjkVideoView videoPlaying = rootView.findViewById(R.id.aj1);
      if (videoPlaying == null) {
        break missingId;
      }

      // Passes rootView, cast again, as the first argument and root as a separate argument, so the
      // rootView and root fields hold the same view.
      return new FrWawaroomWanfaXBinding((RelativeLayout) rootView, baoClip, baoClipWindow,
          clockFrame, cvAvatar, cvAvatarHeadwear, dav, dollNameTitle, flDetail, flList, ivAudience1,
          ivAudience2, ivAudience3, ivCamera, ivClose, ivGetCoin, ivJiantou, ivR, ivReadyGo,
          ivWwAnniuFenxiang, llBack, llBottom, llOperating, llR, preview, progressText,
          redPacketLimit, redPacketLimitValue, rlGetCoin, rlHead, rlJiantou, rlPeopleInfo, rlRoot,
          rlVideo, root, rvChat, settleClock, settleIv, settleTv, tipsTag, tvAnimation, tvBeginText,
          tvCollection, tvCount, tvMusic, tvPeopleName, tvR, tvRoom, tvService, video, video1,
          videoPlaying);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry name,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind and out of both inflate overloads; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
