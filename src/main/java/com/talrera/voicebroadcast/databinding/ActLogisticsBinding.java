/*
 * Binds layout bf, a ConstraintLayout root with nine children that include the project's
 * MaxHeightRecyclerView and AutoToolbar. inflate builds the tree and passes it to bind. bind
 * resolves each child by id in field order, creating the binding only when all nine are present
 * and otherwise throwing with the first missing id's resource name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;
import com.talrera.view.MaxHeightRecyclerView;

/**
 * Every field is final and set once by the private constructor, so an instance always reflects the
 * single tree it was bound to.
 */
public final class ActLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvExpress;

  @NonNull
  public final Space space;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvComTip;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final View vBase1;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private ActLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView rvExpress, @NonNull Space space, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvComTip, @NonNull TextView tvCopy, @NonNull TextView tvExpress,
      @NonNull TextView tvExpressNo, @NonNull TextView tvNumTip, @NonNull View vBase1) {
    this.rootView = rootView;
    this.rvExpress = rvExpress;
    this.space = space;
    this.toolbar = toolbar;
    this.tvComTip = tvComTip;
    this.tvCopy = tvCopy;
    this.tvExpress = tvExpress;
    this.tvExpressNo = tvExpressNo;
    this.tvNumTip = tvNumTip;
    this.vBase1 = vBase1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; it is attached separately
    // so bind sees the inflated root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLogisticsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the error below;
    // falling off its end cannot happen, because the block ends in a return.
    missingId: {
      id = R.id.a1d;
      // The view with this id must be a MaxHeightRecyclerView or a subclass, otherwise the cast
      // throws ClassCastException before the null check runs.
      MaxHeightRecyclerView rvExpress = (MaxHeightRecyclerView) rootView.findViewById(id);
      if (rvExpress == null) {
        break missingId;
      }

      id = R.id.a3w;
      // The Space class here is the one from androidx.legacy, so the layout must declare that same
      // class for the cast to succeed.
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.a7k;
      // AutoToolbar is a project class; the layout must use it, or a subclass, for this id.
      AutoToolbar toolbar = (AutoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.a9q;
      TextView tvComTip = (TextView) rootView.findViewById(id);
      if (tvComTip == null) {
        break missingId;
      }

      id = R.id.a9z;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.aaj;
      TextView tvExpress = (TextView) rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.aal;
      TextView tvExpressNo = (TextView) rootView.findViewById(id);
      if (tvExpressNo == null) {
        break missingId;
      }

      id = R.id.act;
      TextView tvNumTip = (TextView) rootView.findViewById(id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.ai1;
      // vBase1 has no cast, so any view class with this id satisfies the lookup.
      View vBase1 = rootView.findViewById(id);
      if (vBase1 == null) {
        break missingId;
      }

      // The root is cast last, so a tree with every child but a non-ConstraintLayout root still
      // throws ClassCastException here.
      return new ActLogisticsBinding((ConstraintLayout) rootView, rvExpress, space, toolbar,
          tvComTip, tvCopy, tvExpress, tvExpressNo, tvNumTip, vBase1);
    }
    // id is the last value assigned before the break, for example R.id.a9z if every lookup up to
    // tvCopy succeeded except tvCopy itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
