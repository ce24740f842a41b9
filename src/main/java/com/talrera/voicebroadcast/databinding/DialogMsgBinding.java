/*
 * Binds the R.layout.dr message dialog: a ConstraintLayout root with two ImageViews, message and
 * title TextViews, and two ShapeText views, negative and positive. inflate builds the tree and
 * delegates to bind, which looks up the six views in field order and throws a NullPointerException
 * naming the first missing ID. The fields let a caller fill the texts and attach handlers to the
 * views.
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

public final class DialogMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final TextView title;

  private DialogMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivImage, @NonNull TextView message, @NonNull ShapeText negative,
      @NonNull ShapeText positive, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.gy;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ps;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The message ID is taken from com.vivo.push.R rather than the app's R, so the layout must
      // carry a view whose ID equals that value.
      id = com.vivo.push.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.w_;
      ShapeText negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.xr;
      ShapeText positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      // title likewise uses butterknife.R.id.title; both of these IDs also feed getResourceName if
      // their lookup fails.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // negative and positive are typed ShapeText, so the layout must declare those views as
      // ShapeText or a subclass for the casts in their lookups to succeed.
      return new DialogMsgBinding((ConstraintLayout) rootView, close, ivImage, message, negative,
          positive, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
