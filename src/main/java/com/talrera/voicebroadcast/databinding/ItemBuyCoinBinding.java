/*
 * Binds the R.layout.gr coin item: inflate creates the view tree and optionally attaches it, and
 * bind resolves six typed child views from it. The lookups run in a fixed order and stop at the
 * first absent id, which is reported in a NullPointerException. Several fields use custom view
 * classes, so each id must map to a view of that exact type or the implicit cast fails.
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
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public final class ItemBuyCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the custom ShapeView; bind casts whatever view carries R.id.ch to this type.
   */
  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivTe;

  @NonNull
  public final ComposeTextView tvCoinValueBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeText tvPrice;

  /**
   * Private so that only bind, after its checks, can supply the views.
   */
  private ItemBuyCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivCoin, @NonNull ImageView ivTe,
      @NonNull ComposeTextView tvCoinValueBottom, @NonNull TextView tvDesc,
      @NonNull ShapeText tvPrice) {
    this.rootView = rootView;
    this.base = base;
    this.ivCoin = ivCoin;
    this.ivTe = ivTe;
    this.tvCoinValueBottom = tvCoinValueBottom;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when parent is given; attachment is a separate step so
    // that bind runs on the same root either way.
    View root = inflater.inflate(R.layout.gr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCoinBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // The labeled block lets any missing view jump past the constructor with id naming the failed
    // lookup.
    missingId: {
      id = R.id.ch;
      ShapeView base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      // R.id.ot is also looked up by ItemBuyCardBinding; each lookup searches only the rootView
      // passed in, so the two layouts do not interfere.
      id = R.id.ot;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.r3;
      ImageView ivTe = rootView.findViewById(id);
      if (ivTe == null) {
        break missingId;
      }

      id = R.id.a9o;
      ComposeTextView tvCoinValueBottom = rootView.findViewById(id);
      if (tvCoinValueBottom == null) {
        break missingId;
      }

      id = R.id.a_v;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.adj;
      // A view with this id that is not a ShapeText makes the implicit cast throw
      // ClassCastException, not a missing-view error.
      ShapeText tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new ItemBuyCoinBinding((ConstraintLayout) rootView, base, ivCoin, ivTe,
          tvCoinValueBottom, tvDesc, tvPrice);
    }
    // Formats the failed id as its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
