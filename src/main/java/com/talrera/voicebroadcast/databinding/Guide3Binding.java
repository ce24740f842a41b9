/*
 * Binds a ConstraintLayout-rooted layout with three TextViews and one ImageView to typed fields.
 * It matches Guide1Binding and Guide2Binding except for the extra selectorPositive view and the
 * layout R.layout.gb. Each inflate overload funnels into bind, which checks the children in a
 * fixed order and either throws NullPointerException naming the first missing id or returns an
 * immutable binding.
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

import butterknife.R;

public final class Guide3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView selectorPositive;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView wwZhibojianXuankuanPeitu1;

  private Guide3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView info,
      @NonNull TextView selectorPositive, @NonNull TextView textView4,
      @NonNull ImageView wwZhibojianXuankuanPeitu1) {
    this.rootView = rootView;
    this.info = info;
    this.selectorPositive = selectorPositive;
    this.textView4 = textView4;
    this.wwZhibojianXuankuanPeitu1 = wwZhibojianXuankuanPeitu1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the caller adds getRoot() and the root keeps its own layout
   * params.
   */
  @NonNull
  public static Guide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Guide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to derive layout params here; attaching is done by the addView below
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(com.talrera.ddleyuan.R.layout.gb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Guide3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // info resolves through the imported butterknife.R, while selectorPositive and the other ids
      // are read from com.talrera.ddleyuan.R by full name.
      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      // selectorPositive is checked second, so with it and textView4 both missing the message
      // names this id; the order is info, selectorPositive, textView4, wwZhibojianXuankuanPeitu1.
      id = com.talrera.ddleyuan.R.id.a2z;
      TextView selectorPositive = rootView.findViewById(id);
      if (selectorPositive == null) {
        break missingId;
      }

      id = com.talrera.ddleyuan.R.id.a6p;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = com.talrera.ddleyuan.R.id.akf;
      ImageView wwZhibojianXuankuanPeitu1 = rootView.findViewById(id);
      if (wwZhibojianXuankuanPeitu1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the lookups, so a root of another type fails with
      // ClassCastException only when all four children exist.
      return new Guide3Binding((ConstraintLayout) rootView, info, selectorPositive, textView4,
          wwZhibojianXuankuanPeitu1);
    }
    // The name comes from the id that caused the break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
