/*
 * Binds a LinearLayout-rooted layout that holds a nested LinearLayout and three TextViews. inflate
 * creates the layout and hands its root to bind. bind resolves llVip, tvCount, tvCountVip and
 * tvVipLebi in that order. The first one missing ends in a NullPointerException that names its
 * resource.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ToastSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested inside the root and separate from it; one reference lets callers change
   * this group's children or visibility together.
   */
  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountVip;

  @NonNull
  public final TextView tvVipLebi;

  private ToastSignBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVip,
      @NonNull TextView tvCount, @NonNull TextView tvCountVip, @NonNull TextView tvVipLebi) {
    this.rootView = rootView;
    this.llVip = llVip;
    this.tvCount = tvCount;
    this.tvCountVip = tvCountVip;
    this.tvVipLebi = tvVipLebi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.lw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSignBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // If llVip is missing, the three TextView lookups never run, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.tt;
      LinearLayout llVip = rootView.findViewById(R.id.tt);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.a_1;
      TextView tvCount = rootView.findViewById(R.id.a_1);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.a_5;
      TextView tvCountVip = rootView.findViewById(R.id.a_5);
      if (tvCountVip == null) {
        break missingId;
      }

      id = R.id.agx;
      TextView tvVipLebi = rootView.findViewById(R.id.agx);
      if (tvVipLebi == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // here.
      return new ToastSignBinding((LinearLayout) rootView, llVip, tvCount, tvCountVip, tvVipLebi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
