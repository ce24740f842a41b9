/*
 * Wraps the dialog layout R.layout.dm in a holder of typed view references: inflate builds the
 * view tree, bind checks that the four child views with the expected IDs exist, and the private
 * constructor stores them with the ConstraintLayout root. Callers reach the views through the
 * public fields and hand getRoot() to whatever shows the dialog.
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

public final class DialogLiveReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final TextView bnEnter;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvContent;

  private DialogLiveReadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull TextView bnEnter, @NonNull ImageView close, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.base = base;
    this.bnEnter = bnEnter;
    this.close = close;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // while still returning the inflated view itself, not the parent; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.dm, parent, false);
    // When attachToParent is true a non-null parent is required, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveReadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block can name that view.
    missingId: {
      id = R.id.ch;
      ImageView base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.d5;
      TextView bnEnter = rootView.findViewById(id);
      if (bnEnter == null) {
        break missingId;
      }

      id = R.id.gy;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.a9v;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new DialogLiveReadBinding((ConstraintLayout) rootView, base, bnEnter, close,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
