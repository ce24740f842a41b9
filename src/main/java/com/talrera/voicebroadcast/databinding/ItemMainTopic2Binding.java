/*
 * Binds the tree of R.layout.ha, a ConstraintLayout root with a RoundedImageView, a LinearLayout
 * and two TextViews. inflate creates the tree and hands it to bind, which resolves p7, st, a9k and
 * a9l, the same ids ItemMainTopic1Binding uses for its matching fields, and wraps them only when
 * all four exist.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMainTopic2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivDoll;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinBi;

  /**
   * Private, so bind is the only creator and every argument is already non-null.
   */
  private ItemMainTopic2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivDoll, @NonNull LinearLayout llCoin, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinBi) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
    this.llCoin = llCoin;
    this.tvCoin = tvCoin;
    this.tvCoinBi = tvCoinBi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTopic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ha root itself; attaching to parent, if requested, is done by
    // addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.ha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopic2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order matters for the error: with p7 and st found but a9k missing, id stays a9k, the message
    // names it, and a9l is never searched.
    missingId: {
      id = R.id.p7;
      RoundedImageView ivDoll = rootView.findViewById(id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.st;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.a9k;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.a9l;
      TextView tvCoinBi = rootView.findViewById(id);
      if (tvCoinBi == null) {
        break missingId;
      }

      return new ItemMainTopic2Binding((ConstraintLayout) rootView, ivDoll, llCoin, tvCoin,
          tvCoinBi);
    }
    // Reached only on a break; getResourceName renders the failing id by its resource name rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
