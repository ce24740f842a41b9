/*
 * Binds six views of an inflated layout to typed fields, using the parent the layout is inflated
 * into as the root. inflate adds the layout's contents directly into the given parent and then
 * calls bind on that parent, so getRoot returns the caller's parent rather than a new view. bind
 * looks up each child in field order and throws NullPointerException naming the first missing id,
 * otherwise it builds an immutable binding.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

import java.util.Objects;

public final class InviteAwardNewBinding implements ViewBinding {
  /**
   * Typed as View and never cast, because the root is whatever parent inflate or bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView awardDesc;

  @NonNull
  public final PercentRelativeLayout inviteAwardFrame;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoupon;

  private InviteAwardNewBinding(@NonNull View rootView, @NonNull TextView awardDesc,
      @NonNull PercentRelativeLayout inviteAwardFrame, @NonNull ImageView ivCoin,
      @NonNull ImageView ivCoupon, @NonNull TextView tvCoin, @NonNull TextView tvCoupon) {
    this.rootView = rootView;
    this.awardDesc = awardDesc;
    this.inviteAwardFrame = inviteAwardFrame;
    this.ivCoin = ivCoin;
    this.ivCoupon = ivCoupon;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the layout is always added into parent, and the
   * returned binding wraps that parent.
   */
  @NonNull
  public static InviteAwardNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent; its return value is ignored, since
    // the lookups below run on parent itself.
    inflater.inflate(R.layout.gg, parent);
    // Because bind receives the whole parent, the id lookups search every view under it, including
    // any it held before this layout was added.
    return bind(parent);
  }

  @NonNull
  public static InviteAwardNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Order of checks is awardDesc, inviteAwardFrame, ivCoin, ivCoupon, tvCoin, tvCoupon; with
      // ivCoin and tvCoupon both absent, the message names the ivCoin id.
      id = R.id.c8;
      TextView awardDesc = rootView.findViewById(id);
      if (awardDesc == null) {
        break missingId;
      }

      id = R.id.n9;
      PercentRelativeLayout inviteAwardFrame = rootView.findViewById(id);
      if (inviteAwardFrame == null) {
        break missingId;
      }

      id = R.id.ot;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ox;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.a9k;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.a_6;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as root, unlike bindings
      // whose constructors take a specific layout class.
      return new InviteAwardNewBinding(rootView, awardDesc, inviteAwardFrame, ivCoin, ivCoupon,
          tvCoin, tvCoupon);
    }
    // The failing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
