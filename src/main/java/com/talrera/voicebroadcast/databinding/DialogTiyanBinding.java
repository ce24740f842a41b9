/*
 * Resolves the root and five child views of one inflated layout into final, non-null fields.
 * inflate builds the tree and forwards it to bind, which checks each child in order and throws on
 * the first absent one. Two of the lookups use id constants from R classes in other packages, so
 * the layout must give its views those same ids for them to be found.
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
import com.talrera.view.ShapeView;

public final class DialogTiyanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final TextView title;

  private DialogTiyanBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivImage, @NonNull TextView message, @NonNull ShapeText positive,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.base = base;
    this.ivImage = ivImage;
    this.message = message;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTiyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTiyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach even when a parent is given, so the result is the layout's own
    // root, which bind expects; attaching happens in the next step.
    View root = inflater.inflate(R.layout.e_, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTiyanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failing lookup's id is still held when the labeled block is
    // left.
    int id;
    missingId: {
      id = R.id.ch;
      ShapeView base = rootView.findViewById(R.id.ch);
      if (base == null) {
        break missingId;
      }

      id = R.id.ps;
      ImageView ivImage = rootView.findViewById(R.id.ps);
      if (ivImage == null) {
        break missingId;
      }

      id = com.vivo.push.R.id.message;
      TextView message = rootView.findViewById(com.vivo.push.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.xr;
      ShapeText positive = rootView.findViewById(R.id.xr);
      if (positive == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a ConstraintLayout, so bind must
      // receive the layout's root, not one of its children.
      return new DialogTiyanBinding((ConstraintLayout) rootView, base, ivImage, message, positive,
          title);
    }
    // Reports the full resource name of the id that failed; e.g. if message is absent, id holds
    // that external message id and its name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
