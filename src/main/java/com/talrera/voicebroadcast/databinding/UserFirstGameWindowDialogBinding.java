/*
 * Holds typed references to the six child views of a ConstraintLayout-rooted dialog layout: four
 * ImageViews and two TextViews. inflate builds the layout and passes the root to bind. bind finds
 * bg, close, ti, time, wx and zfb in that order and throws a NullPointerException that names the
 * first one missing. The time view's id comes from butterknife.R; every other id comes from the
 * app's R class.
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

public final class UserFirstGameWindowDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView ti;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final ImageView zfb;

  private UserFirstGameWindowDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull ImageView close, @NonNull TextView ti, @NonNull TextView time,
      @NonNull ImageView wx, @NonNull ImageView zfb) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.ti = ti;
    this.time = time;
    this.wx = wx;
    this.zfb = zfb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFirstGameWindowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFirstGameWindowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.m4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFirstGameWindowDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first failure; if close is absent, id holds
    // R.id.gy and ti, time, wx and zfb are never looked up.
    missingId: {
      id = R.id.cs;
      ImageView bg = rootView.findViewById(R.id.cs);
      if (bg == null) {
        break missingId;
      }

      id = R.id.gy;
      ImageView close = rootView.findViewById(R.id.gy);
      if (close == null) {
        break missingId;
      }

      id = R.id.a76;
      TextView ti = rootView.findViewById(R.id.a76);
      if (ti == null) {
        break missingId;
      }

      // This id is taken from butterknife.R rather than the app's R; it is recorded in id the same
      // way, so a missing view is still named in the error.
      id = butterknife.R.id.time;
      TextView time = rootView.findViewById(butterknife.R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.akg;
      ImageView wx = rootView.findViewById(R.id.akg);
      if (wx == null) {
        break missingId;
      }

      id = R.id.akm;
      ImageView zfb = rootView.findViewById(R.id.akm);
      if (zfb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException after every child was found.
      return new UserFirstGameWindowDialogBinding((ConstraintLayout) rootView, bg, close, ti, time,
          wx, zfb);
    }
    // Reached only through a break out of the block above; the recorded id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
