/*
 * Inflates a layout with a LinearLayout root and binds an ImageView, a RoundedImageView and a
 * RelativeLayout from it. bind resolves the three ids in order and constructs the binding only if
 * none is missing. The three public fields and the root are therefore non-null for the life of the
 * object.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivIamge;

  @NonNull
  public final RelativeLayout rlImageLayout;

  private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivIamge, @NonNull RelativeLayout rlImageLayout) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIamge = ivIamge;
    this.rlImageLayout = rlImageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root, which bind needs; the parent
    // still supplies layout params when present.
    View root = inflater.inflate(R.layout.hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup returns null, the break leaves id at that view's id, for example R.id.pq when
    // the RoundedImageView is absent, and execution falls through to the throw.
    missingId: {
      id = R.id.p4;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.pq;
      RoundedImageView ivIamge = rootView.findViewById(id);
      if (ivIamge == null) {
        break missingId;
      }

      id = R.id.a0a;
      RelativeLayout rlImageLayout = rootView.findViewById(id);
      if (rlImageLayout == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReportBinding((LinearLayout) rootView, ivDelete, ivIamge, rlImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
