/*
 * Binds twenty children of the layout resource fz under a PercentRelativeLayout root: frames, text
 * views, image views, a plain View and a FrameAnimiImage. The root is inflated unattached and
 * added to the parent only if asked. bind then looks up every child by id in a fixed order and
 * passes all twenty to the constructor in one call. A binding exists only when every lookup
 * succeeded, so its final fields are never null. Unlike in FragOrderList2Binding, contentFrame
 * here is a separate child found by id, not the root.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.FrameAnimiImage;

public final class FragRedPacketBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final View bnOpen;

  @NonNull
  public final TextView bnShowoff;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout coinFrame;

  @NonNull
  public final PercentRelativeLayout contentFrame;

  @NonNull
  public final PercentFrameLayout couponFrame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final PercentFrameLayout qrcodeFrame;

  @NonNull
  public final PercentFrameLayout thanksFrame;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponAward;

  @NonNull
  public final TextView tvCouponRule;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvThanks;

  @NonNull
  public final TextView tvVipAward;

  @NonNull
  public final FrameAnimiImage vAnimation;

  @NonNull
  public final TextView vAwardTitle;

  @NonNull
  public final PercentFrameLayout vipFrame;

  private FragRedPacketBinding(@NonNull PercentRelativeLayout rootView, @NonNull View bnOpen,
      @NonNull TextView bnShowoff, @NonNull ImageView close, @NonNull RelativeLayout coinFrame,
      @NonNull PercentRelativeLayout contentFrame, @NonNull PercentFrameLayout couponFrame,
      @NonNull ImageView ivBg, @NonNull ImageView ivQrcode,
      @NonNull PercentFrameLayout qrcodeFrame, @NonNull PercentFrameLayout thanksFrame,
      @NonNull TextView tvCoin, @NonNull TextView tvCoupon, @NonNull TextView tvCouponAward,
      @NonNull TextView tvCouponRule, @NonNull TextView tvName, @NonNull TextView tvThanks,
      @NonNull TextView tvVipAward, @NonNull FrameAnimiImage vAnimation,
      @NonNull TextView vAwardTitle, @NonNull PercentFrameLayout vipFrame) {
    this.rootView = rootView;
    this.bnOpen = bnOpen;
    this.bnShowoff = bnShowoff;
    this.close = close;
    this.coinFrame = coinFrame;
    this.contentFrame = contentFrame;
    this.couponFrame = couponFrame;
    this.ivBg = ivBg;
    this.ivQrcode = ivQrcode;
    this.qrcodeFrame = qrcodeFrame;
    this.thanksFrame = thanksFrame;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
    this.tvCouponAward = tvCouponAward;
    this.tvCouponRule = tvCouponRule;
    this.tvName = tvName;
    this.tvThanks = tvThanks;
    this.tvVipAward = tvVipAward;
    this.vAnimation = vAnimation;
    this.vAwardTitle = vAwardTitle;
    this.vipFrame = vipFrame;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's XML layout params are dropped and the
    // caller must attach it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent.addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRedPacketBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.de;
      // bnOpen is kept as a plain View, so no cast can fail for it. Every other child is cast to
      // its declared type and throws ClassCastException if the layout puts a different class under
      // that id.
      View bnOpen = rootView.findViewById(id);
      if (bnOpen == null) {
        break missingId;
      }

      id = R.id.dn;
      TextView bnShowoff = (TextView) rootView.findViewById(id);
      if (bnShowoff == null) {
        break missingId;
      }

      id = R.id.gy;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.h0;
      RelativeLayout coinFrame = (RelativeLayout) rootView.findViewById(id);
      if (coinFrame == null) {
        break missingId;
      }

      // Even though the root is also a PercentRelativeLayout, contentFrame comes from this id
      // lookup, and the binding keeps it as a field separate from rootView.
      id = R.id.hh;
      PercentRelativeLayout contentFrame = (PercentRelativeLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.hu;
      PercentFrameLayout couponFrame = (PercentFrameLayout) rootView.findViewById(id);
      if (couponFrame == null) {
        break missingId;
      }

      id = R.id.o7;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.qh;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.yi;
      PercentFrameLayout qrcodeFrame = (PercentFrameLayout) rootView.findViewById(id);
      if (qrcodeFrame == null) {
        break missingId;
      }

      id = R.id.a72;
      PercentFrameLayout thanksFrame = (PercentFrameLayout) rootView.findViewById(id);
      if (thanksFrame == null) {
        break missingId;
      }

      id = R.id.a9k;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.a_6;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.a_7;
      TextView tvCouponAward = (TextView) rootView.findViewById(id);
      if (tvCouponAward == null) {
        break missingId;
      }

      id = R.id.a_9;
      TextView tvCouponRule = (TextView) rootView.findViewById(id);
      if (tvCouponRule == null) {
        break missingId;
      }

      id = R.id.acf;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.afs;
      TextView tvThanks = (TextView) rootView.findViewById(id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.agw;
      TextView tvVipAward = (TextView) rootView.findViewById(id);
      if (tvVipAward == null) {
        break missingId;
      }

      id = R.id.ahw;
      // The cast requires the layout to declare FrameAnimiImage, or a subclass, for this id.
      FrameAnimiImage vAnimation = (FrameAnimiImage) rootView.findViewById(id);
      if (vAnimation == null) {
        break missingId;
      }

      id = R.id.ahz;
      TextView vAwardTitle = (TextView) rootView.findViewById(id);
      if (vAwardTitle == null) {
        break missingId;
      }

      id = R.id.aju;
      PercentFrameLayout vipFrame = (PercentFrameLayout) rootView.findViewById(id);
      if (vipFrame == null) {
        break missingId;
      }

      // The root is cast only after all twenty children are found. A wrong root type therefore
      // surfaces as ClassCastException, not as the missing-view error.
      return new FragRedPacketBinding((PercentRelativeLayout) rootView, bnOpen, bnShowoff, close,
          coinFrame, contentFrame, couponFrame, ivBg, ivQrcode, qrcodeFrame, thanksFrame, tvCoin,
          tvCoupon, tvCouponAward, tvCouponRule, tvName, tvThanks, tvVipAward, vAnimation,
          vAwardTitle, vipFrame);
    }
    // With twenty checks, only the first absent child in the order above is named. Fixing it and
    // binding again may reveal the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
