/*
 * Inflates layout f8 and captures six children of its ConstraintLayout root as typed fields. bind
 * resolves them in order and builds the holder only when all are found; otherwise it throws with
 * the first missing id's resource name. Both inflate overloads end there.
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
import com.talrera.view.ShapeView;

public final class FrShowboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ComposeTextView ctv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  private FrShowboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ComposeTextView ctv, @NonNull ImageView ivCheck, @NonNull ImageView ivCoin,
      @NonNull TextView tvDesc, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.base = base;
    this.ctv = ctv;
    this.ivCheck = ivCheck;
    this.ivCoin = ivCoin;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrShowboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. Parent also
   * shapes the root's layout params when the root is not attached.
   */
  @NonNull
  public static FrShowboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrShowboxItemBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any failed lookup breaks out with id set to that lookup's id, which
    // skips the constructor.
    missingId: {
      // Other bindings also look up ch and a_v. findViewById searches only within this root and
      // its descendants, so reusing the ids across layouts does not clash.
      id = R.id.ch;
      ShapeView base = rootView.findViewById(R.id.ch);
      if (base == null) {
        break missingId;
      }

      id = R.id.hy;
      ComposeTextView ctv = rootView.findViewById(R.id.hy);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.oi;
      ImageView ivCheck = rootView.findViewById(R.id.oi);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ot;
      ImageView ivCoin = rootView.findViewById(R.id.ot);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.a_v;
      TextView tvDesc = rootView.findViewById(R.id.a_v);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.adj;
      TextView tvPrice = rootView.findViewById(R.id.adj);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast expects a
      // ConstraintLayout.
      return new FrShowboxItemBinding((ConstraintLayout) rootView, base, ctv, ivCheck, ivCoin,
          tvDesc, tvPrice);
    }
    // If ivCheck's view is absent, base and ctv pass, id is left at oi, and that resource's name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
