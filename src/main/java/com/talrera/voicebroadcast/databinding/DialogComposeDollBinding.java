/*
 * Binds a ConstraintLayout-rooted tree holding seven required views: an image, a ComposeTextView,
 * a progress bar, a list and three text views. Callers get it either by inflating layout j6 or by
 * passing an existing root to bind. Every path ends in bind, which resolves the views in
 * declaration order. It then returns a binding whose fields are all non-null, or throws for the
 * first absent id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ComposeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for layout j6, the dialog that composes a doll from its chips.
 */
public final class DialogComposeDollBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout. bind casts the given view
   * without checking, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final ComposeTextView ctvProgress;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, so the nullness promised by the annotations rests on bind's checks and
   * not on the constructor.
   */
  private DialogComposeDollBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civImg, @NonNull ComposeTextView ctvProgress, @NonNull ProgressBar progressbar, @NonNull RecyclerView rvList, @NonNull TextView tvButton, @NonNull TextView tvDollName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ctvProgress = ctvProgress;
    this.progressbar = progressbar;
    this.rvList = rvList;
    this.tvButton = tvButton;
    this.tvDollName = tvDollName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComposeDollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root in XML are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComposeDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so addView below is the only attach, and it requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.j6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComposeDollBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id, looks it up among the root and its descendants, and breaks on
    // null. Reordering the steps changes which id is reported when several are missing.
    missingId: {
      id = R.id.al0;
      CircleImageView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.al1;
      ComposeTextView ctvProgress = rootView.findViewById(id);
      if (ctvProgress == null) {
        break missingId;
      }

      id = R.id.y5;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.a1m;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.a92;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.aa6;
      TextView tvDollName = rootView.findViewById(id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.ag3;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The seven views have been found by this point, so the binding never holds a null field.
      return new DialogComposeDollBinding((ConstraintLayout) rootView, civImg, ctvProgress, progressbar, rvList, tvButton, tvDollName, tvTip);
    }
    // Reached only through a break, with id still naming the missing view. The message reads like
    // "Missing required view with ID: " followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
