/*
 * Binds a RelativeLayout-rooted layout holding two ShapeText views, a LinearLayout and a TextView
 * to typed fields. Both inflate overloads inflate the layout and hand its root to bind, which
 * looks up the four children in a fixed order and throws NullPointerException naming the first one
 * not found. getRoot returns the root as a RelativeLayout, the type bind casts it to.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;

public final class HeadDollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeText bnCommit;

  @NonNull
  public final ShapeText bnCredit;

  @NonNull
  public final LinearLayout submitFrame;

  @NonNull
  public final TextView tvCount;

  private HeadDollBinding(@NonNull RelativeLayout rootView, @NonNull ShapeText bnCommit,
      @NonNull ShapeText bnCredit, @NonNull LinearLayout submitFrame, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.bnCommit = bnCommit;
    this.bnCredit = bnCredit;
    this.submitFrame = submitFrame;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is not attached and gets no parent-derived layout params.
   */
  @NonNull
  public static HeadDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the explicit addView does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadDollBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups go bnCommit, bnCredit, submitFrame, tvCount; with bnCredit and tvCount both
      // missing, the exception names the bnCredit id.
      id = R.id.d0;
      ShapeText bnCommit = rootView.findViewById(id);
      if (bnCommit == null) {
        break missingId;
      }

      id = R.id.d2;
      ShapeText bnCredit = rootView.findViewById(id);
      if (bnCredit == null) {
        break missingId;
      }

      id = R.id.a5g;
      LinearLayout submitFrame = rootView.findViewById(id);
      if (submitFrame == null) {
        break missingId;
      }

      id = R.id.a_1;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast comes last, so a ConstraintLayout or other
      // root fails with ClassCastException only after all children are found.
      return new HeadDollBinding((RelativeLayout) rootView, bnCommit, bnCredit, submitFrame,
          tvCount);
    }
    // The message uses the resource name of the id held when the labelled block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
