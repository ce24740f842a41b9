/*
 * Holds the views of a dialog layout with a ConstraintLayout root: an ImageView, message and title
 * texts, a ShapeText, a Space and the root itself. Either inflate overload inflates the layout and
 * passes the root to bind. bind resolves each child by id in order and throws NullPointerException
 * naming the first one that is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;

/**
 * Use this DialogCardGroupBinding instance to access the updated views.
 */
public final class DialogCardGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeText positive;

  /**
   * Same object as the private rootView, but public. bind fills it by a cast rather than a lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  private DialogCardGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView message, @NonNull ShapeText positive, @NonNull ConstraintLayout root,
      @NonNull Space space, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.message = message;
    this.positive = positive;
    this.root = root;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. A parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.d4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ps;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // This id constant comes from com.vivo.push.R rather than the app's own R class. The lookup
      // succeeds only if it matches the id used in the inflated layout.
      id = com.vivo.push.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.xr;
      ShapeText positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      // Cast without a lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.a3w;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // As with message, the id for title is read from another package's R class, butterknife.R.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogCardGroupBinding((ConstraintLayout) rootView, ivImage, message, positive,
          root, space, title);
    }
    // Reached only by a break, so getResourceName resolves the last id assigned, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
