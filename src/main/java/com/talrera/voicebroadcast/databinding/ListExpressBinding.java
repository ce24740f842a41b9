/*
 * Binds the six child views of layout R.layout.ic under a ConstraintLayout root: two ImageViews,
 * two plain View fields and two TextViews. inflate creates the tree and passes its root to bind,
 * which resolves each ID in field order and throws a NullPointerException naming the first one
 * missing. Otherwise it returns a binding whose fields are all non-null and never reassigned.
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

public final class ListExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  /**
   * line1 and line2 are typed as plain View, so any view class at their IDs is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvTime;

  private ListExpressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvExpress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.line1 = line1;
    this.line2 = line2;
    this.tvExpress = tvExpress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds the tree; a non-null parent supplies layout parameters, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.ic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListExpressBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pc;
      ImageView ivEnd = rootView.findViewById(R.id.pc);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.r0;
      ImageView ivStart = rootView.findViewById(R.id.r0);
      if (ivStart == null) {
        break missingId;
      }

      // This ID comes from butterknife.R rather than the app's own R class, so the layout must
      // carry that library's ID on this view; the recorded value still feeds getResourceName if
      // the lookup fails.
      id = butterknife.R.id.line1;
      View line1 = rootView.findViewById(butterknife.R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.sb;
      View line2 = rootView.findViewById(R.id.sb);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.aaj;
      TextView tvExpress = rootView.findViewById(R.id.aaj);
      if (tvExpress == null) {
        break missingId;
      }

      // R.id.afy is also read as tvTime in ListChecOrderDollBinding; each lookup only searches its
      // own root.
      id = R.id.afy;
      TextView tvTime = rootView.findViewById(R.id.afy);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new ListExpressBinding((ConstraintLayout) rootView, ivEnd, ivStart, line1, line2,
          tvExpress, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
