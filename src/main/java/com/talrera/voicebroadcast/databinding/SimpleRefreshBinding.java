/*
 * Binds a layout whose root is a SwipeRefreshLayout containing a RecyclerView. bind looks up only
 * the RecyclerView by id. The swipe field is the root itself, so swipe and getRoot return the same
 * object.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class SimpleRefreshBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Holds the same object as rootView; it is set from a cast of the root in bind, not from a
   * findViewById lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private SimpleRefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recycle, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.le, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRefreshBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ys;
      RecyclerView recycle = rootView.findViewById(R.id.ys);
      if (recycle == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step records no id and cannot take the
      // missing-view path; a root of another type throws ClassCastException instead.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      return new SimpleRefreshBinding((SwipeRefreshLayout) rootView, recycle, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
