/*
 * Gives typed access to the eight required children of a ConstraintLayout-rooted layout: three
 * TextViews, a ShapeView, a close ImageView, a plain View, a RecyclerView and a Space. Callers get
 * an instance only through inflate or bind. bind resolves each child by id in field order, so no
 * binding ever has a null field. If an id is missing, the first absent one in that order is
 * reported by resource name in a NullPointerException, and later ids are not looked up.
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
import com.talrera.view.ShapeView;

public final class GiftListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allproducts;

  /**
   * The view at this id must be a ShapeView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeView bg;

  @NonNull
  public final TextView catchdoll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final TextView redeemableforpoints;

  @NonNull
  public final Space space;

  private GiftListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allproducts,
      @NonNull ShapeView bg, @NonNull TextView catchdoll, @NonNull ImageView ivClose,
      @NonNull View line, @NonNull RecyclerView recylerview,
      @NonNull TextView redeemableforpoints, @NonNull Space space) {
    this.rootView = rootView;
    this.allproducts = allproducts;
    this.bg = bg;
    this.catchdoll = catchdoll;
    this.ivClose = ivClose;
    this.line = line;
    this.recylerview = recylerview;
    this.redeemableforpoints = redeemableforpoints;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView yields the same tree as inflating attached,
    // but keeps the returned root as the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.g8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftListDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      TextView allproducts = rootView.findViewById(R.id.bs);
      if (allproducts == null) {
        id = R.id.bs;
        break missingId;
      }
      ShapeView bg = rootView.findViewById(R.id.cs);
      if (bg == null) {
        id = R.id.cs;
        break missingId;
      }
      TextView catchdoll = rootView.findViewById(R.id.ei);
      if (catchdoll == null) {
        id = R.id.ei;
        break missingId;
      }
      ImageView ivClose = rootView.findViewById(R.id.oo);
      if (ivClose == null) {
        id = R.id.oo;
        break missingId;
      }
      // line is held as a plain View, so only a view with this id is required, not any particular
      // widget type.
      View line = rootView.findViewById(R.id.s_);
      if (line == null) {
        id = R.id.s_;
        break missingId;
      }
      RecyclerView recylerview = rootView.findViewById(R.id.yw);
      if (recylerview == null) {
        id = R.id.yw;
        break missingId;
      }
      TextView redeemableforpoints = rootView.findViewById(R.id.z0);
      if (redeemableforpoints == null) {
        id = R.id.z0;
        break missingId;
      }
      // Space is the last lookup, so a missing Space is reported only when all seven earlier views
      // were found.
      Space space = rootView.findViewById(R.id.a3w);
      if (space == null) {
        id = R.id.a3w;
        break missingId;
      }
      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new GiftListDialogBinding((ConstraintLayout) rootView, allproducts, bg, catchdoll,
          ivClose, line, recylerview, redeemableforpoints, space);
    }
    // id always holds the value assigned just before the break that reached this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
