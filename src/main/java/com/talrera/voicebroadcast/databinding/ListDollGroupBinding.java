/*
 * Wraps layout R.layout.ib, a ConstraintLayout root with one ImageView and three TextViews, in an
 * object whose public final fields point at those views. Creation always goes through bind, either
 * directly on an existing root or via inflate. bind succeeds only when all four IDs resolve.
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

public final class ListDollGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRepeatTips;

  @NonNull
  public final TextView tvType;

  private ListDollGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvCount, @NonNull TextView tvRepeatTips, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCount = tvCount;
    this.tvRepeatTips = tvRepeatTips;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDollGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDollGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent; the
    // conditional addView below performs any attach.
    View root = inflater.inflate(R.layout.ib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDollGroupBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nv;
      ImageView ivArrow = rootView.findViewById(R.id.nv);
      if (ivArrow == null) {
        break missingId;
      }

      // R.id.a_1 is the same ID that ListChecOrderDollBinding reads as tvCount; lookups are scoped
      // to each binding's own root, so neither sees the other's views.
      id = R.id.a_1;
      TextView tvCount = rootView.findViewById(R.id.a_1);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.ae4;
      TextView tvRepeatTips = rootView.findViewById(R.id.ae4);
      if (tvRepeatTips == null) {
        break missingId;
      }

      id = R.id.ago;
      TextView tvType = rootView.findViewById(R.id.ago);
      if (tvType == null) {
        break missingId;
      }

      // Reached after all four lookups; ClassCastException results if the root is not a
      // ConstraintLayout.
      return new ListDollGroupBinding((ConstraintLayout) rootView, ivArrow, tvCount, tvRepeatTips,
          tvType);
    }
    // Resolves the recorded integer ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
