/*
 * Wraps a RelativeLayout-rooted layout holding a RecyclerView and a SwipeRefreshLayout, giving
 * callers typed access to both. Callers either inflate the layout here or pass an already inflated
 * root to bind. Both paths end in the same id lookups, which throw a NullPointerException carrying
 * the missing id's resource name instead of returning a binding with a null field.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so instances come only from bind, after every lookup has been checked.
   */
  private FragmentCouponBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the RecyclerView may sit at any
      // depth in the tree.
      RecyclerView rv = rootView.findViewById(R.id.a10);
      if (rv == null) {
        id = R.id.a10;
        break missingId;
      }
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.a5q);
      if (swipeLayout == null) {
        id = R.id.a5q;
        break missingId;
      }
      return new FragmentCouponBinding((RelativeLayout) rootView, rv, swipeLayout);
    }
    // Reached only through a break, and each break assigns id just before it, so id is always set
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
