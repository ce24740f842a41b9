/*
 * Binds a window layout holding a close icon, a text view, a list, two Space views, two ShapeText
 * views and a background image. bind resolves the eight children in declaration order and builds
 * the binding only if all are present. Otherwise it throws, naming the first id it could not find.
 * Callers get the root from getRoot and reach children through the public final fields.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;

public final class DialogRoomWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is final and assigned once, so a binding always refers to the views of the
   * one tree it was bound to.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView moreRecharge;

  @NonNull
  public final RecyclerView recylerview;

  /**
   * Space views draw nothing but are still required. Removing either from the layout makes bind
   * throw, even though the screen would look the same.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final ShapeText vAlipay;

  @NonNull
  public final ImageView vBg;

  @NonNull
  public final ShapeText vWxpay;

  private DialogRoomWindowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView moreRecharge, @NonNull RecyclerView recylerview, @NonNull Space space,
      @NonNull Space space2, @NonNull ShapeText vAlipay, @NonNull ImageView vBg,
      @NonNull ShapeText vWxpay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.moreRecharge = moreRecharge;
    this.recylerview = recylerview;
    this.space = space;
    this.space2 = space2;
    this.vAlipay = vAlipay;
    this.vBg = vBg;
    this.vWxpay = vWxpay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent when one is given. If attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.e4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With eight lookups, a failure at the fifth (space2) leaves id at R.id.a3x. The first four
    // found views are discarded and only that id is reported.
    missingId: {
      id = R.id.oo;
      ImageView ivClose = rootView.findViewById(R.id.oo);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ve;
      TextView moreRecharge = rootView.findViewById(R.id.ve);
      if (moreRecharge == null) {
        break missingId;
      }

      id = R.id.yw;
      RecyclerView recylerview = rootView.findViewById(R.id.yw);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.a3w;
      Space space = rootView.findViewById(R.id.a3w);
      if (space == null) {
        break missingId;
      }

      id = R.id.a3x;
      Space space2 = rootView.findViewById(R.id.a3x);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.ahu;
      ShapeText vAlipay = rootView.findViewById(R.id.ahu);
      if (vAlipay == null) {
        break missingId;
      }

      id = R.id.ai4;
      ImageView vBg = rootView.findViewById(R.id.ai4);
      if (vBg == null) {
        break missingId;
      }

      // Last required lookup. A null here still reaches the throw below with id set to R.id.ait.
      id = R.id.ait;
      ShapeText vWxpay = rootView.findViewById(R.id.ait);
      if (vWxpay == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type (two Spaces, two ShapeTexts, two ImageViews), so a swap would still compile.
      return new DialogRoomWindowBinding((ConstraintLayout) rootView, ivClose, moreRecharge,
          recylerview, space, space2, vAlipay, vBg, vWxpay);
    }
    // The exception carries the resolved resource name, not the raw integer, to make a missing
    // view identifiable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
