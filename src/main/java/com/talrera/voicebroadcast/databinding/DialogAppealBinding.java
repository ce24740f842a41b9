/*
 * Binds an appeal dialog layout whose root is a ConstraintLayout, holding a background, a content
 * area, a reason edit text and list, two ShapeText buttons, a Space and a title. Both inflate
 * overloads call bind on the inflated root. bind looks up eight children by id and takes one more
 * reference, fullContent, straight from the root. It throws NullPointerException on the first
 * missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public final class DialogAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView bg;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final EditText etReason;

  /**
   * Same object as the private root: bind assigns it from the cast root view, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout fullContent;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final RecyclerView rvReason;

  /**
   * An android.widget.Space, found by id like the other children.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTitle;

  private DialogAppealBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView bg,
      @NonNull ConstraintLayout contentFrame, @NonNull EditText etReason,
      @NonNull ConstraintLayout fullContent, @NonNull ShapeText negative,
      @NonNull ShapeText positive, @NonNull RecyclerView rvReason, @NonNull Space space,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.contentFrame = contentFrame;
    this.etReason = etReason;
    this.fullContent = fullContent;
    this.negative = negative;
    this.positive = positive;
    this.rvReason = rvReason;
    this.space = space;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root; attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.d2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppealBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, for the error message if it is missing.
    int id;
    // If bg, contentFrame and etReason are found but negative is null, id was last set to R.id.w_,
    // and the message names that resource.
    missingId: {
      id = R.id.cs;
      ShapeView bg = rootView.findViewById(R.id.cs);
      if (bg == null) {
        break missingId;
      }

      id = R.id.hh;
      ConstraintLayout contentFrame = rootView.findViewById(R.id.hh);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.k3;
      EditText etReason = rootView.findViewById(R.id.k3);
      if (etReason == null) {
        break missingId;
      }

      // There is no lookup or null check here, since rootView is non-null by contract. A root that
      // is not a ConstraintLayout fails here with ClassCastException, after etReason is found and
      // before the remaining lookups run.
      ConstraintLayout fullContent = (ConstraintLayout) rootView;

      id = R.id.w_;
      ShapeText negative = rootView.findViewById(R.id.w_);
      if (negative == null) {
        break missingId;
      }

      id = R.id.xr;
      ShapeText positive = rootView.findViewById(R.id.xr);
      if (positive == null) {
        break missingId;
      }

      id = R.id.a1q;
      RecyclerView rvReason = rootView.findViewById(R.id.a1q);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.a3w;
      Space space = rootView.findViewById(R.id.a3w);
      if (space == null) {
        break missingId;
      }

      id = R.id.ag5;
      TextView tvTitle = rootView.findViewById(R.id.ag5);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and fullContent are the same reference, because both come from casting
      // rootView.
      return new DialogAppealBinding((ConstraintLayout) rootView, bg, contentFrame, etReason,
          fullContent, negative, positive, rvReason, space, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
