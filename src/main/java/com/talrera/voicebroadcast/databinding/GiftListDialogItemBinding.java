/*
 * Holds typed references to the five child views of a ConstraintLayout-rooted list item layout,
 * plus the root itself. Both inflate overloads inflate the layout and hand its root to bind, so
 * bind is the single place where every child is looked up by id and checked. The fields are final
 * and set once in the private constructor, so a binding either has all views present or is never
 * created.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;

public final class GiftListDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final View vLine;

  @NonNull
  public final ShapeText wwZhibojianLihejiTanchuangXuanta;

  private GiftListDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView avatar, @NonNull TextView name, @NonNull TextView price,
      @NonNull View vLine, @NonNull ShapeText wwZhibojianLihejiTanchuangXuanta) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.price = price;
    this.vLine = vLine;
    this.wwZhibojianLihejiTanchuangXuanta = wwZhibojianLihejiTanchuangXuanta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from any parent and is not
   * attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static GiftListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the root's layout params come from it, with
    // attachment always false; adding is left to the addView below. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.g9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftListDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Lookups run in field order (avatar, name, price, vLine, wwZhibojianLihejiTanchuangXuanta),
    // so if both name and vLine are absent, the exception names the id for name.
    missingId: {
      id = R.id.c7;
      CusImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.w6;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.xz;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.aio;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.ake;
      ShapeText wwZhibojianLihejiTanchuangXuanta = rootView.findViewById(id);
      if (wwZhibojianLihejiTanchuangXuanta == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new GiftListDialogItemBinding((ConstraintLayout) rootView, avatar, name, price, vLine,
          wwZhibojianLihejiTanchuangXuanta);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; bind
    // never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
