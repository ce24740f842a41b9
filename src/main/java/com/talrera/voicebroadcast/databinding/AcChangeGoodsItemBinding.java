/*
 * Binds one ConstraintLayout item layout with nine children: a Guideline, an ImageView, two
 * LinearLayouts, four TextViews and a plain View. The inflate overloads inflate the layout and
 * pass the tree to bind, which searches for each child in declaration order and stops at the first
 * one missing. Only when all nine are found does it call the private constructor, so every public
 * field of a returned binding is non-null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class AcChangeGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView ivWawa;

  @NonNull
  public final LinearLayout sl;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvSelectedScheme;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout vChangeGoods;

  @NonNull
  public final View vLine;

  private AcChangeGoodsItemBinding(@NonNull ConstraintLayout root, @NonNull Guideline gl,
      @NonNull ImageView ivWawa, @NonNull LinearLayout sl, @NonNull TextView tvChange,
      @NonNull TextView tvDollName, @NonNull TextView tvSelectedScheme, @NonNull TextView tvTime,
      @NonNull LinearLayout vChangeGoods, @NonNull View vLine) {
    this.root = root;
    this.gl = gl;
    this.ivWawa = ivWawa;
    this.sl = sl;
    this.tvChange = tvChange;
    this.tvDollName = tvDollName;
    this.tvSelectedScheme = tvSelectedScheme;
    this.tvTime = tvTime;
    this.vChangeGoods = vChangeGoods;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcChangeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChangeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false and parent only for layout params; the attach is done
    // by addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChangeGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the thrown message names exactly the view that
    // failed; for example, if the first six lookups succeed and tvTime is missing, id still holds
    // the value set just before that lookup and the message reports that resource.
    missingId: {
      id = R.id.lj;
      // A Guideline draws nothing but is still a child view with an ID, so it is required like the
      // others and a layout without it fails the bind.
      Guideline gl = (Guideline) rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.rj;
      ImageView ivWawa = (ImageView) rootView.findViewById(id);
      if (ivWawa == null) {
        break missingId;
      }

      id = R.id.a3f;
      LinearLayout sl = (LinearLayout) rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.a9a;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.aa6;
      TextView tvDollName = (TextView) rootView.findViewById(id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.af0;
      TextView tvSelectedScheme = (TextView) rootView.findViewById(id);
      if (tvSelectedScheme == null) {
        break missingId;
      }

      id = R.id.afy;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.aia;
      LinearLayout vChangeGoods = (LinearLayout) rootView.findViewById(id);
      if (vChangeGoods == null) {
        break missingId;
      }

      id = R.id.aio;
      // Looked up without a cast, so any view type carrying this ID is accepted.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails with ClassCastException
      // instead of the missing-view error.
      return new AcChangeGoodsItemBinding((ConstraintLayout) rootView, gl, ivWawa, sl, tvChange,
          tvDollName, tvSelectedScheme, tvTime, vChangeGoods, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
