/*
 * Wraps an inflated dialog layout whose root is a RelativeLayout, keeping the root and six child
 * views as fields. Callers get an instance from either inflate overload, which inflates the layout
 * and hands the root to bind, or they call bind on a tree they already have. bind looks up every
 * child by id and throws if any is absent, so a returned instance never holds a null view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

/**
 * Use this DialogBalanceInsufficientBinding instance to access the updated views.
 */
public final class DialogBalanceInsufficientBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to RelativeLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView rlRight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftBtn;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private DialogBalanceInsufficientBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView ivTitle, @NonNull RelativeLayout rlDialog,
      @NonNull TextView rlRight, @NonNull TextView tvDesc, @NonNull TextView tvLeftBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.rlDialog = rlDialog;
    this.rlRight = rlRight;
    this.tvDesc = tvDesc;
    this.tvLeftBtn = tvLeftBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params, and attaching is done separately
    // below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.d3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceInsufficientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.oo;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.r7;
      TextView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.a07;
      RelativeLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.a0k;
      TextView rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.a_v;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.abu;
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      return new DialogBalanceInsufficientBinding((RelativeLayout) rootView, ivClose, ivTitle,
          rlDialog, rlRight, tvDesc, tvLeftBtn);
    }
    // Turns the numeric id into its resource name for the message, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
