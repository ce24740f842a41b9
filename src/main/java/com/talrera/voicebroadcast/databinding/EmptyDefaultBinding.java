/*
 * Binds an empty-state layout: an image, a text view and a `ShapeText` button. `inflate` turns the
 * layout resource into a view tree and `bind` finds the three children in order, returning a
 * binding only when all exist. The binding sets no text or click handling, so callers supply both.
 * Any missing child becomes an exception naming its resource.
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
import com.talrera.view.ShapeText;

public final class EmptyDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeText bnJump;

  @NonNull
  public final ImageView emptyPhoto;

  @NonNull
  public final TextView emptyText;

  private EmptyDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeText bnJump,
      @NonNull ImageView emptyPhoto, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.bnJump = bnJump;
    this.emptyPhoto = emptyPhoto;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When `attachToParent` is true, the root is added to `parent` by hand after inflation; a null
    // `parent` in that case makes `addView` fail.
    View root = inflater.inflate(R.layout.ej, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into `id` first, so a break leaves exactly the failing ID behind
    // for the message.
    missingId: {
      id = R.id.da;
      ShapeText bnJump = rootView.findViewById(R.id.da);
      if (bnJump == null) {
        break missingId;
      }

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

      // All three children were found; the cast then requires a `ConstraintLayout` root.
      return new EmptyDefaultBinding((ConstraintLayout) rootView, bnJump, emptyPhoto, emptyText);
    }
    // `getResourceName` turns the integer ID into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
