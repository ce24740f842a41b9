/*
 * Holds typed references to the views of a sign-in dialog layout, so callers reach each child
 * without repeated lookups. A caller gets an instance either from inflate, which builds the layout
 * and then hands its root to bind, or by passing an already inflated root straight to bind. bind
 * looks up all twenty children in a fixed order. It stops at the first one that is absent and
 * throws a NullPointerException carrying that view's resource name. Every field is final and set
 * once by the private constructor, so an instance exists only when every required view was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class SignInDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consResult;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivSignIn;

  /**
   * rvFour and rvThree are only held here; attaching adapters or layout managers to them is left
   * to the caller.
   */
  @NonNull
  public final RecyclerView rvFour;

  @NonNull
  public final RecyclerView rvThree;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvJinbi;

  @NonNull
  public final TextView tvNowRecharge;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvRewardJinbi;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvText;

  /**
   * v1 and v2 are typed as plain View, so bind accepts any view class for their ids without a
   * narrowing cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final ImageView viewBg2;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private SignInDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consResult,
      @NonNull ImageView ivClose, @NonNull ImageView ivClose2, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivSignIn, @NonNull RecyclerView rvFour, @NonNull RecyclerView rvThree,
      @NonNull TextView tvAmount, @NonNull TextView tvJinbi, @NonNull TextView tvNowRecharge,
      @NonNull TextView tvRewardAmount, @NonNull TextView tvRewardDesc,
      @NonNull TextView tvRewardJinbi, @NonNull TextView tvSignTitle, @NonNull TextView tvText,
      @NonNull View v1, @NonNull View v2, @NonNull ImageView viewBg, @NonNull ImageView viewBg2) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consResult = consResult;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivCoupon = ivCoupon;
    this.ivSignIn = ivSignIn;
    this.rvFour = rvFour;
    this.rvThree = rvThree;
    this.tvAmount = tvAmount;
    this.tvJinbi = tvJinbi;
    this.tvNowRecharge = tvNowRecharge;
    this.tvRewardAmount = tvRewardAmount;
    this.tvRewardDesc = tvRewardDesc;
    this.tvRewardJinbi = tvRewardJinbi;
    this.tvSignTitle = tvSignTitle;
    this.tvText = tvText;
    this.v1 = v1;
    this.v2 = v2;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call and repeats no lookup.
    return rootView;
  }

  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs exactly that root; attaching happens afterwards through addView. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.lb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below with id still holding the failing view's resource id. For
    // example, if consResult is absent, id was last set to R.id.h_ and none of the eighteen later
    // lookups run.
    missingId: {
      id = R.id.h5;
      ConstraintLayout consContent = rootView.findViewById(R.id.h5);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.h_;
      ConstraintLayout consResult = rootView.findViewById(R.id.h_);
      if (consResult == null) {
        break missingId;
      }

      id = R.id.oo;
      ImageView ivClose = rootView.findViewById(R.id.oo);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.oq;
      ImageView ivClose2 = rootView.findViewById(R.id.oq);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.ox;
      ImageView ivCoupon = rootView.findViewById(R.id.ox);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.qy;
      ImageView ivSignIn = rootView.findViewById(R.id.qy);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.a1e;
      RecyclerView rvFour = rootView.findViewById(R.id.a1e);
      if (rvFour == null) {
        break missingId;
      }

      id = R.id.a1z;
      RecyclerView rvThree = rootView.findViewById(R.id.a1z);
      if (rvThree == null) {
        break missingId;
      }

      id = R.id.a8m;
      TextView tvAmount = rootView.findViewById(R.id.a8m);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.abn;
      TextView tvJinbi = rootView.findViewById(R.id.abn);
      if (tvJinbi == null) {
        break missingId;
      }

      id = R.id.acr;
      TextView tvNowRecharge = rootView.findViewById(R.id.acr);
      if (tvNowRecharge == null) {
        break missingId;
      }

      id = R.id.aeb;
      TextView tvRewardAmount = rootView.findViewById(R.id.aeb);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.aec;
      TextView tvRewardDesc = rootView.findViewById(R.id.aec);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.aee;
      TextView tvRewardJinbi = rootView.findViewById(R.id.aee);
      if (tvRewardJinbi == null) {
        break missingId;
      }

      id = R.id.afc;
      TextView tvSignTitle = rootView.findViewById(R.id.afc);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.afo;
      TextView tvText = rootView.findViewById(R.id.afo);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.ahr;
      View v1 = rootView.findViewById(R.id.ahr);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.ahs;
      View v2 = rootView.findViewById(R.id.ahs);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.aja;
      ImageView viewBg = rootView.findViewById(R.id.aja);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.ajb;
      ImageView viewBg2 = rootView.findViewById(R.id.ajb);
      if (viewBg2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all children were found; a root of any
      // other type throws ClassCastException instead of the missing-view error.
      return new SignInDialogBinding((ConstraintLayout) rootView, consContent, consResult, ivClose,
          ivClose2, ivCoupon, ivSignIn, rvFour, rvThree, tvAmount, tvJinbi, tvNowRecharge,
          tvRewardAmount, tvRewardDesc, tvRewardJinbi, tvSignTitle, tvText, v1, v2, viewBg,
          viewBg2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
