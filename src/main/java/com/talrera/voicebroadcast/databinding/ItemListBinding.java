/*
 * Binds the tree of R.layout.h8: a ConstraintLayout root with an ImageView, a CircleImageView,
 * four TextViews and a plain View. inflate creates the tree and delegates to bind, which checks
 * all seven ids in order and returns a binding only when every one resolves, otherwise throwing
 * with the name of the first absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cvAvatarHeadwear;

  /**
   * Typed as CircleImageView, so the view at ok must be that class or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivCircle;

  @NonNull
  public final TextView tvGe;

  @NonNull
  public final TextView tvMyRanking;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvObtainCount;

  /**
   * Held only as a View, so any view type at aji satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cvAvatarHeadwear,
      @NonNull CircleImageView ivCircle, @NonNull TextView tvGe, @NonNull TextView tvMyRanking,
      @NonNull TextView tvName, @NonNull TextView tvObtainCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvAvatarHeadwear = cvAvatarHeadwear;
    this.ivCircle = ivCircle;
    this.tvGe = tvGe;
    this.tvMyRanking = tvMyRanking;
    this.tvName = tvName;
    this.tvObtainCount = tvObtainCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's own root; with attachToParent true
    // that root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.h8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups run in a fixed order; with i7 and ok present but ab2 missing, id is left at
    // ab2 when the block breaks, so the message names ab2 and ace, acf, acu and aji are not
    // searched.
    missingId: {
      id = R.id.i7;
      ImageView cvAvatarHeadwear = rootView.findViewById(id);
      if (cvAvatarHeadwear == null) {
        break missingId;
      }

      id = R.id.ok;
      CircleImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ab2;
      TextView tvGe = rootView.findViewById(id);
      if (tvGe == null) {
        break missingId;
      }

      id = R.id.ace;
      TextView tvMyRanking = rootView.findViewById(id);
      if (tvMyRanking == null) {
        break missingId;
      }

      id = R.id.acf;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.acu;
      TextView tvObtainCount = rootView.findViewById(id);
      if (tvObtainCount == null) {
        break missingId;
      }

      id = R.id.aji;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; bind on a view of another type fails here even if
      // all seven children exist.
      return new ItemListBinding((ConstraintLayout) rootView, cvAvatarHeadwear, ivCircle, tvGe,
          tvMyRanking, tvName, tvObtainCount, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
