/*
 * Holds typed references to eight views of a layout rooted at a ConstraintLayout, among them a
 * nested ConstraintLayout and a RecyclerView. Instances come only from bind, which both inflate
 * overloads call after inflating. bind checks the eight ids in declaration order and stops at the
 * first one absent from the tree. A returned holder therefore has every field set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class DetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, separate from the private root even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout consDollInfo;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDollDetail;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTextGold;

  @NonNull
  public final TextView tvTextScore;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private DetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDollInfo, @NonNull RecyclerView rvDollDetail,
      @NonNull TextView tvGold, @NonNull TextView tvName, @NonNull TextView tvNameText,
      @NonNull TextView tvScore, @NonNull TextView tvTextGold, @NonNull TextView tvTextScore) {
    this.rootView = rootView;
    this.consDollInfo = consDollInfo;
    this.rvDollDetail = rvDollDetail;
    this.tvGold = tvGold;
    this.tvName = tvName;
    this.tvNameText = tvNameText;
    this.tvScore = tvScore;
    this.tvTextGold = tvTextGold;
    this.tvTextScore = tvTextScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value; attaching with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.cy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, for the error message if it is missing.
    int id;
    // If the first five views are found but tvScore is null, id was last set to R.id.aem, so the
    // exception names that resource.
    missingId: {
      id = R.id.h7;
      ConstraintLayout consDollInfo = rootView.findViewById(R.id.h7);
      if (consDollInfo == null) {
        break missingId;
      }

      id = R.id.a1c;
      RecyclerView rvDollDetail = rootView.findViewById(R.id.a1c);
      if (rvDollDetail == null) {
        break missingId;
      }

      id = R.id.aba;
      TextView tvGold = rootView.findViewById(R.id.aba);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.acf;
      TextView tvName = rootView.findViewById(R.id.acf);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ach;
      TextView tvNameText = rootView.findViewById(R.id.ach);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.aem;
      TextView tvScore = rootView.findViewById(R.id.aem);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.afq;
      TextView tvTextGold = rootView.findViewById(R.id.afq);
      if (tvTextGold == null) {
        break missingId;
      }

      id = R.id.afr;
      TextView tvTextScore = rootView.findViewById(R.id.afr);
      if (tvTextScore == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here.
      return new DetailItemBinding((ConstraintLayout) rootView, consDollInfo, rvDollDetail, tvGold,
          tvName, tvNameText, tvScore, tvTextGold, tvTextScore);
    }
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
