/*
 * Gives typed access to the views of one dialog layout. The two-argument inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id. bind returns an
 * instance only when every lookup succeeds; otherwise it throws with the resource name of the
 * first missing id. The root and child references are set once in the private constructor and
 * never change.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class DialogRechargingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRecharging;

  @NonNull
  public final TextView tvMessage;

  private DialogRechargingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRecharging, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.llRecharging = llRecharging;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static DialogRechargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params for the root
    // without adding it. So attachToParent true needs a non-null parent, because the next step
    // calls addView on it.
    View root = inflater.inflate(R.layout.e1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tg;
      LinearLayout llRecharging = rootView.findViewById(R.id.tg);
      if (llRecharging == null) {
        break missingId;
      }

      id = R.id.ac6;
      TextView tvMessage = rootView.findViewById(R.id.ac6);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new DialogRechargingBinding((ConstraintLayout) rootView, llRecharging, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
