/*
 * Binds a confirm-style layout with a base view, a message text and two ShapeText actions. bind
 * looks up the four children in order and throws on the first absent one. inflate wraps layout
 * inflation and optional attaching around bind. The message and positive ids match those used by
 * DialogReportTipBinding, so the same id names serve both layouts.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;

public final class DialogSettleDollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class may carry this id. Callers cast it if they need
   * more.
   */
  @NonNull
  public final View base;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  private DialogSettleDollBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull TextView message, @NonNull ShapeText negative, @NonNull ShapeText positive) {
    this.rootView = rootView;
    this.base = base;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettleDollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettleDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e7, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettleDollBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ch;
      View base = rootView.findViewById(R.id.ch);
      if (base == null) {
        break missingId;
      }

      // This id comes from another package's R class, like the message lookup in
      // DialogReportTipBinding.
      id = com.vivo.push.R.id.message;
      TextView message = rootView.findViewById(com.vivo.push.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.w_;
      ShapeText negative = rootView.findViewById(R.id.w_);
      if (negative == null) {
        break missingId;
      }

      // Shares its id with the positive view of DialogReportTipBinding. Each binding searches only
      // its own root, so the two do not collide.
      id = R.id.xr;
      ShapeText positive = rootView.findViewById(R.id.xr);
      if (positive == null) {
        break missingId;
      }

      // Reached only after all four children are found. The root cast needs a ConstraintLayout at
      // the top of the layout.
      return new DialogSettleDollBinding((ConstraintLayout) rootView, base, message, negative,
          positive);
    }
    // getResourceName resolves the last recorded id; an id unknown to these resources would throw
    // NotFoundException before the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
