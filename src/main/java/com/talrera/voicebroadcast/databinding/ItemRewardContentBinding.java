/*
 * Inflates a layout with a ConstraintLayout root and binds eight children: one ImageView, five
 * TextViews and two plain Views. The two View fields are typed only as View, so callers get
 * nothing beyond View methods on them without a cast. Both inflate overloads delegate to bind.
 * bind checks every id before building the object and throws a NullPointerException naming the
 * first absent one.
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

public final class ItemRewardContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvGoUse;

  @NonNull
  public final TextView tvJinbi;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemRewardContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvAmount, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvGoUse, @NonNull TextView tvJinbi, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvAmount = tvAmount;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvGoUse = tvGoUse;
    this.tvJinbi = tvJinbi;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView call happens on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the return value is the inflated view that bind expects rather than
    // parent.
    View root = inflater.inflate(R.layout.hn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. For example, if only view2 is absent, seven lookups succeed, id
    // is left at R.id.aj9 and the thrown message names that resource.
    missingId: {
      id = R.id.o7;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.a8m;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.a_w;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.a_x;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.ab_;
      TextView tvGoUse = rootView.findViewById(id);
      if (tvGoUse == null) {
        break missingId;
      }

      id = R.id.abn;
      TextView tvJinbi = rootView.findViewById(id);
      if (tvJinbi == null) {
        break missingId;
      }

      // view1 and view2 are found by id like the other children; a view of any View subclass
      // satisfies the null check.
      id = R.id.aj8;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.aj9;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemRewardContentBinding((ConstraintLayout) rootView, ivBg, tvAmount, tvDesc1,
          tvDesc2, tvGoUse, tvJinbi, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
