/*
 * Gives typed access to six views of a list item rooted in a ConstraintLayout; two of them use the
 * project view classes ShapeView and ComposeTextView. Either inflate overload builds the item and
 * passes its root to bind. bind looks up each view by ID in order and reports the first missing
 * one through a NullPointerException that carries its resource name.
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
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeView;

public final class ItemBoxBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under ID ch, which ItemBills2Binding reads as a Space. findViewById returns the type
   * expected at the call, so a layout whose ch view is not a ShapeView fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final ShapeView base;

  @NonNull
  public final ComposeTextView ctv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  private ItemBoxBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ComposeTextView ctv, @NonNull ImageView ivCheck, @NonNull ImageView ivCoin,
      @NonNull TextView tvDesc, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.base = base;
    this.ctv = ctv;
    this.ivCheck = ivCheck;
    this.ivCoin = ivCoin;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the item's root, which is what bind and its later cast
    // expect. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.gn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxBuyBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If base and ctv are found but ivCheck is not, the
    // exception names oi, and ivCoin and the views after it are never searched.
    int id;
    missingId: {
      id = R.id.ch;
      ShapeView base = rootView.findViewById(R.id.ch);
      if (base == null) {
        break missingId;
      }

      id = R.id.hy;
      ComposeTextView ctv = rootView.findViewById(R.id.hy);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.oi;
      ImageView ivCheck = rootView.findViewById(R.id.oi);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ot;
      ImageView ivCoin = rootView.findViewById(R.id.ot);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.a_v;
      TextView tvDesc = rootView.findViewById(R.id.a_v);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.adj;
      TextView tvPrice = rootView.findViewById(R.id.adj);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all six views resolve.
      return new ItemBoxBuyBinding((ConstraintLayout) rootView, base, ctv, ivCheck, ivCoin, tvDesc,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
