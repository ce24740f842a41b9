/*
 * Gives typed access to the eight child views of layout R.layout.i9, whose root is a LinearLayout.
 * inflate builds the view tree and passes its root to bind. bind resolves each ID in turn, stops
 * at the first miss and throws a NullPointerException naming it, or else constructs the binding
 * with every field set. The view references never change after construction.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.OverShapeImage;

public final class ListConvertCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final OverShapeImage ivDoll;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDoll;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvTips;

  /**
   * vCheck and divider are plain View fields, so bind does not constrain their class.
   */
  @NonNull
  public final View vCheck;

  private ListConvertCreditBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull OverShapeImage ivDoll, @NonNull LinearLayout llInfo, @NonNull TextView tvCredit,
      @NonNull TextView tvDoll, @NonNull TextView tvExpired, @NonNull TextView tvTips,
      @NonNull View vCheck) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDoll = ivDoll;
    this.llInfo = llInfo;
    this.tvCredit = tvCredit;
    this.tvDoll = tvDoll;
    this.tvExpired = tvExpired;
    this.tvTips = tvTips;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListConvertCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListConvertCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout's root comes back because the inflater is never told to attach; attaching,
    // when requested, is the explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.i9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListConvertCreditBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iw;
      View divider = rootView.findViewById(R.id.iw);
      if (divider == null) {
        break missingId;
      }

      // R.id.p7 is looked up as an OverShapeImage here, while ListChecOrderDollBinding reads the
      // same ID as a RoundedImageView; the class must match whatever the inflated layout places at
      // that ID.
      id = R.id.p7;
      OverShapeImage ivDoll = rootView.findViewById(R.id.p7);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.t3;
      LinearLayout llInfo = rootView.findViewById(R.id.t3);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.a_c;
      TextView tvCredit = rootView.findViewById(R.id.a_c);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.aa2;
      TextView tvDoll = rootView.findViewById(R.id.aa2);
      if (tvDoll == null) {
        break missingId;
      }

      id = R.id.aag;
      TextView tvExpired = rootView.findViewById(R.id.aag);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.ag4;
      TextView tvTips = rootView.findViewById(R.id.ag4);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.aib;
      View vCheck = rootView.findViewById(R.id.aib);
      if (vCheck == null) {
        break missingId;
      }

      // All eight lookups passed; the root must still be a LinearLayout or the cast throws
      // ClassCastException.
      return new ListConvertCreditBinding((LinearLayout) rootView, divider, ivDoll, llInfo,
          tvCredit, tvDoll, tvExpired, tvTips, vCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
