/*
 * Inflates a layout with a ConstraintLayout root and binds a Space, an ImageView and a TextView.
 * Both inflate overloads end in bind, where all lookups must succeed before the private
 * constructor runs. If one fails, the first missing id is reported in a NullPointerException
 * instead.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ItemReportQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space base;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvQuestion;

  private ItemReportQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull Space base,
      @NonNull ImageView ivArrow, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.base = base;
    this.ivArrow = ivArrow;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates without a parent and never attaches, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the inflated view, not parent.
    View root = inflater.inflate(R.layout.hl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The Space is looked up like any other child, so removing it from the layout makes bind
      // throw for R.id.ch.
      id = R.id.ch;
      Space base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.nv;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.adr;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a ConstraintLayout; it runs after the three
      // lookups.
      return new ItemReportQuestionBinding((ConstraintLayout) rootView, base, ivArrow, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
