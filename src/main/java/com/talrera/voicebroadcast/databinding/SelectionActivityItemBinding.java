/*
 * Binds the views of layout R.layout.l9: a ConstraintLayout root with two ImageViews, a
 * CusImageView, a plain View and four TextViews. Either inflate overload hands the inflated root
 * to bind, which resolves the eight children by id in field order and throws on the first one it
 * cannot find. Only a fully resolved set of views reaches the private constructor, so every public
 * field is non-null once a binding exists.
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
import com.talrera.view.CusImageView;

public final class SelectionActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * Declared as CusImageView, so the view with id mw must be that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CusImageView imageview;

  @NonNull
  public final ImageView ivLack;

  /**
   * Held as a plain View, so any view type with id s_ is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTips;

  @NonNull
  public final TextView tvStock;

  /**
   * Private so that instances come only from bind, after each lookup has been checked.
   */
  private SelectionActivityItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull CusImageView imageview, @NonNull ImageView ivLack, @NonNull View line,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView priceTips,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.check = check;
    this.imageview = imageview;
    this.ivLack = ivLack;
    this.line = line;
    this.name = name;
    this.price = price;
    this.priceTips = priceTips;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent; a given parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.l9, parent, false);
    // Attaching requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionActivityItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If f1 were found but mw were not, the block exits at the mw check and the message names
      // mw.
      id = R.id.f1;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.mw;
      CusImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.pw;
      ImageView ivLack = rootView.findViewById(id);
      if (ivLack == null) {
        break missingId;
      }

      id = R.id.s_;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.y0;
      TextView priceTips = rootView.findViewById(id);
      if (priceTips == null) {
        break missingId;
      }

      id = R.id.afj;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SelectionActivityItemBinding((ConstraintLayout) rootView, check, imageview,
          ivLack, line, name, price, priceTips, tvStock);
    }
    // id holds the first id that was not found; getResourceName converts it to a package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
