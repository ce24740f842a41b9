/*
 * Binds a FrameLayout-rooted tree with two required views, a RecyclerView and a
 * SwipeRefreshLayout. Callers inflate layout j9 or hand an existing root to bind. bind finds both
 * views by id and returns the binding, or throws naming whichever one is missing first.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

/**
 * Binding for layout j9, the doll chip bag page of My Dolls.
 */
public final class FrDollChipBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FrDollChipBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrDollChipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrDollChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached at most once through addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.j9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrDollChipBinding bind(@NonNull View rootView) {
    int id;
    // rvList is checked before swipe. When both are absent, only a1m is named in the exception.
    missingId: {
      id = R.id.a1m;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.a5p;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      return new FrDollChipBinding((FrameLayout) rootView, rvList, swipe);
    }
    // id still holds the missing view's id from the break, and the message is built from its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
