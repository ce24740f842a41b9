/*
 * Binds layout R.layout.kx, a ConstraintLayout root, to two required children: an ImageView and a
 * TextView. inflate builds the tree and hands its root to bind, which looks up R.id.mn and then
 * R.id.a6n; only when both are found does it build the binding, otherwise it throws a
 * NullPointerException naming the id that failed.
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

public final class PopLayout1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView2;

  private PopLayout1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root, which is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.kx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayout1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // If R.id.mn is missing, the break happens before R.id.a6n is tried, so the message names mn
    // even when both views are absent.
    missingId: {
      id = R.id.mn;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.a6n;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PopLayout1Binding((ConstraintLayout) rootView, imageView3, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
