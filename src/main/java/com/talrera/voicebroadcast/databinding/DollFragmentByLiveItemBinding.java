/*
 * Binds a list-item layout holding one `OverShapeImage` and one `ImageView`. `inflate` builds the
 * tree and `bind` checks both children in turn before constructing the binding. A missing child
 * ends in an exception naming it. The fields are only references; loading images into them is left
 * to the caller.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.OverShapeImage;

public final class DollFragmentByLiveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as `OverShapeImage`, so the view declared under this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final OverShapeImage ivDoll;

  @NonNull
  public final ImageView label;

  private DollFragmentByLiveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverShapeImage ivDoll, @NonNull ImageView label) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollFragmentByLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DollFragmentByLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with false lets the root take its layout params from the parent without
    // adding it twice.
    View root = inflater.inflate(R.layout.ei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollFragmentByLiveItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // `id` tracks the lookup in progress; if the first check fails, the second is never
      // attempted.
      id = R.id.p7;
      OverShapeImage ivDoll = rootView.findViewById(R.id.p7);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.rq;
      ImageView label = rootView.findViewById(R.id.rq);
      if (label == null) {
        break missingId;
      }

      // A root that is not a `ConstraintLayout` makes the cast throw `ClassCastException`.
      return new DollFragmentByLiveItemBinding((ConstraintLayout) rootView, ivDoll, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
