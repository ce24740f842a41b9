/*
 * Wraps a ConstraintLayout tree whose one required child is a LottieAnimationView. The tree is
 * reached through inflate or directly through bind, which throws an exception naming the id if
 * that child is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.ddleyuan.R;

public final class DialogHappyNewYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieYear;

  private DialogHappyNewYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieYear) {
    this.rootView = rootView;
    this.lottieYear = lottieYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHappyNewYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHappyNewYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the inflated view, since LayoutInflater would
    // otherwise return the parent.
    View root = inflater.inflate(R.layout.dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHappyNewYearBinding bind(@NonNull View rootView) {
    // Records the id of the missing view so it can be reported by name.
    int id;
    missingId: {
      LottieAnimationView lottieYear = rootView.findViewById(R.id.ub);
      if (lottieYear == null) {
        // id is set only on the failure path. Definite assignment still holds because every route
        // to the throw passes through this line.
        id = R.id.ub;
        break missingId;
      }

      // The cast happens after the lookup, so a root of another type fails with a
      // ClassCastException, not the missing-view message.
      return new DialogHappyNewYearBinding((ConstraintLayout) rootView, lottieYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
