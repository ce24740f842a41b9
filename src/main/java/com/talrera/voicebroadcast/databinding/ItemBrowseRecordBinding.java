/*
 * Holds typed references to the views of one inflated R.layout.gp item, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads build the view tree and then
 * pass its root to bind; a caller that already has the root can call bind directly. bind checks
 * the nine child views in a fixed order and either returns a binding whose fields all point into
 * that tree or throws. The root must be a ConstraintLayout, and consDoll is that same root object.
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

public final class ItemBrowseRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself here, so consDoll and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout consDoll;

  @NonNull
  public final ImageView icCoin;

  @NonNull
  public final OverShapeImage ivDoll;

  @NonNull
  public final TextView statusDot;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvMachineNo;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ItemBrowseRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDoll, @NonNull ImageView icCoin,
      @NonNull OverShapeImage ivDoll, @NonNull TextView statusDot, @NonNull TextView tvDollName,
      @NonNull TextView tvMachineNo, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull View viewBg) {
    this.rootView = rootView;
    this.consDoll = consDoll;
    this.icCoin = icCoin;
    this.ivDoll = ivDoll;
    this.statusDot = statusDot;
    this.tvDollName = tvDollName;
    this.tvMachineNo = tvMachineNo;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's own layout attributes from the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params that suit parent without
    // attaching; the attach is done explicitly below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id. For
    // example, if R.id.p7 is absent, the ImageView check passes, the OverShapeImage check breaks,
    // and the message below names R.id.p7's resource.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-view error.
      ConstraintLayout consDoll = (ConstraintLayout) rootView;

      id = R.id.me;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // local type, so a view of another class with this id throws ClassCastException instead of
      // yielding null.
      ImageView icCoin = rootView.findViewById(id);
      if (icCoin == null) {
        break missingId;
      }

      id = R.id.p7;
      OverShapeImage ivDoll = rootView.findViewById(id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.a5_;
      TextView statusDot = rootView.findViewById(id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.aa6;
      TextView tvDollName = rootView.findViewById(id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.ac4;
      TextView tvMachineNo = rootView.findViewById(id);
      if (tvMachineNo == null) {
        break missingId;
      }

      id = R.id.ad6;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.adj;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.afg;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.aja;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemBrowseRecordBinding((ConstraintLayout) rootView, consDoll, icCoin, ivDoll,
          statusDot, tvDollName, tvMachineNo, tvOriginPrice, tvPrice, tvStatus, viewBg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
