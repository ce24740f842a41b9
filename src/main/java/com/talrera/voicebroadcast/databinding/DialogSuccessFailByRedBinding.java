/*
 * Binds one inflated layout to fifteen typed, non-null child references plus its root, so code
 * that fills in the layout never calls findViewById itself. inflate builds the tree and delegates
 * to bind, and bind can also wrap a tree inflated elsewhere. bind resolves the children one after
 * another in a fixed order, stopping and throwing at the first absent view, so an instance exists
 * only when all fifteen were found. The root and contentFrame are both PercentRelativeLayout but
 * come from different sources: the root is the view passed to bind, while contentFrame is found by
 * id within it.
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
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.FrameAnimiImage;

public final class DialogSuccessFailByRedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind rather than a lookup result, so it needs no
   * null check.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final LinearLayout bnAction;

  @NonNull
  public final TextView bnResult;

  @NonNull
  public final PercentRelativeLayout contentFrame;

  @NonNull
  public final LinearLayout creditFrame;

  /**
   * ivAnim and vAnimation share the type FrameAnimiImage but are bound from different ids, so they
   * refer to distinct views.
   */
  @NonNull
  public final FrameAnimiImage ivAnim;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivResultTitle;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout moneyVg;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final FrameAnimiImage vAnimation;

  @NonNull
  public final LinearLayout vFrom;

  private DialogSuccessFailByRedBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull LinearLayout bnAction, @NonNull TextView bnResult,
      @NonNull PercentRelativeLayout contentFrame, @NonNull LinearLayout creditFrame,
      @NonNull FrameAnimiImage ivAnim, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull TextView ivResultTitle, @NonNull TextView money, @NonNull RelativeLayout moneyVg,
      @NonNull TextView tvAction, @NonNull TextView tvCredit, @NonNull TextView tvTimer,
      @NonNull FrameAnimiImage vAnimation, @NonNull LinearLayout vFrom) {
    this.rootView = rootView;
    this.bnAction = bnAction;
    this.bnResult = bnResult;
    this.contentFrame = contentFrame;
    this.creditFrame = creditFrame;
    this.ivAnim = ivAnim;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivResultTitle = ivResultTitle;
    this.money = money;
    this.moneyVg = moneyVg;
    this.tvAction = tvAction;
    this.tvCredit = tvCredit;
    this.tvTimer = tvTimer;
    this.vAnimation = vAnimation;
    this.vFrom = vFrom;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessFailByRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and its layout_ attributes get no parent
    // params; the caller must attach it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessFailByRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; with true, inflate
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.e9, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessFailByRedBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, once a lookup fails, id identifies exactly that view.
    int id;
    // A break jumps past the return at the end of this block to the exception code below; the only
    // normal exit is the constructor call.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported;
      // e.g. if both bnAction and vFrom are absent, the error names bnAction's id.
      id = R.id.cu;
      LinearLayout bnAction = rootView.findViewById(R.id.cu);
      if (bnAction == null) {
        break missingId;
      }

      id = R.id.dj;
      TextView bnResult = rootView.findViewById(R.id.dj);
      if (bnResult == null) {
        break missingId;
      }

      id = R.id.hh;
      PercentRelativeLayout contentFrame = rootView.findViewById(R.id.hh);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.hw;
      LinearLayout creditFrame = rootView.findViewById(R.id.hw);
      if (creditFrame == null) {
        break missingId;
      }

      id = R.id.nq;
      FrameAnimiImage ivAnim = rootView.findViewById(R.id.nq);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.o7;
      ImageView ivBg = rootView.findViewById(R.id.o7);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.oo;
      ImageView ivClose = rootView.findViewById(R.id.oo);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.qn;
      TextView ivResultTitle = rootView.findViewById(R.id.qn);
      if (ivResultTitle == null) {
        break missingId;
      }

      id = R.id.v7;
      TextView money = rootView.findViewById(R.id.v7);
      if (money == null) {
        break missingId;
      }

      id = R.id.v8;
      RelativeLayout moneyVg = rootView.findViewById(R.id.v8);
      if (moneyVg == null) {
        break missingId;
      }

      id = R.id.a8e;
      TextView tvAction = rootView.findViewById(R.id.a8e);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.a_c;
      TextView tvCredit = rootView.findViewById(R.id.a_c);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.ag2;
      TextView tvTimer = rootView.findViewById(R.id.ag2);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.ahw;
      FrameAnimiImage vAnimation = rootView.findViewById(R.id.ahw);
      if (vAnimation == null) {
        break missingId;
      }

      id = R.id.aij;
      LinearLayout vFrom = rootView.findViewById(R.id.aij);
      if (vFrom == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a PercentRelativeLayout, which
      // happens if bind is given a view other than this layout's root.
      return new DialogSuccessFailByRedBinding((PercentRelativeLayout) rootView, bnAction,
          bnResult, contentFrame, creditFrame, ivAnim, ivBg, ivClose, ivResultTitle, money,
          moneyVg, tvAction, tvCredit, tvTimer, vAnimation, vFrom);
    }
    // Builds the message from the resource's full name; e.g. a missing money view leaves id at
    // R.id.v7, so that id's package:type/entry name follows "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
