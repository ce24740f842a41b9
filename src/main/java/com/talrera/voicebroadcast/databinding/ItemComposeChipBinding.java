/*
 * Binds the R.layout.gt chip item: inflate builds the tree and optionally attaches it, then bind
 * resolves a ShapeView, an ImageView and a TextView in that order. The first absent view stops the
 * lookups and is reported by resource name in a NullPointerException; otherwise the binding is
 * built around the ConstraintLayout root.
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
import com.talrera.view.ShapeView;

public final class ItemComposeChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivChip;

  @NonNull
  public final TextView tvCount;

  private ItemComposeChipBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivChip, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.base = base;
    this.ivChip = ivChip;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item's root layout params are not resolved against a
   * container.
   */
  @NonNull
  public static ItemComposeChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComposeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create suitable layout params; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.gt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComposeChipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Any break skips the constructor and carries the failing id to the error code after the
    // block.
    missingId: {
      id = R.id.ch;
      ShapeView base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      // If the base view exists but this one does not, id is now R.id.oj, and that is the name in
      // the exception.
      id = R.id.oj;
      ImageView ivChip = rootView.findViewById(id);
      if (ivChip == null) {
        break missingId;
      }

      id = R.id.a_1;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after the three lookups have succeeded.
      return new ItemComposeChipBinding((ConstraintLayout) rootView, base, ivChip, tvCount);
    }
    // Resolves the numeric id to its package:type/entry name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
