/*
 * Binds the child views of one item layout to typed final fields so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds each child
 * by id in a fixed order and only then calls the private constructor, so an instance never holds a
 * null view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMainTopic3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivDoll;

  @NonNull
  public final ImageView ivStatusDot;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinBi;

  @NonNull
  public final TextView tvDollName;

  private ItemMainTopic3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivDoll, @NonNull ImageView ivStatusDot,
      @NonNull LinearLayout llCoin, @NonNull LinearLayout llStatus, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinBi, @NonNull TextView tvDollName) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
    this.ivStatusDot = ivStatusDot;
    this.llCoin = llCoin;
    this.llStatus = llStatus;
    this.tvCoin = tvCoin;
    this.tvCoinBi = tvCoinBi;
    this.tvDollName = tvDollName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTopic3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopic3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout's own root comes back. Attaching, when
    // asked for, is done by addView, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopic3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups search rootView and everything beneath it; when several views are missing, only the
    // first one in this order is reported.
    missingId: {
      id = R.id.p7;
      RoundedImageView ivDoll = rootView.findViewById(id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.r2;
      ImageView ivStatusDot = rootView.findViewById(id);
      if (ivStatusDot == null) {
        break missingId;
      }

      id = R.id.st;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tn;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.a9k;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.a9l;
      TextView tvCoinBi = rootView.findViewById(id);
      if (tvCoinBi == null) {
        break missingId;
      }

      id = R.id.aa6;
      TextView tvDollName = rootView.findViewById(id);
      if (tvDollName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // throws ClassCastException here.
      return new ItemMainTopic3Binding((ConstraintLayout) rootView, ivDoll, ivStatusDot, llCoin,
          llStatus, tvCoin, tvCoinBi, tvDollName);
    }
    // getResourceName turns the int id into its package:type/name form, so the error names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
