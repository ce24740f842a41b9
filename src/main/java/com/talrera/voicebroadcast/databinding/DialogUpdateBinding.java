/*
 * Holds the root and six child views of one inflated layout, resolved once into final, non-null
 * fields. inflate creates the tree and passes it to bind, which looks up each child in a fixed
 * order and throws on the first one absent. base is typed as plain View, so any view carrying that
 * id satisfies the lookup, while negative and positive must be ShapeText, or the assignment fails
 * with ClassCastException.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View base;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final ScrollView scMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvVersionText;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull ShapeText negative, @NonNull ShapeText positive, @NonNull ScrollView scMsg,
      @NonNull TextView tvMsg, @NonNull TextView tvVersionText) {
    this.rootView = rootView;
    this.base = base;
    this.negative = negative;
    this.positive = positive;
    this.scMsg = scMsg;
    this.tvMsg = tvMsg;
    this.tvVersionText = tvVersionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root; a given parent is
    // used only to build the root's layout params.
    View root = inflater.inflate(R.layout.eb, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception after a break can name the missing view.
    int id;
    missingId: {
      id = R.id.ch;
      View base = rootView.findViewById(R.id.ch);
      if (base == null) {
        break missingId;
      }

      // Lookups run in this order; if both negative and tvMsg are absent, only negative's id is
      // reported.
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

      id = R.id.a27;
      ScrollView scMsg = rootView.findViewById(R.id.a27);
      if (scMsg == null) {
        break missingId;
      }

      id = R.id.ac_;
      TextView tvMsg = rootView.findViewById(R.id.ac_);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.agv;
      TextView tvVersionText = rootView.findViewById(R.id.agv);
      if (tvVersionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // a child is passed instead of the root.
      return new DialogUpdateBinding((ConstraintLayout) rootView, base, negative, positive, scMsg,
          tvMsg, tvVersionText);
    }
    // getResourceName yields the full name of id, such as the scMsg id when that view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
