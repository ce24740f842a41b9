/*
 * Inflates layout f6 and holds typed references to five of its child views plus the
 * ConstraintLayout root. inflate delegates to bind, which checks each child in a fixed order and
 * stops at the first one that is absent. The holder is constructed only once every lookup
 * succeeds, so each public field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;

public final class FrShangchiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllNumTip;

  @NonNull
  public final ShapeText tvAward;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as a plain View, so bind accepts any view class under id ajc.
   */
  @NonNull
  public final View viewBottom;

  private FrShangchiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAllNumTip,
      @NonNull ShapeText tvAward, @NonNull TextView tvDesc, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAllNumTip = tvAllNumTip;
    this.tvAward = tvAward;
    this.tvDesc = tvDesc;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrShangchiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is inflated unattached and added
   * afterwards, while parent still supplies its layout params.
   */
  @NonNull
  public static FrShangchiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrShangchiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, if a8r is absent, the first two lookups pass and the message reports a8r's
    // resource name.
    missingId: {
      id = R.id.yu;
      RecyclerView recyclerView = rootView.findViewById(R.id.yu);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.a8k;
      TextView tvAllNumTip = rootView.findViewById(R.id.a8k);
      if (tvAllNumTip == null) {
        break missingId;
      }

      id = R.id.a8r;
      ShapeText tvAward = rootView.findViewById(R.id.a8r);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.a_v;
      TextView tvDesc = rootView.findViewById(R.id.a_v);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.ajc;
      View viewBottom = rootView.findViewById(R.id.ajc);
      if (viewBottom == null) {
        break missingId;
      }

      return new FrShangchiBinding((ConstraintLayout) rootView, recyclerView, tvAllNumTip, tvAward,
          tvDesc, viewBottom);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
