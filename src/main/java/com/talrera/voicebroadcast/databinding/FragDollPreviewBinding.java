/*
 * Binds a ConstraintLayout-rooted layout holding an image view, a text view and a plain View, and
 * exposes them as final fields. Each inflate overload produces the view tree and hands it to bind,
 * which builds the instance through the private constructor.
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

public final class FragDollPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPvDoll;

  @NonNull
  public final TextView tvPvDoll;

  /**
   * Declared as a plain View, so any widget type with this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View vBubble;

  private FragDollPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPvDoll,
      @NonNull TextView tvPvDoll, @NonNull View vBubble) {
    this.rootView = rootView;
    this.ivPvDoll = ivPvDoll;
    this.tvPvDoll = tvPvDoll;
    this.vBubble = vBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDollPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDollPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, when asked for, happens through
    // addView, so bind always gets the inflated root and never the parent.
    View root = inflater.inflate(R.layout.fp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDollPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.qg;
      ImageView ivPvDoll = rootView.findViewById(id);
      if (ivPvDoll == null) {
        break missingId;
      }

      id = R.id.adp;
      TextView tvPvDoll = rootView.findViewById(id);
      if (tvPvDoll == null) {
        break missingId;
      }

      id = R.id.ai9;
      View vBubble = rootView.findViewById(id);
      if (vBubble == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new FragDollPreviewBinding((ConstraintLayout) rootView, ivPvDoll, tvPvDoll, vBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
