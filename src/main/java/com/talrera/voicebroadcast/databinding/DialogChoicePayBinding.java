/*
 * Binds a dialog layout with a FrameLayout root holding an ImageView, two LinearLayouts named
 * llAliPay and llWxPay, and a RelativeLayout. inflate creates the tree and delegates to bind. bind
 * resolves the four ids in order and throws NullPointerException with the resource name of the
 * first one missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

/**
 * Use this DialogChoicePayBinding instance to access the updated views.
 */
public final class DialogChoicePayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ivClose and rlClose are separate fields, and bind requires both ids to be present.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final RelativeLayout rlClose;

  private DialogChoicePayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAliPay, @NonNull LinearLayout llWxPay,
      @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAliPay = llAliPay;
    this.llWxPay = llWxPay;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoicePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoicePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens next, only when asked for, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.d8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoicePayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks stop at the first failure. So if llWxPay is missing, it is the view reported, even
    // when rlClose is also absent.
    missingId: {
      id = R.id.oo;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sn;
      LinearLayout llAliPay = rootView.findViewById(id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.tw;
      LinearLayout llWxPay = rootView.findViewById(id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.a05;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four views are found.
      return new DialogChoicePayBinding((FrameLayout) rootView, ivClose, llAliPay, llWxPay,
          rlClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
