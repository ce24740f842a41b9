/*
 * Binds a ConstraintLayout-rooted layout holding a LottieAnimationView and two further views to
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind, which looks
 * up controlDot, lottieIcon and tabUnread in that order and throws NullPointerException naming the
 * first missing id. controlDot and tabUnread are typed as plain View, so any view type under those
 * ids is accepted.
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

public final class HomeTabNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View controlDot;

  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final View tabUnread;

  private HomeTabNewBinding(@NonNull ConstraintLayout rootView, @NonNull View controlDot,
      @NonNull LottieAnimationView lottieIcon, @NonNull View tabUnread) {
    this.rootView = rootView;
    this.controlDot = controlDot;
    this.lottieIcon = lottieIcon;
    this.tabUnread = tabUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is returned detached and without parent layout params.
   */
  @NonNull
  public static HomeTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from inflate; the addView below does it, and a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.gf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.hl;
      View controlDot = rootView.findViewById(id);
      if (controlDot == null) {
        break missingId;
      }

      // Only this lookup is typed narrowly, so a view under this id that is not a
      // LottieAnimationView fails with ClassCastException rather than the missing-view message.
      id = R.id.u9;
      LottieAnimationView lottieIcon = rootView.findViewById(id);
      if (lottieIcon == null) {
        break missingId;
      }

      id = R.id.a5u;
      View tabUnread = rootView.findViewById(id);
      if (tabUnread == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all three lookups succeed.
      return new HomeTabNewBinding((ConstraintLayout) rootView, controlDot, lottieIcon, tabUnread);
    }
    // The message names the id that caused the break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
