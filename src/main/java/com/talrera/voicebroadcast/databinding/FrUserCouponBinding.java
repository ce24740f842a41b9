/*
 * Inflates layout f9 and exposes eleven of its children under a ConstraintLayout root: mostly
 * TextViews, plus three ImageViews and a Space. inflate hands the new root to bind. bind's lookups
 * run in sequence: if all succeed they feed the private constructor, otherwise bind stops at the
 * first absent view and throws. The resulting holder only stores references and keeps no other
 * state.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class FrUserCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivCoupon;

  /**
   * This is androidx.legacy.widget.Space rather than android.widget.Space. The view declared under
   * a3w must be this class for the implicit cast in bind to succeed.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCouponRule;

  @NonNull
  public final TextView tvDeadTime;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSpContent;

  @NonNull
  public final TextView tvTitle;

  private FrUserCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView close, @NonNull ImageView ivCoupon, @NonNull Space space,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinName, @NonNull TextView tvCouponRule,
      @NonNull TextView tvDeadTime, @NonNull TextView tvLook, @NonNull TextView tvSpContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.ivCoupon = ivCoupon;
    this.space = space;
    this.tvCoin = tvCoin;
    this.tvCoinName = tvCoinName;
    this.tvCouponRule = tvCouponRule;
    this.tvDeadTime = tvDeadTime;
    this.tvLook = tvLook;
    this.tvSpContent = tvSpContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is inflated detached, then appended with
   * addView, and parent also supplies its layout params.
   */
  @NonNull
  public static FrUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrUserCouponBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before every lookup so that on a break it identifies the missing
    // view. The lookup order decides which id is reported when several are missing; for example,
    // with both ox and ag5 absent, only ox appears.
    missingId: {
      id = R.id.ch;
      ImageView base = rootView.findViewById(R.id.ch);
      if (base == null) {
        break missingId;
      }

      id = R.id.gy;
      ImageView close = rootView.findViewById(R.id.gy);
      if (close == null) {
        break missingId;
      }

      id = R.id.ox;
      ImageView ivCoupon = rootView.findViewById(R.id.ox);
      if (ivCoupon == null) {
        break missingId;
      }

      // This is the same id a3w as FrShowboxBinding's space, but it is resolved within this
      // layout's root and cast to a different Space class.
      id = R.id.a3w;
      Space space = rootView.findViewById(R.id.a3w);
      if (space == null) {
        break missingId;
      }

      id = R.id.a9k;
      TextView tvCoin = rootView.findViewById(R.id.a9k);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.a9m;
      TextView tvCoinName = rootView.findViewById(R.id.a9m);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.a_9;
      TextView tvCouponRule = rootView.findViewById(R.id.a_9);
      if (tvCouponRule == null) {
        break missingId;
      }

      id = R.id.a_q;
      TextView tvDeadTime = rootView.findViewById(R.id.a_q);
      if (tvDeadTime == null) {
        break missingId;
      }

      id = R.id.ac3;
      TextView tvLook = rootView.findViewById(R.id.ac3);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.afe;
      TextView tvSpContent = rootView.findViewById(R.id.afe);
      if (tvSpContent == null) {
        break missingId;
      }

      id = R.id.ag5;
      TextView tvTitle = rootView.findViewById(R.id.ag5);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded to reach this point. Casting rootView requires a
      // ConstraintLayout root.
      return new FrUserCouponBinding((ConstraintLayout) rootView, base, close, ivCoupon, space,
          tvCoin, tvCoinName, tvCouponRule, tvDeadTime, tvLook, tvSpContent, tvTitle);
    }
    // Reached only by breaking out of the block. getResourceName turns the int id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
