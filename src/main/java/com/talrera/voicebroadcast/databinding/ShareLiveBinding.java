/*
 * Binds the views of layout R.layout.l_, a ScrollView root holding three ImageViews (one a
 * CircleImageView), five TextViews and two plain Views. It looks up the same ids as
 * ShareLiveACatchHitBinding, plus af9 for tvShareLabel, so a layout that lacks af9 can be bound by
 * that class but not by this one. Both inflate overloads pass their root to bind, which checks the
 * ten children by id in field order and throws on the first missing one. The private constructor
 * runs only with a complete set, so every public field is non-null.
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

public final class ShareLiveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivDoll;

  /**
   * Must be the hdodenhof CircleImageView class; a plain ImageView with id pp makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * This field and its af9 lookup are what ShareLiveACatchHitBinding does not have.
   */
  @NonNull
  public final TextView tvShareLabel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final View vBase;

  @NonNull
  public final View vHead;

  /**
   * Private so that instances come only from bind, after all ten views have been checked.
   */
  private ShareLiveBinding(@NonNull ScrollView rootView, @NonNull ImageView ivDoll,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivQrcode, @NonNull TextView tvDollName,
      @NonNull TextView tvInviteCode, @NonNull TextView tvShareLabel, @NonNull TextView tvTips,
      @NonNull TextView tvUserTitle, @NonNull View vBase, @NonNull View vHead) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
    this.ivHead = ivHead;
    this.ivQrcode = ivQrcode;
    this.tvDollName = tvDollName;
    this.tvInviteCode = tvInviteCode;
    this.tvShareLabel = tvShareLabel;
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
  public static ShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the ScrollView root rather than the parent;
    // a given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.l_, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      // If every earlier view is found but af9 is missing, the block exits here and the message
      // names af9.
      id = R.id.af9;
      TextView tvShareLabel = rootView.findViewById(id);
      if (tvShareLabel == null) {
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

      // All ten lookups succeeded; the cast throws ClassCastException if the root is not a
      // ScrollView.
      return new ShareLiveBinding((ScrollView) rootView, ivDoll, ivHead, ivQrcode, tvDollName,
          tvInviteCode, tvShareLabel, tvTips, tvUserTitle, vBase, vHead);
    }
    // id holds the first id that was not found; getResourceName gives its package:type/name form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
