/*
 * Binds a coupon card layout with a background image, a round avatar, a close icon and seven text
 * views. inflate produces the tree, and bind resolves all ten children in the order the fields are
 * declared. The first absent child aborts binding with an exception naming its id. The binding is
 * a plain holder: it sets no text or images itself.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogSendCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * CircleImageView comes from a separate library. The view at this id must be that class or a
   * subclass, because findViewById's result is cast to it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftText;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvShopName;

  private DialogSendCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull TextView tvAmount,
      @NonNull TextView tvCouponType, @NonNull TextView tvDate, @NonNull TextView tvGift,
      @NonNull TextView tvGiftText, @NonNull TextView tvReceive, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvCouponType = tvCouponType;
    this.tvDate = tvDate;
    this.tvGift = tvGift;
    this.tvGiftText = tvGiftText;
    this.tvReceive = tvReceive;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here gives the root layout params sized for that container while leaving
    // the attaching decision to attachToParent.
    View root = inflater.inflate(R.layout.e6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ten lookups run one after another. A failure at any one skips the rest and jumps past the
    // return; for example, a missing tvDate leaves id at R.id.a_n.
    missingId: {
      id = R.id.cs;
      ImageView bg = rootView.findViewById(R.id.cs);
      if (bg == null) {
        break missingId;
      }

      id = R.id.nz;
      CircleImageView ivAvatar = rootView.findViewById(R.id.nz);
      if (ivAvatar == null) {
        break missingId;
      }

      // The same close id is also bound in DialogRoomWindowBinding. Ids only need to be unique
      // within the tree being searched, and this search is limited to rootView.
      id = R.id.oo;
      ImageView ivClose = rootView.findViewById(R.id.oo);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.a8m;
      TextView tvAmount = rootView.findViewById(R.id.a8m);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.a_a;
      TextView tvCouponType = rootView.findViewById(R.id.a_a);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.a_n;
      TextView tvDate = rootView.findViewById(R.id.a_n);
      if (tvDate == null) {
        break missingId;
      }

      // tvGift and tvGiftText are separate ids and separate views; both must be present.
      id = R.id.ab5;
      TextView tvGift = rootView.findViewById(R.id.ab5);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.ab7;
      TextView tvGiftText = rootView.findViewById(R.id.ab7);
      if (tvGiftText == null) {
        break missingId;
      }

      id = R.id.adx;
      TextView tvReceive = rootView.findViewById(R.id.adx);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.af_;
      TextView tvShopName = rootView.findViewById(R.id.af_);
      if (tvShopName == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position, and eight of them are TextViews.
      // Reordering them would compile but attach the wrong views to the fields.
      return new DialogSendCouponBinding((ConstraintLayout) rootView, bg, ivAvatar, ivClose,
          tvAmount, tvCouponType, tvDate, tvGift, tvGiftText, tvReceive, tvShopName);
    }
    // Builds the message from the resource name of the id that failed, then throws a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
