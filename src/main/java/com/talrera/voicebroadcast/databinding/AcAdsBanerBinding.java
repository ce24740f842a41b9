/*
 * Holds typed references for a RelativeLayout that contains a ViewPager, a close ImageView and two
 * LinearLayouts. Inflation goes through the inflate overloads into bind, which fetches the four
 * children by ID in a fixed order; if any is absent it throws a NullPointerException naming that
 * ID, so a returned binding always has every field set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.ddleyuan.R;

public final class AcAdsBanerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final LinearLayout llGuideGroup;

  private AcAdsBanerBinding(@NonNull RelativeLayout root, @NonNull ViewPager bannerViewPager,
      @NonNull ImageView close, @NonNull LinearLayout frame, @NonNull LinearLayout llGuideGroup) {
    this.root = root;
    this.bannerViewPager = bannerViewPager;
    this.close = close;
    this.frame = frame;
    this.llGuideGroup = llGuideGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcAdsBanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAdsBanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the explicit addView performs the attach and fails
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.a5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAdsBanerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, if both the ViewPager
      // and the close button are absent, the error names only the ViewPager's ID.
      id = R.id.cc;
      ViewPager bannerViewPager = (ViewPager) rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.gy;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.l8;
      LinearLayout frame = (LinearLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.t1;
      LinearLayout llGuideGroup = (LinearLayout) rootView.findViewById(id);
      if (llGuideGroup == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other type throws ClassCastException here.
      return new AcAdsBanerBinding((RelativeLayout) rootView, bannerViewPager, close, frame,
          llGuideGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
