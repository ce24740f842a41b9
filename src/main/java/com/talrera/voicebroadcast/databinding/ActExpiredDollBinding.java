/*
 * Binds layout R.layout.b_, which has a LinearLayout root, a RecyclerView and three TextViews, to
 * final fields. Inflation goes through bind, which checks the four children in field order and
 * throws NullPointerException with the resource name of the first one absent, so a returned
 * binding never has a null field.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ActExpiredDollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDoll;

  @NonNull
  public final TextView tvCatchTime;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and bind checks
   * all four references before calling it.
   */
  private ActExpiredDollBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDoll,
      @NonNull TextView tvCatchTime, @NonNull TextView tvExpireTime, @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.rvDoll = rvDoll;
    this.tvCatchTime = tvCatchTime;
    this.tvExpireTime = tvExpireTime;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExpiredDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExpiredDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only informs the layout parameters here. Attaching happens in
    // addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.b_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExpiredDollBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // R.id.a1b, R.id.a99 and R.id.ad4 are also looked up by ActDollsOrderBinding. Each search is
      // confined to rootView's own tree, so sharing ids between the two layouts causes no clash.
      id = R.id.a1b;
      RecyclerView rvDoll = rootView.findViewById(R.id.a1b);
      if (rvDoll == null) {
        break missingId;
      }

      id = R.id.a99;
      TextView tvCatchTime = rootView.findViewById(R.id.a99);
      if (tvCatchTime == null) {
        break missingId;
      }

      id = R.id.aaf;
      TextView tvExpireTime = rootView.findViewById(R.id.aaf);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.ad4;
      TextView tvOrderNo = rootView.findViewById(R.id.ad4);
      if (tvOrderNo == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException even after all four lookups pass.
      return new ActExpiredDollBinding((LinearLayout) rootView, rvDoll, tvCatchTime, tvExpireTime,
          tvOrderNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
