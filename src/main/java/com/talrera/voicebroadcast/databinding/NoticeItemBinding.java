/*
 * Binds layout R.layout.js, a RelativeLayout root with five required TextView children, to public
 * final fields. inflate builds the tree and passes its root to bind, which looks the children up
 * in field order and constructs the binding only once all five are found; the first one missing
 * ends bind with a NullPointerException naming its id. Two of the ids come from the butterknife
 * library's R class rather than this app's.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class NoticeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private NoticeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull TextView button, @NonNull TextView line, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.line = line;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is done afterwards
    // with addView so the method still returns the new root.
    View root = inflater.inflate(R.layout.js, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dq;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.s_;
      // findViewById is generic, so its result is cast to TextView on assignment; a view of
      // another class under R.id.s_ throws ClassCastException before the null check.
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The id is taken from butterknife.R, so the layout must use that same id for this view to
      // be found.
      id = butterknife.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and all five views are known to be
      // non-null at this point.
      return new NoticeItemBinding((RelativeLayout) rootView, body, button, line, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
