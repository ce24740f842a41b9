/*
 * Binds a dialog layout with a ConstraintLayout root and eighteen child views. Among them are two
 * ConstraintLayout groups, paired positive and negative ShapeText buttons, two title texts, three
 * Space views, a CusImageView, a FrameAnimiImage and a ShapeView. inflate builds the tree and
 * hands its root to bind. bind fetches all eighteen ids in order and either returns an instance
 * with every field non-null or throws NullPointerException naming the first id that is absent.
 * Callers reach the children only through the final public fields, and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.CusImageView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

/**
 * Use this DialogCatchSuccessBinding instance to access the updated views.
 */
public final class DialogCatchSuccessBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView base2;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clSuccess;

  /**
   * bind checks only that this view is present and of class FrameAnimiImage; it sets nothing on
   * it.
   */
  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText negative2;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final ShapeText positive2;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space spaceHead;

  @NonNull
  public final ShapeView sv;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Takes the root plus the eighteen views in the same order bind looks them up, all of them
   * non-null.
   */
  private DialogCatchSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView base2, @NonNull CusImageView civImg, @NonNull ConstraintLayout clOther,
      @NonNull ConstraintLayout clSuccess, @NonNull FrameAnimiImage ivAnimGuang,
      @NonNull ImageView ivClose, @NonNull ShapeText negative, @NonNull ShapeText negative2,
      @NonNull ShapeText positive, @NonNull ShapeText positive2, @NonNull Space space,
      @NonNull Space space2, @NonNull Space spaceHead, @NonNull ShapeView sv,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.base = base;
    this.base2 = base2;
    this.civImg = civImg;
    this.clOther = clOther;
    this.clSuccess = clSuccess;
    this.ivAnimGuang = ivAnimGuang;
    this.ivClose = ivClose;
    this.negative = negative;
    this.negative2 = negative2;
    this.positive = positive;
    this.positive2 = positive2;
    this.space = space;
    this.space2 = space2;
    this.spaceHead = spaceHead;
    this.sv = sv;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below instead of here, so the returned view is always the layout root,
    // which is the view bind casts.
    View root = inflater.inflate(R.layout.d6, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatchSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in a fixed order. If base and base2 exist but civImg does not, the break
    // happens at the third check and the message names the id for civImg.
    missingId: {
      id = R.id.ch;
      ImageView base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.ci;
      ImageView base2 = rootView.findViewById(id);
      if (base2 == null) {
        break missingId;
      }

      id = R.id.fj;
      CusImageView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.ge;
      ConstraintLayout clOther = rootView.findViewById(id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.gk;
      ConstraintLayout clSuccess = rootView.findViewById(id);
      if (clSuccess == null) {
        break missingId;
      }

      id = R.id.nr;
      FrameAnimiImage ivAnimGuang = rootView.findViewById(id);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.oo;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.w_;
      // First of four ShapeText lookups. Each needs its view to be a ShapeText or a subclass, or
      // the assignment throws ClassCastException.
      ShapeText negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.wa;
      ShapeText negative2 = rootView.findViewById(id);
      if (negative2 == null) {
        break missingId;
      }

      id = R.id.xr;
      ShapeText positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.xs;
      ShapeText positive2 = rootView.findViewById(id);
      if (positive2 == null) {
        break missingId;
      }

      id = R.id.a3w;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.a3x;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.a43;
      Space spaceHead = rootView.findViewById(id);
      if (spaceHead == null) {
        break missingId;
      }

      id = R.id.a5h;
      ShapeView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.ac6;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.ag5;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ag6;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Cast only after every lookup has passed. The same rootView reference becomes the value
      // getRoot returns later.
      return new DialogCatchSuccessBinding((ConstraintLayout) rootView, base, base2, civImg,
          clOther, clSuccess, ivAnimGuang, ivClose, negative, negative2, positive, positive2, space,
          space2, spaceHead, sv, tvMessage, tvTitle, tvTitle2);
    }
    // Only a break reaches here, and id is set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
