/*
 * Binds the pager dialog layout: a PercentRelativeLayout root holding a close ImageView, two
 * LinearLayouts and a GraceViewPager. inflate creates the tree from a literal layout ID and passes
 * it to bind, which checks the four IDs in field order and throws on the first one absent before
 * building the holder. The final public fields expose those views to the caller that sets up the
 * pager.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.lancewu.graceviewpager.GraceViewPager;
import com.talrera.ddleyuan.R;

public final class DialogLoginActivityPagerBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGuideGroup;

  @NonNull
  public final GraceViewPager viewPager;

  private DialogLoginActivityPagerBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGuideGroup, @NonNull GraceViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llGuideGroup = llGuideGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginActivityPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named by a literal resource ID; whatever layout it resolves to must contain
    // the four IDs that bind checks.
    View root = inflater.inflate(2131493026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginActivityPagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.oo;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sp;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.t1;
      LinearLayout llGuideGroup = rootView.findViewById(id);
      if (llGuideGroup == null) {
        break missingId;
      }

      id = R.id.ajm;
      // findViewById returns the view cast to GraceViewPager, so a view of another type under this
      // ID throws ClassCastException at the assignment rather than reaching the null check.
      GraceViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogLoginActivityPagerBinding((PercentRelativeLayout) rootView, ivClose,
          llBottom, llGuideGroup, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
