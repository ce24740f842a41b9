/*
 * Binds the same three views as Guide1Binding (info, textView4, wwZhibojianXuankuanPeitu1, under
 * the same ids and in the same lookup order) but inflates R.layout.ga. Every construction path
 * goes through bind, which finds each child inside the ConstraintLayout root, throws
 * NullPointerException naming the first id not found, and otherwise builds an immutable binding
 * whose getRoot returns that root.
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

import butterknife.R;

public final class Guide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView wwZhibojianXuankuanPeitu1;

  private Guide2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView info,
      @NonNull TextView textView4, @NonNull ImageView wwZhibojianXuankuanPeitu1) {
    this.rootView = rootView;
    this.info = info;
    this.textView4 = textView4;
    this.wwZhibojianXuankuanPeitu1 = wwZhibojianXuankuanPeitu1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is neither attached nor given parent layout params, so the caller
   * places getRoot() itself.
   */
  @NonNull
  public static Guide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Guide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment to parent is never done by inflate here; only the explicit addView runs when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(com.talrera.ddleyuan.R.layout.ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Guide2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // This id resolves through the imported butterknife.R, unlike the layout and the next two
      // ids, which name com.talrera.ddleyuan.R in full.
      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = com.talrera.ddleyuan.R.id.a6p;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = com.talrera.ddleyuan.R.id.akf;
      ImageView wwZhibojianXuankuanPeitu1 = rootView.findViewById(id);
      if (wwZhibojianXuankuanPeitu1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and fails only here with
      // ClassCastException.
      return new Guide2Binding((ConstraintLayout) rootView, info, textView4,
          wwZhibojianXuankuanPeitu1);
    }
    // The message carries the resource name of the id that triggered the break, not its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
