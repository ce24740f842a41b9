/*
 * Binds one inflated instance of layout R.layout.i6 to typed references for its ten child views,
 * so callers reach them through public final fields instead of repeated lookups. Both inflate
 * overloads end in bind, and bind is the only place the private constructor is called. bind either
 * returns a fully populated instance or throws, so no field is null on a returned object. Fields
 * are set once in the constructor and never reassigned.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListChecOrderDollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final RoundedImageView ivDoll;

  @NonNull
  public final LinearLayout llChangeGoods;

  @NonNull
  public final LinearLayout ls;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDoll;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vChangeGoods;

  private ListChecOrderDollBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl,
      @NonNull RoundedImageView ivDoll, @NonNull LinearLayout llChangeGoods,
      @NonNull LinearLayout ls, @NonNull TextView tvChange, @NonNull TextView tvCount,
      @NonNull TextView tvDoll, @NonNull TextView tvOtherName, @NonNull TextView tvTime,
      @NonNull View vChangeGoods) {
    this.rootView = rootView;
    this.gl = gl;
    this.ivDoll = ivDoll;
    this.llChangeGoods = llChangeGoods;
    this.ls = ls;
    this.tvChange = tvChange;
    this.tvCount = tvCount;
    this.tvDoll = tvDoll;
    this.tvOtherName = tvOtherName;
    this.tvTime = tvTime;
    this.vChangeGoods = vChangeGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChecOrderDollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChecOrderDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, while a
    // non-null parent still supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.i6, parent, false);
    // A true flag needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChecOrderDollBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The labeled block is left by break on the first lookup that returns null, so later views are
    // not searched and id holds the failing ID; completing every lookup returns from inside the
    // block instead.
    missingId: {
      id = R.id.lj;
      // findViewById searches rootView and its descendants; the result type is inferred from the
      // variable, so a view of another class at this ID fails with ClassCastException rather than
      // returning null.
      Guideline gl = rootView.findViewById(R.id.lj);
      if (gl == null) {
        break missingId;
      }

      id = R.id.p7;
      RoundedImageView ivDoll = rootView.findViewById(R.id.p7);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.sr;
      LinearLayout llChangeGoods = rootView.findViewById(R.id.sr);
      if (llChangeGoods == null) {
        break missingId;
      }

      id = R.id.uc;
      LinearLayout ls = rootView.findViewById(R.id.uc);
      if (ls == null) {
        break missingId;
      }

      id = R.id.a9a;
      TextView tvChange = rootView.findViewById(R.id.a9a);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.a_1;
      TextView tvCount = rootView.findViewById(R.id.a_1);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.aa2;
      TextView tvDoll = rootView.findViewById(R.id.aa2);
      if (tvDoll == null) {
        break missingId;
      }

      id = R.id.ad7;
      TextView tvOtherName = rootView.findViewById(R.id.ad7);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.afy;
      TextView tvTime = rootView.findViewById(R.id.afy);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.aia;
      View vChangeGoods = rootView.findViewById(R.id.aia);
      if (vChangeGoods == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout; binding a view of another class throws
      // ClassCastException here even after all children were found.
      return new ListChecOrderDollBinding((ConstraintLayout) rootView, gl, ivDoll, llChangeGoods,
          ls, tvChange, tvCount, tvDoll, tvOtherName, tvTime, vChangeGoods);
    }
    // getResourceName returns the full package:type/entry form, so a null at R.id.lj yields a
    // message whose name ends in id/lj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
