/*
 * Binds a layout whose root is a ConstraintLayout holding a LinearLayout, two text views, an image
 * view and a rank text view. inflate creates the tree, and bind resolves the children by ID. The
 * root is also exposed a second time through the public root field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class FragEnterAnkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView gotoRoom;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView rankNum;

  /**
   * This is the same object as the private rootView. It is not looked up by ID, so it can never
   * trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  private FragEnterAnkBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bg,
      @NonNull TextView gotoRoom, @NonNull ImageView icon, @NonNull TextView rankNum,
      @NonNull ConstraintLayout root, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.gotoRoom = gotoRoom;
    this.icon = icon;
    this.rankNum = rankNum;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEnterAnkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEnterAnkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEnterAnkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cs;
      LinearLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.lu;
      TextView gotoRoom = rootView.findViewById(id);
      if (gotoRoom == null) {
        break missingId;
      }

      // This ID comes from the butterknife library's R class rather than the app's own R, so the
      // image view must carry that library-defined ID.
      id = butterknife.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.yk;
      TextView rankNum = rootView.findViewById(id);
      if (rankNum == null) {
        break missingId;
      }

      // The cast happens between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException before tvName is checked, and that error takes the place of any
      // missing-view report for tvName.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.acf;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragEnterAnkBinding((ConstraintLayout) rootView, bg, gotoRoom, icon, rankNum, root,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
