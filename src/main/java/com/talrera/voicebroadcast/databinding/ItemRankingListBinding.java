/*
 * Inflates a layout with a RelativeLayout root and binds two ImageViews and three TextViews from
 * it into public final fields. Either inflate overload ends in bind, which checks the five ids in
 * a fixed order. It builds the object only when all five are found; otherwise it throws a
 * NullPointerException naming the first id that is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final TextView tvCatchCount;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRanking;

  private ItemRankingListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRanking, @NonNull TextView tvCatchCount, @NonNull TextView tvNick,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRanking = ivRanking;
    this.tvCatchCount = tvCatchCount;
    this.tvNick = tvNick;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of parent; addView below
    // attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if the view with R.id.acn is absent, the first three lookups succeed. id is left at
    // R.id.acn when the block is left, and the exception text ends with that id's resource name.
    missingId: {
      id = R.id.nz;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.qk;
      ImageView ivRanking = rootView.findViewById(id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.a97;
      TextView tvCatchCount = rootView.findViewById(id);
      if (tvCatchCount == null) {
        break missingId;
      }

      id = R.id.acn;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.adu;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root passed in is of another
      // type; it runs only after all five views are found.
      return new ItemRankingListBinding((RelativeLayout) rootView, ivAvatar, ivRanking,
          tvCatchCount, tvNick, tvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
