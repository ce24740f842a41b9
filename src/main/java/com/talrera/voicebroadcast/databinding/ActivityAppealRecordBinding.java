/*
 * Binds the views of layout R.layout.bi to typed, final fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and either returns a filled
 * binding or throws. The binding keeps no other state: callers read the public fields, and getRoot
 * returns the same root view that was passed to bind. A null lookup ends the search at once, so
 * the exception names the first missing id in lookup order.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;

public final class ActivityAppealRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout found under R.id.wh, built by
   * EmptyNotNet404Binding.bind, not the raw included view.
   */
  @NonNull
  public final EmptyNotNet404Binding noNet;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvText;

  private ActivityAppealRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyNotNet404Binding noNet, @NonNull RecyclerView recycleView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.noNet = noNet;
    this.recycleView = recycleView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root takes its layout params from the
    // parent, and attaching happens only through addView below. If attachToParent is true, the
    // parent must be non-null, or parent.addView fails.
    View root = inflater.inflate(R.layout.bi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.wh;
      View noNet = rootView.findViewById(id);
      if (noNet == null) {
        break missingId;
      }
      EmptyNotNet404Binding binding_noNet = EmptyNotNet404Binding.bind(noNet);

      id = R.id.yt;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.a5q;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.a7k;
      AutoToolbar toolbar = (AutoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.afo;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityAppealRecordBinding((ConstraintLayout) rootView, binding_noNet,
          recycleView, swipeLayout, toolbar, tvText);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
