/*
 * Wraps one inflated layout whose root is a LinearLayout holding an ImageView and a TextView. The
 * inflate overloads create the view tree and pass it to bind; bind finds both children and either
 * returns a binding with non-null fields or throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class AcActItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivAc;

  @NonNull
  public final TextView tvAc;

  private AcActItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivAc,
      @NonNull TextView tvAc) {
    this.root = root;
    this.ivAc = ivAc;
    this.tvAc = tvAc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcActItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcActItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcActItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no;
      ImageView ivAc = (ImageView) rootView.findViewById(id);
      if (ivAc == null) {
        break missingId;
      }

      id = R.id.a8d;
      TextView tvAc = (TextView) rootView.findViewById(id);
      if (tvAc == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new AcActItemBinding((LinearLayout) rootView, ivAc, tvAc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
