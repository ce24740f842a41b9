/*
 * Binds a layout whose only required child is a `RecyclerView`. `inflate` builds the tree and
 * `bind` confirms the list view exists, then pairs it with the root. No adapter or layout manager
 * is set here, so the caller must supply both before the list shows anything.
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

public final class DollFragmentByLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as the raw `RecyclerView`; all list setup is the caller's job.
   */
  @NonNull
  public final RecyclerView rv;

  private DollFragmentByLiveBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollFragmentByLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DollFragmentByLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With `attachToParent` false, the returned root is detached and the caller must add it to a
    // container.
    View root = inflater.inflate(R.layout.eh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollFragmentByLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a10;
      RecyclerView rv = rootView.findViewById(R.id.a10);
      if (rv == null) {
        break missingId;
      }

      // The root element must be a `ConstraintLayout` or this cast throws.
      return new DollFragmentByLiveBinding((ConstraintLayout) rootView, rv);
    }
    // Only reached when the list view is absent; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
