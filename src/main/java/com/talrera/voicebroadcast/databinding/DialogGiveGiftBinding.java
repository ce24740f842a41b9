/*
 * Collects eleven child views of a ConstraintLayout tree into final fields. Among them are three
 * nested ConstraintLayouts, a RecyclerView, a RoundTextView and four TextViews. inflate builds the
 * tree from a layout resource and defers to bind. bind resolves ids one by one and stops at the
 * first absent view, reporting it by resource name. If every view is found, it passes all eleven
 * to the private constructor in declaration order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.RoundTextView;

public final class DialogGiveGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ConstraintLayout consShowGift;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final RoundTextView tvBg;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGiveAwy;

  @NonNull
  public final TextView tvTip;

  /**
   * The argument order must match the order in which bind passes the views. Adjacent parameters of
   * the same type, such as consRoot and consShowGift, would still compile if swapped.
   */
  private DialogGiveGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRoot, @NonNull ConstraintLayout consShowGift,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivBg, @NonNull View line,
      @NonNull RecyclerView rvGift, @NonNull TextView tvAmount, @NonNull RoundTextView tvBg,
      @NonNull TextView tvBuy, @NonNull TextView tvGiveAwy, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.consRoot = consRoot;
    this.consShowGift = consShowGift;
    this.consTop = consTop;
    this.ivBg = ivBg;
    this.line = line;
    this.rvGift = rvGift;
    this.tvAmount = tvAmount;
    this.tvBg = tvBg;
    this.tvBuy = tvBuy;
    this.tvGiveAwy = tvGiveAwy;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout attributes resolve against its LayoutParams type,
    // while attaching stays manual so that bind always receives the inflated root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.di, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, so when several views are missing, only the first one
    // reached, starting with R.id.ha, is reported.
    missingId: {
      id = R.id.ha;
      ConstraintLayout consRoot = rootView.findViewById(id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.hb;
      ConstraintLayout consShowGift = rootView.findViewById(id);
      if (consShowGift == null) {
        break missingId;
      }

      id = R.id.hc;
      ConstraintLayout consTop = rootView.findViewById(id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.o7;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.s_;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.a1g;
      RecyclerView rvGift = rootView.findViewById(id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.a8m;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // The result is assigned to a RoundTextView, so a view with this id of a plain TextView type
      // fails here with a ClassCastException instead of the missing-view error.
      id = R.id.a8x;
      RoundTextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.a93;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.ab8;
      TextView tvGiveAwy = rootView.findViewById(id);
      if (tvGiveAwy == null) {
        break missingId;
      }

      id = R.id.ag3;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogGiveGiftBinding((ConstraintLayout) rootView, consRoot, consShowGift,
          consTop, ivBg, line, rvGift, tvAmount, tvBg, tvBuy, tvGiveAwy, tvTip);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName turns that
    // int into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
