/*
 * Binds a coupon dialog layout whose root is a `FrameLayout`, holding two images and three text
 * views. `inflate` builds the tree from the layout resource and passes it to `bind`. `bind` checks
 * the five children one by one and returns a binding only if all are found. Callers get direct
 * references to fill in and wire. Any absent child stops binding with an exception naming that
 * view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class FetchCouponBinding implements ViewBinding {
  /**
   * Unlike the other bindings nearby, the root here is a `FrameLayout`, and `getRoot()` returns
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bnOpenVip;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvFetch;

  @NonNull
  public final TextView tvOpen;

  private FetchCouponBinding(@NonNull FrameLayout rootView, @NonNull TextView bnOpenVip,
      @NonNull ImageView close, @NonNull ImageView ivCoupon, @NonNull TextView tvFetch,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.bnOpenVip = bnOpenVip;
    this.close = close;
    this.ivCoupon = ivCoupon;
    this.tvFetch = tvFetch;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FetchCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FetchCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` is applied by the explicit `addView` below, not by the inflater, and it
    // needs a non-null `parent`.
    View root = inflater.inflate(R.layout.em, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FetchCouponBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in declaration order; `id` always holds the last one attempted, which on a
    // break is the missing view.
    missingId: {
      id = R.id.df;
      TextView bnOpenVip = rootView.findViewById(R.id.df);
      if (bnOpenVip == null) {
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

      id = R.id.aaq;
      TextView tvFetch = rootView.findViewById(R.id.aaq);
      if (tvFetch == null) {
        break missingId;
      }

      id = R.id.acz;
      TextView tvOpen = rootView.findViewById(R.id.acz);
      if (tvOpen == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a `FrameLayout`; a different root throws
      // here.
      return new FetchCouponBinding((FrameLayout) rootView, bnOpenVip, close, ivCoupon, tvFetch,
          tvOpen);
    }
    // The error path turns the stored numeric `id` into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
