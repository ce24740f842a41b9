/*
 * Maps the six child views of layout R.layout.i8 onto public final fields under a ConstraintLayout
 * root. Callers either inflate, which creates the views and hands the root to bind, or call bind
 * directly on an existing root. bind is the single path to the private constructor and throws
 * rather than return a partly filled binding.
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
import com.talrera.view.OverShapeImage;

public final class ListCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts whatever view class sits at R.id.ch.
   */
  @NonNull
  public final View base;

  @NonNull
  public final ImageView bnDelete;

  @NonNull
  public final OverShapeImage ivPic;

  @NonNull
  public final TextView tvDname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  private ListCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull ImageView bnDelete, @NonNull OverShapeImage ivPic, @NonNull TextView tvDname,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.base = base;
    this.bnDelete = bnDelete;
    this.ivPic = ivPic;
    this.tvDname = tvDname;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so no parent layout
    // parameters are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCollectionBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; a miss at R.id.qd, for instance, leaves id equal to R.id.qd and
    // skips the remaining three.
    missingId: {
      id = R.id.ch;
      View base = rootView.findViewById(R.id.ch);
      if (base == null) {
        break missingId;
      }

      id = R.id.d4;
      ImageView bnDelete = rootView.findViewById(R.id.d4);
      if (bnDelete == null) {
        break missingId;
      }

      id = R.id.qd;
      OverShapeImage ivPic = rootView.findViewById(R.id.qd);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.aa1;
      TextView tvDname = rootView.findViewById(R.id.aa1);
      if (tvDname == null) {
        break missingId;
      }

      // R.id.adj is the same ID constant used for tvPrice in ListCoinAgentBinding; each binding
      // only searches inside its own root, so the shared ID does not clash.
      id = R.id.adj;
      TextView tvPrice = rootView.findViewById(R.id.adj);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.afg;
      TextView tvStatus = rootView.findViewById(R.id.afg);
      if (tvStatus == null) {
        break missingId;
      }

      return new ListCollectionBinding((ConstraintLayout) rootView, base, bnDelete, ivPic, tvDname,
          tvPrice, tvStatus);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is unknown to these
    // resources, so that exception would surface in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
