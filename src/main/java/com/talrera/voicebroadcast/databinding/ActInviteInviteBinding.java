/*
 * Binds layout R.layout.ba, whose root is a PercentFrameLayout, to six child views held in public
 * final fields. Callers can inflate through either overload or bind a tree that already exists.
 * bind checks each child in order and builds the binding only if every one is found; otherwise it
 * throws with the name of the first missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ActInviteInviteBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final TextView bnInputCode;

  @NonNull
  public final ImageView bnShare;

  /**
   * ivBack is typed as ImageView here, while ActDollsOrderBinding types the same id, R.id.o3, as
   * ImageButton. Each binding casts to its own declared type, and an ImageButton is also an
   * ImageView.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final PercentRelativeLayout shareFrame;

  @NonNull
  public final TextView tvInviteSuc;

  /**
   * The constructor stores the six references unchecked; bind has already rejected any null before
   * calling it.
   */
  private ActInviteInviteBinding(@NonNull PercentFrameLayout rootView,
      @NonNull TextView bnInputCode, @NonNull ImageView bnShare, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitle, @NonNull PercentRelativeLayout shareFrame,
      @NonNull TextView tvInviteSuc) {
    this.rootView = rootView;
    this.bnInputCode = bnInputCode;
    this.bnShare = bnShare;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.shareFrame = shareFrame;
    this.tvInviteSuc = tvInviteSuc;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent returns a detached root that has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so bind receives this layout's root. The addView
    // call below attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteInviteBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it holding the failed id. For
      // example, if only R.id.r7 is absent, the first three lookups pass and the message names
      // that resource.
      id = R.id.d9;
      TextView bnInputCode = rootView.findViewById(R.id.d9);
      if (bnInputCode == null) {
        break missingId;
      }

      id = R.id.dm;
      ImageView bnShare = rootView.findViewById(R.id.dm);
      if (bnShare == null) {
        break missingId;
      }

      id = R.id.o3;
      ImageView ivBack = rootView.findViewById(R.id.o3);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.r7;
      ImageView ivTitle = rootView.findViewById(R.id.r7);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.a36;
      PercentRelativeLayout shareFrame = rootView.findViewById(R.id.a36);
      if (shareFrame == null) {
        break missingId;
      }

      id = R.id.abl;
      TextView tvInviteSuc = rootView.findViewById(R.id.abl);
      if (tvInviteSuc == null) {
        break missingId;
      }

      // The root passed to bind must be a PercentFrameLayout, or this cast throws
      // ClassCastException after all six lookups have succeeded.
      return new ActInviteInviteBinding((PercentFrameLayout) rootView, bnInputCode, bnShare, ivBack,
          ivTitle, shareFrame, tvInviteSuc);
    }
    // getResourceName turns the failing int id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
