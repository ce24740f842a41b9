/*
 * Binds a RelativeLayout-rooted layout holding three ImageViews, a LinearLayout and a TextView to
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind, which checks
 * the five children in field order and throws NullPointerException naming the first missing id.
 * controlDot and tabUnread use the same ids that HomeTabNewBinding looks up, there typed as plain
 * View.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class HomeTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView controlDot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout tabIndicator;

  @NonNull
  public final ImageView tabUnread;

  @NonNull
  public final TextView title;

  private HomeTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView controlDot,
      @NonNull ImageView icon, @NonNull LinearLayout tabIndicator, @NonNull ImageView tabUnread,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.controlDot = controlDot;
    this.icon = icon;
    this.tabIndicator = tabIndicator;
    this.tabUnread = tabUnread;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and the caller must add it to a view tree.
   */
  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Check order is controlDot, icon, tabIndicator, tabUnread, title; the first one absent in
      // that order is the one named in the exception.
      id = R.id.hl;
      ImageView controlDot = rootView.findViewById(id);
      if (controlDot == null) {
        break missingId;
      }

      // icon and title read their ids from butterknife.R, while the layout and the other three ids
      // come from the imported com.talrera.ddleyuan.R.
      id = butterknife.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.a5s;
      LinearLayout tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.a5u;
      ImageView tabUnread = rootView.findViewById(id);
      if (tabUnread == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the lookups, so a root of another type surfaces as
      // ClassCastException only when all five children exist.
      return new HomeTabBinding((RelativeLayout) rootView, controlDot, icon, tabIndicator,
          tabUnread, title);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
