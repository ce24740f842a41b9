/*
 * Binds a tip dialog layout with an image, a message text, a positive action view and a title. Two
 * of the four ids are read from R classes of other packages rather than the app's own R. The
 * lookup still searches only this root's subtree. Creation follows the shared pattern: inflate,
 * then bind, then the private constructor.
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

public final class DialogReportTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final TextView title;

  private DialogReportTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView message, @NonNull ShapeText positive, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.message = message;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the view bind received; the binding does not re-inflate or detach it.
    return rootView;
  }

  @NonNull
  public static DialogReportTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step, and only
    // when requested.
    View root = inflater.inflate(R.layout.e3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ps;
      ImageView ivImage = rootView.findViewById(R.id.ps);
      if (ivImage == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from another package's R class. The same id also
      // binds the message view in DialogSettleDollBinding.
      id = com.vivo.push.R.id.message;
      TextView message = rootView.findViewById(com.vivo.push.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.xr;
      // ShapeText is a custom view type; whatever view carries this id must be that class or a
      // subclass, or the implicit cast fails.
      ShapeText positive = rootView.findViewById(R.id.xr);
      if (positive == null) {
        break missingId;
      }

      // The title id is likewise taken from another package's R class, not the app's own.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point, so every public field of the result is
      // non-null.
      return new DialogReportTipBinding((ConstraintLayout) rootView, ivImage, message, positive,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
