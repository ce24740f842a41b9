/*
 * Binds the R.layout.gv dialog row, whose root is a LinearLayout rather than the ConstraintLayout
 * used by the other item bindings. inflate builds the row and optionally attaches it; bind then
 * resolves an ImageView and a TextView in that order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ItemDialogCouponBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvCouponName;

  /**
   * Private; bind is the only caller, after both lookups have succeeded.
   */
  private ItemDialogCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRadio,
      @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; addView below attaches only when
    // asked.
    View root = inflater.inflate(R.layout.gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCouponBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A break skips the constructor and leaves id at the failed lookup, for example R.id.a_8 when
    // the radio image exists but the name text does not.
    missingId: {
      id = R.id.qj;
      ImageView ivRadio = rootView.findViewById(id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.a_8;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookups, so a root of another type with both
      // children present throws ClassCastException here.
      return new ItemDialogCouponBinding((LinearLayout) rootView, ivRadio, tvCouponName);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
