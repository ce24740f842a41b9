/*
 * Binds the R.layout.dt coupon dialog, whose RelativeLayout root holds sixteen required child
 * views: four ImageViews, a ConstraintLayout, eight TextViews, a plain View and two LinearLayouts.
 * inflate creates the tree and calls bind, which walks the sixteen IDs in field order, leaves the
 * labeled block at the first one not found and throws a NullPointerException that names it. When
 * every lookup succeeds, all sixteen views plus the root go to the private constructor in field
 * order, so each public field maps onto one layout ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class DialogOneGiveCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivCoupon;

  /**
   * This field is typed ConstraintLayout, while the root itself is the RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView ti;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOfferType;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseRange;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Typed as plain View, so any view class under R.id.aj3 satisfies its lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  /**
   * Private, so instances come only from bind, after every view was found non-null.
   */
  private DialogOneGiveCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull ImageView ivClose2, @NonNull ImageView ivCoupon,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView ti, @NonNull TextView tvButton,
      @NonNull TextView tvOffer, @NonNull TextView tvOfferType, @NonNull TextView tvRightBtn,
      @NonNull TextView tvType, @NonNull TextView tvUseRange, @NonNull TextView tvUseTime,
      @NonNull View view, @NonNull LinearLayout view1, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivCoupon = ivCoupon;
    this.relativeLayout = relativeLayout;
    this.ti = ti;
    this.tvButton = tvButton;
    this.tvOffer = tvOffer;
    this.tvOfferType = tvOfferType;
    this.tvRightBtn = tvRightBtn;
    this.tvType = tvType;
    this.tvUseRange = tvUseRange;
    this.tvUseTime = tvUseTime;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneGiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneGiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the return value the layout root; with
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneGiveCouponBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ne;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.oo;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.op;
      ImageView ivClose2 = rootView.findViewById(id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.ox;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      // The lookup for relativeLayout expects a ConstraintLayout under R.id.z3; a view of another
      // type there throws ClassCastException at the assignment.
      id = R.id.z3;
      ConstraintLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.a76;
      TextView ti = rootView.findViewById(id);
      if (ti == null) {
        break missingId;
      }

      id = R.id.a92;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.acv;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.acw;
      TextView tvOfferType = rootView.findViewById(id);
      if (tvOfferType == null) {
        break missingId;
      }

      id = R.id.aeg;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.ago;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.agq;
      TextView tvUseRange = rootView.findViewById(id);
      if (tvUseRange == null) {
        break missingId;
      }

      id = R.id.agr;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.aj3;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.aj8;
      LinearLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.aj9;
      LinearLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast is to RelativeLayout, matching getRoot's return type; arguments must follow
      // the constructor's parameter order, since many neighbours share a type and a swap would
      // still compile.
      return new DialogOneGiveCouponBinding((RelativeLayout) rootView, iv, ivClose, ivClose2,
          ivCoupon, relativeLayout, ti, tvButton, tvOffer, tvOfferType, tvRightBtn, tvType,
          tvUseRange, tvUseTime, view, view1, view2);
    }
    // With sixteen steps the reported ID tells which one failed; for example a layout lacking
    // R.id.ago but holding every earlier ID produces a message naming R.id.ago, the tvType lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
