/*
 * Binds a layout rooted at a PercentRelativeLayout that holds one ImageView and one TextView.
 * inflate builds the layout and passes the root to bind. bind looks up the image first and then
 * the text, and throws on the first id it cannot find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class SimpleEmptyBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView emptyPhoto;

  @NonNull
  public final TextView emptyText;

  private SimpleEmptyBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView emptyPhoto, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyPhoto = emptyPhoto;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view the layout root; parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.lc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleEmptyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // If emptyPhoto is missing, the text lookup never runs, so the message names only the first
    // absent view even when both are gone.
    missingId: {
      id = R.id.jf;
      ImageView emptyPhoto = rootView.findViewById(R.id.jf);
      if (emptyPhoto == null) {
        break missingId;
      }

      id = R.id.jg;
      TextView emptyText = rootView.findViewById(R.id.jg);
      if (emptyText == null) {
        break missingId;
      }

      // The cast requires the root to be a PercentRelativeLayout; any other root type throws
      // ClassCastException here.
      return new SimpleEmptyBinding((PercentRelativeLayout) rootView, emptyPhoto, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
