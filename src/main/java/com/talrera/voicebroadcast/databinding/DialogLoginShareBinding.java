/*
 * Binds the R.layout.dq share dialog, whose root is a PercentFrameLayout holding two ImageViews, a
 * PercentRelativeLayout and three TextViews. inflate builds the tree and hands it to bind; bind
 * checks the six IDs in field order and either throws a NullPointerException naming the first one
 * absent or returns the holder. The root and children sit in final fields, so each instance refers
 * to one inflated tree for its whole life.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class DialogLoginShareBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final PercentRelativeLayout prl;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvGetLebi;

  @NonNull
  public final TextView tvShare;

  private DialogLoginShareBinding(@NonNull PercentFrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivContent, @NonNull PercentRelativeLayout prl, @NonNull TextView tvFree,
      @NonNull TextView tvGetLebi, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.prl = prl;
    this.tvFree = tvFree;
    this.tvGetLebi = tvGetLebi;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is null when called through the one-argument inflate; then the root gets no layout
    // params from a parent and is returned unattached.
    View root = inflater.inflate(R.layout.dq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.oo;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ow;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.y1;
      // prl is itself looked up by ID, and since findViewById searches the whole subtree, the
      // TextViews after it may sit inside it or beside it.
      PercentRelativeLayout prl = rootView.findViewById(id);
      if (prl == null) {
        break missingId;
      }

      id = R.id.aay;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.ab3;
      TextView tvGetLebi = rootView.findViewById(id);
      if (tvGetLebi == null) {
        break missingId;
      }

      id = R.id.af8;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Unlike the other dialogs here, the root is cast to PercentFrameLayout, so this binding
      // fails with ClassCastException on a tree whose root is a PercentRelativeLayout.
      return new DialogLoginShareBinding((PercentFrameLayout) rootView, ivClose, ivContent, prl,
          tvFree, tvGetLebi, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
