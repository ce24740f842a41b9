/*
 * Binds the tree of R.layout.h9, a CardView root holding fourteen required child views: a
 * CircleImageView, five ImageViews, two LinearLayouts, two RoundTextViews, three TextViews and a
 * View. inflate builds the tree and passes the root to bind; bind walks the ids one by one, and
 * only when all fourteen are found does it call the private constructor, which stores them as
 * public final fields that callers read directly.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveBroadcastListBinding implements ViewBinding {
  /**
   * The CardView root, returned by getRoot and also the view under which bind searches.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * A LinearLayout, not an image view; bind assigns the view at ph to this type, so any other
   * class there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivFrame;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout noticeFrame;

  /**
   * RoundTextView from com.talrera.view; the views at a_1 and aa9 must be that class for bind's
   * assignments to succeed.
   */
  @NonNull
  public final RoundTextView tvCount;

  @NonNull
  public final RoundTextView tvDollsName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final View vTopShadow;

  /**
   * Fifteen arguments in a fixed order matching bind's call; swapping two of the same type, such
   * as iv1 and iv2, would still compile but put each view under the other's field.
   */
  private ItemLiveBroadcastListBinding(@NonNull CardView rootView,
      @NonNull CircleImageView cvAvatar, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull LinearLayout ivFrame,
      @NonNull ImageView ivLive, @NonNull LinearLayout noticeFrame, @NonNull RoundTextView tvCount,
      @NonNull RoundTextView tvDollsName, @NonNull TextView tvNotice, @NonNull TextView tvRemind,
      @NonNull TextView tvRoomName, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivFrame = ivFrame;
    this.ivLive = ivLive;
    this.noticeFrame = noticeFrame;
    this.tvCount = tvCount;
    this.tvDollsName = tvDollsName;
    this.tvNotice = tvNotice;
    this.tvRemind = tvRemind;
    this.tvRoomName = tvRoomName;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the CardView as the returned view, and addView does
    // the attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.h9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBroadcastListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Ids are searched in field order, from i5 through air; a miss at any step, say nf for iv1,
    // breaks out with id still equal to nf, so the message reports it and none of the later
    // lookups run.
    missingId: {
      id = R.id.i5;
      CircleImageView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.nf;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ng;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.nh;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ni;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ph;
      LinearLayout ivFrame = rootView.findViewById(id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.py;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.wk;
      LinearLayout noticeFrame = rootView.findViewById(id);
      if (noticeFrame == null) {
        break missingId;
      }

      id = R.id.a_1;
      RoundTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.aa9;
      RoundTextView tvDollsName = rootView.findViewById(id);
      if (tvDollsName == null) {
        break missingId;
      }

      id = R.id.acq;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.ae3;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.aej;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.air;
      View vTopShadow = rootView.findViewById(id);
      if (vTopShadow == null) {
        break missingId;
      }

      // The cast relies on the root of h9 being a CardView; bind given some other root type throws
      // ClassCastException here.
      return new ItemLiveBroadcastListBinding((CardView) rootView, cvAvatar, iv1, iv2, iv3, iv4,
          ivFrame, ivLive, noticeFrame, tvCount, tvDollsName, tvNotice, tvRemind, tvRoomName,
          vTopShadow);
    }
    // Runs only after a break, naming the first missing view in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
