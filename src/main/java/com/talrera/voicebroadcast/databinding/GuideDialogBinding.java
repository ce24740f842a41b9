/*
 * Binds a ConstraintLayout-rooted layout holding a ViewPager, a LinearLayout and three ImageViews
 * to typed fields. Both inflate overloads inflate the layout and pass its root to bind, which
 * looks up the five children in field order and throws NullPointerException naming the first
 * missing one. The fields are final and public, so callers read the views directly after a single
 * successful bind.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.ddleyuan.R;

public final class GuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final ViewPager viewpager;

  private GuideDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout line,
      @NonNull ImageView point1, @NonNull ImageView point2, @NonNull ImageView point3,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.line = line;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is left detached and without parent layout params; the caller must
   * place it.
   */
  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in inflate so that the root joins parent only through the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Order of checks is line, point1, point2, point3, viewpager; if point2 and viewpager are
      // both absent, the message names the id looked up for point2.
      id = R.id.s_;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.xn;
      ImageView point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.xo;
      ImageView point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.xp;
      ImageView point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.ajt;
      // The found view is assigned to a ViewPager variable, so a view of another type under this
      // id fails with ClassCastException instead of the missing-view message.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all five lookups succeed.
      return new GuideDialogBinding((ConstraintLayout) rootView, line, point1, point2, point3,
          viewpager);
    }
    // The numeric id is converted to its resource name before being put in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
