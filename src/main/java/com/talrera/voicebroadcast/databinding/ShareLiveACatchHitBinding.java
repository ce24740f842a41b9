/*
 * Binds the views of layout R.layout.la, whose root is a ScrollView: three ImageViews (one a
 * CircleImageView), four TextViews and two plain Views. The nine ids it looks up are the same ones
 * ShareLiveBinding uses, and that class also requires af9. Both inflate overloads end in bind,
 * which resolves each view by id and throws on the first missing one. Only when all nine are found
 * does it call the private constructor, so every public field is non-null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShareLiveACatchHitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivDoll;

  /**
   * Typed as the CircleImageView from the hdodenhof library, so the view with id pp must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * vBase and vHead are held as plain View, so any view type with those ids is accepted.
   */
  @NonNull
  public final View vBase;

  @NonNull
  public final View vHead;

  /**
   * Private so that instances come only from bind, after all nine lookups have succeeded.
   */
  private ShareLiveACatchHitBinding(@NonNull ScrollView rootView, @NonNull ImageView ivDoll,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivQrcode, @NonNull TextView tvDollName,
      @NonNull TextView tvInviteCode, @NonNull TextView tvTips, @NonNull TextView tvUserTitle,
      @NonNull View vBase, @NonNull View vHead) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
    this.ivHead = ivHead;
    this.ivQrcode = ivQrcode;
    this.tvDollName = tvDollName;
    this.tvInviteCode = tvInviteCode;
    this.tvTips = tvTips;
    this.tvUserTitle = tvUserTitle;
    this.vBase = vBase;
    this.vHead = vHead;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLiveACatchHitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView root gets no container LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLiveACatchHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView itself; a non-null parent only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.la, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLiveACatchHitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so if p7 and ai0 were both absent the message
      // would name only p7.
      id = R.id.p7;
      ImageView ivDoll = rootView.findViewById(id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.pp;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.qh;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.aa6;
      TextView tvDollName = rootView.findViewById(id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.abj;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.ag4;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.agt;
      TextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.ai0;
      View vBase = rootView.findViewById(id);
      if (vBase == null) {
        break missingId;
      }

      id = R.id.aik;
      View vHead = rootView.findViewById(id);
      if (vHead == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type throws ClassCastException here even when all
      // children were found.
      return new ShareLiveACatchHitBinding((ScrollView) rootView, ivDoll, ivHead, ivQrcode,
          tvDollName, tvInviteCode, tvTips, tvUserTitle, vBase, vHead);
    }
    // Reached only through a break, so id still holds the missing view's id; getResourceName turns
    // it into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
