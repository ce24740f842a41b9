/*
 * Binds the R.layout.gu coupon item, resolving thirteen child views of mixed types (ImageView,
 * LinearLayout, Space, ShapeText and TextView) below a ConstraintLayout root. Each inflate
 * overload ends in bind, which checks the children in declaration order and builds the binding
 * only when all are found. The first absent id stops the checks and is named in a
 * NullPointerException. One id comes from butterknife's R class rather than the app's, so that
 * view must carry that library id in the layout.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;

public final class ItemCouponNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageView here, though other item bindings use a ShapeView for a field of the same name;
   * only the type found under R.id.ch in this layout matters.
   */
  @NonNull
  public final ImageView base;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView reviveSurplus;

  /**
   * The two Space fields are required like the rest, so removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceType;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeText tvArrive;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitleBottom;

  @NonNull
  public final TextView tvType;

  /**
   * Argument order must match the constructor call in bind; several arguments share a type, so
   * swapping two TextViews would compile and bind the wrong views.
   */
  private ItemCouponNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull LinearLayout llType, @NonNull TextView reviveSurplus, @NonNull Space space,
      @NonNull Space spaceType, @NonNull TextView title, @NonNull ShapeText tvArrive,
      @NonNull TextView tvDate, @NonNull TextView tvExplain, @NonNull TextView tvExtra,
      @NonNull TextView tvState, @NonNull TextView tvTitleBottom, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.base = base;
    this.llType = llType;
    this.reviveSurplus = reviveSurplus;
    this.space = space;
    this.spaceType = spaceType;
    this.title = title;
    this.tvArrive = tvArrive;
    this.tvDate = tvDate;
    this.tvExplain = tvExplain;
    this.tvExtra = tvExtra;
    this.tvState = tvState;
    this.tvTitleBottom = tvTitleBottom;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.gu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Lookups stop at the first absent view; id keeps its value for the error after the block.
    missingId: {
      id = R.id.ch;
      ImageView base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.tq;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.zb;
      TextView reviveSurplus = rootView.findViewById(id);
      if (reviveSurplus == null) {
        break missingId;
      }

      id = R.id.a3w;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.a4a;
      Space spaceType = rootView.findViewById(id);
      if (spaceType == null) {
        break missingId;
      }

      // This id is taken from butterknife.R, not com.talrera.ddleyuan.R, so the layout must give
      // the title view that library's id.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.a8q;
      // A view with this id that is not a ShapeText throws ClassCastException here instead of
      // breaking out.
      ShapeText tvArrive = rootView.findViewById(id);
      if (tvArrive == null) {
        break missingId;
      }

      id = R.id.a_n;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.aai;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.aam;
      TextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.aff;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.ag9;
      TextView tvTitleBottom = rootView.findViewById(id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.ago;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is cast to ConstraintLayout at
      // this point.
      return new ItemCouponNewBinding((ConstraintLayout) rootView, base, llType, reviveSurplus,
          space, spaceType, title, tvArrive, tvDate, tvExplain, tvExtra, tvState, tvTitleBottom,
          tvType);
    }
    // getResourceName gives the failed id in package:type/entry form; for the title lookup it
    // reports the butterknife resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
