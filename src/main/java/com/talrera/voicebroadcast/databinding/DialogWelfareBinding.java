/*
 * Binds one inflated layout with a ConstraintLayout root to seven typed, non-null child
 * references. inflate builds the tree and forwards it to bind, which can also wrap a tree inflated
 * elsewhere. bind finds each child in a fixed order and throws on the first absent view, naming
 * its resource, so an instance always has every field set. negative and positive are typed as
 * TextView, so any TextView subclass with those ids passes the lookup.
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
import com.talrera.view.CusImageView;

public final class DialogWelfareBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CusImageView ivImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView title;

  private DialogWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull ImageView close, @NonNull CusImageView ivImage, @NonNull TextView message,
      @NonNull TextView negative, @NonNull TextView positive, @NonNull TextView title) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.ivImage = ivImage;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its own layout_ attributes get no parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the layout's root, not the parent, comes back for bind to search and
    // cast.
    View root = inflater.inflate(R.layout.ed, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.ch;
      View base = rootView.findViewById(R.id.ch);
      if (base == null) {
        break missingId;
      }

      id = R.id.gy;
      ImageView close = rootView.findViewById(R.id.gy);
      if (close == null) {
        break missingId;
      }

      // The view must be a CusImageView or a subclass; a view of another type under this id makes
      // the assignment throw ClassCastException.
      id = R.id.ps;
      CusImageView ivImage = rootView.findViewById(R.id.ps);
      if (ivImage == null) {
        break missingId;
      }

      // This id comes from an R class in another package, so the layout must give the view that
      // same id for it to be found.
      id = com.vivo.push.R.id.message;
      TextView message = rootView.findViewById(com.vivo.push.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.w_;
      TextView negative = rootView.findViewById(R.id.w_);
      if (negative == null) {
        break missingId;
      }

      id = R.id.xr;
      TextView positive = rootView.findViewById(R.id.xr);
      if (positive == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a ConstraintLayout.
      return new DialogWelfareBinding((ConstraintLayout) rootView, base, close, ivImage, message,
          negative, positive, title);
    }
    // For example, a missing close view leaves id at R.id.gy, and its full resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
