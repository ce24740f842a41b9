/*
 * Inflates layout f7 and collects fourteen child views of its ConstraintLayout root into public
 * final fields. Both inflate overloads go through bind, which resolves the children one by one and
 * reports the first absent id with a NullPointerException. Two of the children are themselves
 * ConstraintLayouts, and the balance text uses the project's ComposeTextView type, so the layout
 * must declare those exact classes for the implicit casts in findViewById to succeed. Apart from
 * the references captured at bind time, the holder keeps no state.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public final class FrShowboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ShapeView base2;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWx;

  /**
   * A nested ConstraintLayout, distinct from rootView, which is the layout's top-level view.
   */
  @NonNull
  public final ConstraintLayout rlAlipay;

  @NonNull
  public final ConstraintLayout rlWxpay;

  @NonNull
  public final RecyclerView rvBuy;

  /**
   * This is android.widget.Space, not the androidx.legacy variant used by FrUserCouponBinding; the
   * lookup casts to this class.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final ShapeText tagSeconds;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final ComposeTextView tvBalanceValue;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final ImageView vClose;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FrShowboxBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ShapeView base2, @NonNull ImageView ivAlipay, @NonNull ImageView ivWx,
      @NonNull ConstraintLayout rlAlipay, @NonNull ConstraintLayout rlWxpay,
      @NonNull RecyclerView rvBuy, @NonNull Space space, @NonNull Space space2,
      @NonNull ShapeText tagSeconds, @NonNull TextView tvAlipay,
      @NonNull ComposeTextView tvBalanceValue, @NonNull TextView tvWx, @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.base = base;
    this.base2 = base2;
    this.ivAlipay = ivAlipay;
    this.ivWx = ivWx;
    this.rlAlipay = rlAlipay;
    this.rlWxpay = rlWxpay;
    this.rvBuy = rvBuy;
    this.space = space;
    this.space2 = space2;
    this.tagSeconds = tagSeconds;
    this.tvAlipay = tvAlipay;
    this.tvBalanceValue = tvBalanceValue;
    this.tvWx = tvWx;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrShowboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is inflated detached and then added,
   * with parent still used for layout params.
   */
  @NonNull
  public static FrShowboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.f7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrShowboxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is updated before each one so that a break carries
    // the failing id out of the block. If vClose alone is missing, thirteen lookups succeed and
    // the exception names the resource behind R.id.aie.
    missingId: {
      id = R.id.ch;
      ShapeView base = rootView.findViewById(R.id.ch);
      if (base == null) {
        break missingId;
      }

      id = R.id.ci;
      ShapeView base2 = rootView.findViewById(R.id.ci);
      if (base2 == null) {
        break missingId;
      }

      id = R.id.np;
      ImageView ivAlipay = rootView.findViewById(R.id.np);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.rm;
      ImageView ivWx = rootView.findViewById(R.id.rm);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.a00;
      ConstraintLayout rlAlipay = rootView.findViewById(R.id.a00);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.a0s;
      ConstraintLayout rlWxpay = rootView.findViewById(R.id.a0s);
      if (rlWxpay == null) {
        break missingId;
      }

      id = R.id.a15;
      RecyclerView rvBuy = rootView.findViewById(R.id.a15);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.a3w;
      Space space = rootView.findViewById(R.id.a3w);
      if (space == null) {
        break missingId;
      }

      id = R.id.a3x;
      Space space2 = rootView.findViewById(R.id.a3x);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.a65;
      ShapeText tagSeconds = rootView.findViewById(R.id.a65);
      if (tagSeconds == null) {
        break missingId;
      }

      id = R.id.a8i;
      TextView tvAlipay = rootView.findViewById(R.id.a8i);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.a8t;
      // ComposeTextView is a project type. The view under a8t must be that class or a subclass, or
      // the assignment throws ClassCastException.
      ComposeTextView tvBalanceValue = rootView.findViewById(R.id.a8t);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.ah3;
      TextView tvWx = rootView.findViewById(R.id.ah3);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.aie;
      ImageView vClose = rootView.findViewById(R.id.aie);
      if (vClose == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FrShowboxBinding((ConstraintLayout) rootView, base, base2, ivAlipay, ivWx,
          rlAlipay, rlWxpay, rvBuy, space, space2, tagSeconds, tvAlipay, tvBalanceValue, tvWx,
          vClose);
    }
    // Reached only after a break; id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
