/*
 * Wraps the eight child views of the R.layout.gq card layout in final, typed fields. inflate
 * builds the tree and can add it to a parent, then hands the root to bind. bind looks the children
 * up in a fixed order and builds the binding only if all are present; otherwise a
 * NullPointerException names the first missing id. The root is cast to ConstraintLayout only when
 * the binding is constructed.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ItemBuyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoinBg;

  @NonNull
  public final ImageView ivTehui;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, so every argument has already passed its null check.
   */
  private ItemBuyCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCoin, @NonNull ImageView ivCoinBg, @NonNull ImageView ivTehui,
      @NonNull TextView tvChange, @NonNull TextView tvDesc, @NonNull TextView tvRmb,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCoin = ivCoin;
    this.ivCoinBg = ivCoinBg;
    this.ivTehui = ivTehui;
    this.tvChange = tvChange;
    this.tvDesc = tvDesc;
    this.tvRmb = tvRmb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the inflater uses parent only to build the root's layout
    // params; adding the root happens on the next line when requested.
    View root = inflater.inflate(R.layout.gq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A break leaves id set to the lookup that failed, so the code after the block reports exactly
    // that one id and skips the constructor.
    missingId: {
      id = R.id.o7;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ot;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ou;
      ImageView ivCoinBg = rootView.findViewById(id);
      if (ivCoinBg == null) {
        break missingId;
      }

      id = R.id.r4;
      ImageView ivTehui = rootView.findViewById(id);
      if (ivTehui == null) {
        break missingId;
      }

      id = R.id.a9a;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.a_v;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.aeh;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.ag5;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after all lookups, so a root of another type with
      // all children present still throws ClassCastException.
      return new ItemBuyCardBinding((ConstraintLayout) rootView, ivBg, ivCoin, ivCoinBg, ivTehui,
          tvChange, tvDesc, tvRmb, tvTitle);
    }
    // getResourceName gives the package:type/entry form of id, making the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
