/*
 * Holds typed references to the seven child views of a LinearLayout-rooted layout: a CardView, an
 * ImageView and five TextViews. inflate creates the layout and calls bind. bind resolves the
 * children in the order the fields are declared and throws on the first one that is absent. Two of
 * the ids, for icon and title, come from butterknife.R instead of the app's R class. The layout
 * must use those exact ids for bind to succeed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvState;

  @NonNull
  public final TextView head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final TextView taskProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvState;

  private TaskItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvState,
      @NonNull TextView head, @NonNull ImageView icon, @NonNull TextView rewardDescription,
      @NonNull TextView taskProgress, @NonNull TextView title, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cvState = cvState;
    this.head = head;
    this.icon = icon;
    this.rewardDescription = rewardDescription;
    this.taskProgress = taskProgress;
    this.title = title;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the inflated root is added to
    // it with addView.
    View root = inflater.inflate(R.layout.lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // A break on any missing child skips every later lookup; if head is absent, for instance, id
    // holds R.id.m4 and the message names that view.
    missingId: {
      id = R.id.ib;
      CardView cvState = rootView.findViewById(R.id.ib);
      if (cvState == null) {
        break missingId;
      }

      id = R.id.m4;
      TextView head = rootView.findViewById(R.id.m4);
      if (head == null) {
        break missingId;
      }

      // The id comes from butterknife.R, not the app's R, but it is still recorded in id, so a
      // missing icon is reported like any other view.
      id = butterknife.R.id.icon;
      ImageView icon = rootView.findViewById(butterknife.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.zi;
      TextView rewardDescription = rootView.findViewById(R.id.zi);
      if (rewardDescription == null) {
        break missingId;
      }

      id = R.id.a6a;
      TextView taskProgress = rootView.findViewById(R.id.a6a);
      if (taskProgress == null) {
        break missingId;
      }

      // Same as icon: the id comes from butterknife.R, and the lookup and failure path are
      // otherwise unchanged.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.aff;
      TextView tvState = rootView.findViewById(R.id.aff);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // after all seven children were found.
      return new TaskItemBinding((LinearLayout) rootView, cvState, head, icon, rewardDescription,
          taskProgress, title, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
