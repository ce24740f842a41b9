/*
 * Binds the six required children of layout R.layout.b9, which has a ConstraintLayout root, to
 * public final fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child in turn and either builds the binding with all of them or throws, naming the
 * first id that is absent.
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

public final class ActExchangeGoodsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so that view must itself be a ConstraintLayout
   * or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnCommit;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDoll;

  @NonNull
  public final TextView tvExpire;

  /**
   * The field is declared as plain View, so its lookup accepts any view class found under that id.
   */
  @NonNull
  public final View vAnchor;

  private ActExchangeGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnCommit,
      @NonNull ImageView ivDoll, @NonNull RecyclerView rvList, @NonNull TextView tvDoll,
      @NonNull TextView tvExpire, @NonNull View vAnchor) {
    this.rootView = rootView;
    this.bnCommit = bnCommit;
    this.ivDoll = ivDoll;
    this.rvList = rvList;
    this.tvDoll = tvDoll;
    this.tvExpire = tvExpire;
    this.vAnchor = vAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind receives this layout's root rather than
    // parent. parent is still passed for layout parameters, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.b9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExchangeGoodsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the value left at a break names the missing
      // view. For example, with bnCommit and ivDoll present but nothing under R.id.a1m, the
      // message names that entry.
      id = R.id.d0;
      TextView bnCommit = rootView.findViewById(R.id.d0);
      if (bnCommit == null) {
        break missingId;
      }

      id = R.id.p7;
      ImageView ivDoll = rootView.findViewById(R.id.p7);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.a1m;
      RecyclerView rvList = rootView.findViewById(R.id.a1m);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.aa2;
      TextView tvDoll = rootView.findViewById(R.id.aa2);
      if (tvDoll == null) {
        break missingId;
      }

      id = R.id.aae;
      TextView tvExpire = rootView.findViewById(R.id.aae);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.ahv;
      View vAnchor = rootView.findViewById(R.id.ahv);
      if (vAnchor == null) {
        break missingId;
      }

      return new ActExchangeGoodsBinding((ConstraintLayout) rootView, bnCommit, ivDoll, rvList,
          tvDoll, tvExpire, vAnchor);
    }
    // This converts the failing id into its resource name for the error text; no binding is built
    // when any lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
