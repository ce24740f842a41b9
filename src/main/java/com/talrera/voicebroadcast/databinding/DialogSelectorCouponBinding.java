/*
 * Binds a coupon selection layout: two images, a linear and three relative containers, a list, a
 * text view and a plain view. The two-argument inflate creates the tree and optionally attaches
 * it, then defers to bind. bind resolves all nine children by id in a fixed order. It either
 * returns a fully populated binding or throws naming the first missing id. Nothing is cached
 * between calls, so each bind call searches the tree again.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class DialogSelectorCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Container views are bound like any leaf view. Their own children are reachable only through
   * them, since bind looks up no further ids.
   */
  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final TextView tvSelect;

  /**
   * Typed only as View, so bind accepts any view class carrying this id. Callers must cast it
   * themselves to use widget-specific methods.
   */
  @NonNull
  public final View view;

  private DialogSelectorCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmpty, @NonNull LinearLayout llCoupon,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvDialog, @NonNull TextView tvSelect,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.llCoupon = llCoupon;
    this.rlCoupon = rlCoupon;
    this.rlEmpty = rlEmpty;
    this.rlTop = rlTop;
    this.rvDialog = rvDialog;
    this.tvSelect = tvSelect;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's own layout params from the layout file are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params; attachToRoot stays false so the root is
    // added at most once, in the step below.
    View root = inflater.inflate(R.layout.e5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups follow the order of the fields. For example, if rlTop and tvSelect were both absent,
    // id is R.id.a0p when the block exits, because rlTop is checked first.
    missingId: {
      id = R.id.o3;
      ImageView ivBack = rootView.findViewById(R.id.o3);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pb;
      ImageView ivEmpty = rootView.findViewById(R.id.pb);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.sy;
      LinearLayout llCoupon = rootView.findViewById(R.id.sy);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.a06;
      RelativeLayout rlCoupon = rootView.findViewById(R.id.a06);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.a08;
      RelativeLayout rlEmpty = rootView.findViewById(R.id.a08);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.a0p;
      RelativeLayout rlTop = rootView.findViewById(R.id.a0p);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.a1a;
      // The cast to RecyclerView happens inside findViewById's generic return. A non-RecyclerView
      // under this id throws ClassCastException rather than breaking out of the block.
      RecyclerView rvDialog = rootView.findViewById(R.id.a1a);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.aew;
      TextView tvSelect = rootView.findViewById(R.id.aew);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.aj3;
      View view = rootView.findViewById(R.id.aj3);
      if (view == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout. All nine children are
      // known non-null here.
      return new DialogSelectorCouponBinding((ConstraintLayout) rootView, ivBack, ivEmpty, llCoupon,
          rlCoupon, rlEmpty, rlTop, rvDialog, tvSelect, view);
    }
    // Only reached through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
