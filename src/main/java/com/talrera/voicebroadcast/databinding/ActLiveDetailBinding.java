/*
 * Binds layout be, whose root is a ConstraintLayout, into thirteen typed fields. Callers get an
 * instance from inflate, which creates the tree, or from bind on an existing tree. bind looks up
 * each child by id in the same order as the fields and stops at the first one missing, throwing
 * with that id's resource name. Only a fully resolved tree produces an instance, so code holding
 * one can use every field without null checks.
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

/**
 * The field types are fixed by the casts in bind; changing a view's class in the layout needs a
 * matching change here.
 */
public final class ActLiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnRemind;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivBuyLebi;

  @NonNull
  public final TextView ivChat;

  @NonNull
  public final TextView ivDollDetail;

  @NonNull
  public final TextView ivGift;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final View vCatch;

  /**
   * Private so that bind, after checking every view, is the only way to create an instance.
   */
  private ActLiveDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnRemind,
      @NonNull ImageView ivBack, @NonNull TextView ivBuyLebi, @NonNull TextView ivChat,
      @NonNull TextView ivDollDetail, @NonNull TextView ivGift, @NonNull ImageView ivShare,
      @NonNull TextView tvCredit, @NonNull TextView tvLiveTime, @NonNull TextView tvPrice,
      @NonNull TextView tvRoomName, @NonNull TextView tvYue, @NonNull View vCatch) {
    this.rootView = rootView;
    this.bnRemind = bnRemind;
    this.ivBack = ivBack;
    this.ivBuyLebi = ivBuyLebi;
    this.ivChat = ivChat;
    this.ivDollDetail = ivDollDetail;
    this.ivGift = ivGift;
    this.ivShare = ivShare;
    this.tvCredit = tvCredit;
    this.tvLiveTime = tvLiveTime;
    this.tvPrice = tvPrice;
    this.tvRoomName = tvRoomName;
    this.tvYue = tvYue;
    this.vCatch = vCatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params, and attaching is done by hand below. This
    // way bind always gets the inflated root, while a call with attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.be, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // Lookups run in a fixed order, bnRemind first and vCatch last. If several views are missing,
    // only the first one in this order is reported, because id keeps the value set just before the
    // break.
    missingId: {
      id = R.id.di;
      TextView bnRemind = (TextView) rootView.findViewById(id);
      if (bnRemind == null) {
        break missingId;
      }

      id = R.id.o3;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.oe;
      // Each cast must match the class of the view carrying this id in the layout; a mismatch
      // throws ClassCastException rather than the missing-view error.
      TextView ivBuyLebi = (TextView) rootView.findViewById(id);
      if (ivBuyLebi == null) {
        break missingId;
      }

      id = R.id.oh;
      TextView ivChat = (TextView) rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.p8;
      TextView ivDollDetail = (TextView) rootView.findViewById(id);
      if (ivDollDetail == null) {
        break missingId;
      }

      id = R.id.pl;
      TextView ivGift = (TextView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.qw;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.a_c;
      TextView tvCredit = (TextView) rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.abx;
      TextView tvLiveTime = (TextView) rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.adj;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.aej;
      TextView tvRoomName = (TextView) rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.ah9;
      TextView tvYue = (TextView) rootView.findViewById(id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.ai_;
      // vCatch is kept as a plain View with no cast, so any view class with this id is accepted.
      View vCatch = rootView.findViewById(id);
      if (vCatch == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; binding a tree with another root class fails here,
      // after all thirteen lookups succeed.
      return new ActLiveDetailBinding((ConstraintLayout) rootView, bnRemind, ivBack, ivBuyLebi,
          ivChat, ivDollDetail, ivGift, ivShare, tvCredit, tvLiveTime, tvPrice, tvRoomName, tvYue,
          vCatch);
    }
    // Only reached after a break, with id holding the first unresolved lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
