/*
 * Binds an address item layout with a ConstraintLayout root to eight child views: a Space, a plain
 * View, a LinearLayout, three TextViews and two ImageViews. Inflation goes through bind, which
 * looks each child up by id in field order and builds the binding only when all are found;
 * otherwise it throws with the name of the first missing id.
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

public final class ItemOrderModifyAddrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space draws nothing, yet it is bound like the other views, and bind fails if it is absent.
   */
  @NonNull
  public final Space base;

  @NonNull
  public final ImageView ivDefault;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddr;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ImageView vCheck;

  /**
   * Every parameter is non-null once bind has run its checks, so the fields need no null tests.
   */
  private ItemOrderModifyAddrBinding(@NonNull ConstraintLayout rootView, @NonNull Space base,
      @NonNull ImageView ivDefault, @NonNull View line, @NonNull LinearLayout llAddr,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull ImageView vCheck) {
    this.rootView = rootView;
    this.base = base;
    this.ivDefault = ivDefault;
    this.line = line;
    this.llAddr = llAddr;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderModifyAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderModifyAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same attached result as inflating
    // with true, but keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.hg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderModifyAddrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Eight checks run in field order. For example, a layout lacking both s_ and aib fails on s_,
    // the third lookup, and aib is never searched.
    missingId: {
      id = R.id.ch;
      Space base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.p3;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.s_;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sk;
      LinearLayout llAddr = rootView.findViewById(id);
      if (llAddr == null) {
        break missingId;
      }

      id = R.id.a8g;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.acf;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ada;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.aib;
      ImageView vCheck = rootView.findViewById(id);
      if (vCheck == null) {
        break missingId;
      }

      // Cast to ConstraintLayout: bind must be given the layout's root, not an inner view such as
      // llAddr, which is a LinearLayout.
      return new ItemOrderModifyAddrBinding((ConstraintLayout) rootView, base, ivDefault, line,
          llAddr, tvAddress, tvName, tvPhone, vCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
