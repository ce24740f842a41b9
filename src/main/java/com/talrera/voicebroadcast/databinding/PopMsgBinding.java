/*
 * Binds layout R.layout.ky, a LinearLayout root with three required children: two TextViews and
 * one view kept as a plain View. inflate builds the tree and passes it to bind, which looks up
 * R.id.ca, R.id.s_ and R.id.z5 in that order and builds the binding only if all three are found;
 * the first miss throws a NullPointerException naming that id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class PopMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView banned;

  /**
   * Typed as View, so any view class under R.id.s_ is accepted here; only its presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView report;

  private PopMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView banned,
      @NonNull View line, @NonNull TextView report) {
    this.rootView = rootView;
    this.banned = banned;
    this.line = line;
    this.report = report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the root view is returned; addView attaches it afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A failed lookup jumps past the constructor with id still set to that lookup's id, so with
    // R.id.ca present but R.id.s_ absent, the message names s_ and R.id.z5 is never tried.
    missingId: {
      id = R.id.ca;
      TextView banned = rootView.findViewById(id);
      if (banned == null) {
        break missingId;
      }

      id = R.id.s_;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.z5;
      TextView report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopMsgBinding((LinearLayout) rootView, banned, line, report);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
