/*
 * Binds the tree of R.layout.h_, a ConstraintLayout root with a RoundedImageView, an ImageView,
 * two LinearLayouts and three TextViews. inflate builds the tree and passes its root to bind,
 * which looks up seven ids in order and builds the binding only if all are found. Four of those
 * ids, p7, st, a9k and a9l, are also looked up by ItemMainTopic2Binding under the same field
 * names.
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

public final class ItemMainTopic1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView from com.makeramen.roundedimageview; the view at p7 must be that
   * class for bind to assign it.
   */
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

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ItemMainTopic1Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemMainTopic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; the later addView
    // attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.h_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopic1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run p7, r2, st, tn, a9k, a9l, aa6; if r2 is missing the break leaves id at r2, the
    // message names it, and st onward are never looked up.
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

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemMainTopic1Binding((ConstraintLayout) rootView, ivDoll, ivStatusDot, llCoin,
          llStatus, tvCoin, tvCoinBi, tvDollName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
