/*
 * Holds typed references to the views of the R.layout.dp dialog under a ConstraintLayout root: two
 * FrameAnimiImage views, an ImageButton, an ImageView and three TextViews. inflate creates the
 * tree and calls bind, which looks the seven IDs up in field order, stops at the first absent one
 * with a NullPointerException naming it, and otherwise passes all seven to the private
 * constructor. The only way to get an instance is through inflate or bind.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.FrameAnimiImage;

public final class DialogLoginAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final FrameAnimiImage ivCatch;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTip;

  private DialogLoginAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameAnimiImage ivAnimGuang, @NonNull FrameAnimiImage ivCatch,
      @NonNull ImageButton ivClose, @NonNull ImageView ivSign, @NonNull TextView tvCount,
      @NonNull TextView tvSign, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivAnimGuang = ivAnimGuang;
    this.ivCatch = ivCatch;
    this.ivClose = ivClose;
    this.ivSign = ivSign;
    this.tvCount = tvCount;
    this.tvSign = tvSign;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAwardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The two FrameAnimiImage lookups come first, so a layout missing both reports R.id.nr, not
      // R.id.og.
      id = R.id.nr;
      FrameAnimiImage ivAnimGuang = rootView.findViewById(id);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.og;
      FrameAnimiImage ivCatch = rootView.findViewById(id);
      if (ivCatch == null) {
        break missingId;
      }

      id = R.id.oo;
      // The R.id.oo that is an ImageView in other dialogs is typed ImageButton here, so this
      // layout must put an ImageButton or a subclass of it under that ID.
      ImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.qx;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.a_1;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.afb;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.ag3;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the constructor stores the views in the
      // same order as the fields.
      return new DialogLoginAwardBinding((ConstraintLayout) rootView, ivAnimGuang, ivCatch, ivClose,
          ivSign, tvCount, tvSign, tvTip);
    }
    // The message uses the ID left from the failed step, for example the name of R.id.qx if ivSign
    // was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
