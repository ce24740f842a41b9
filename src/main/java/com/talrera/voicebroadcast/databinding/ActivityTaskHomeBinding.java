/*
 * Binds a layout with a ConstraintLayout root to a RecyclerView and an AutoToolbar held as final
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up both
 * views by id and throws, naming the first one missing, if either is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;

public final class ActivityTaskHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AutoToolbar toolbar;

  /**
   * Private, so instances come only from bind once both views are found.
   */
  private ActivityTaskHomeBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recycleView, @NonNull AutoToolbar toolbar) {
    this.root = root;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and must be non-null if
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.c3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // recycleView is checked first, so if both views are missing the exception names this id.
      id = R.id.yt;
      RecyclerView recycleView = rootView.findViewById(R.id.yt);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.a7k;
      AutoToolbar toolbar = rootView.findViewById(R.id.a7k);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityTaskHomeBinding((ConstraintLayout) rootView, recycleView, toolbar);
    }
    // id holds the lookup that returned null, so its resource name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
