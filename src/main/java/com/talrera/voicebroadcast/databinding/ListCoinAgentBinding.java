/*
 * Holds typed references to the three child views of layout R.layout.i7 under a
 * PercentRelativeLayout root. Both inflate overloads funnel into bind, which checks each view in
 * field order and either builds the binding or throws. A returned instance therefore never carries
 * a null field.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ListCoinAgentBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final View bnItem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  private ListCoinAgentBinding(@NonNull PercentRelativeLayout rootView, @NonNull View bnItem,
      @NonNull TextView tvPrice, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bnItem = bnItem;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCoinAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCoinAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies layout
    // parameters, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.i7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCoinAgentBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.d_;
      // bnItem is typed as plain View, so any view class at this ID is accepted.
      View bnItem = rootView.findViewById(R.id.d_);
      if (bnItem == null) {
        break missingId;
      }

      id = R.id.adj;
      TextView tvPrice = rootView.findViewById(R.id.adj);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.ag4;
      TextView tvTips = rootView.findViewById(R.id.ag4);
      if (tvTips == null) {
        break missingId;
      }

      // Reaching this return means all three lookups succeeded; the cast still fails with
      // ClassCastException if the root is not a PercentRelativeLayout.
      return new ListCoinAgentBinding((PercentRelativeLayout) rootView, bnItem, tvPrice, tvTips);
    }
    // Only reached through a break, so id is the ID of the first missing view in the order bnItem,
    // tvPrice, tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
