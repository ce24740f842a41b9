/*
 * Binds a RelativeLayout-rooted layout with two RelativeLayout children, an arrow ImageView, a
 * ScrollIndicatorView and a ViewPager. bind looks up those five children by id in field order and
 * throws on the first missing one. The sixth field, rlRoot, is never looked up; bind sets it to
 * the root itself. As a result rlRoot and getRoot() return the same object, and the binding is
 * created only after every id check passes.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.ddleyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class FragmentDollsTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout catchRecord;

  @NonNull
  public final RelativeLayout dollsDetails;

  @NonNull
  public final ImageView ivUpAndDownArrow;

  /**
   * Same object as rootView; set from a cast in bind rather than from findViewById, so it is never
   * reported missing.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ScrollIndicatorView sivTabIndicator;

  @NonNull
  public final ViewPager vpDolls;

  private FragmentDollsTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout catchRecord, @NonNull RelativeLayout dollsDetails,
      @NonNull ImageView ivUpAndDownArrow, @NonNull RelativeLayout rlRoot,
      @NonNull ScrollIndicatorView sivTabIndicator, @NonNull ViewPager vpDolls) {
    this.rootView = rootView;
    this.catchRecord = catchRecord;
    this.dollsDetails = dollsDetails;
    this.ivUpAndDownArrow = ivUpAndDownArrow;
    this.rlRoot = rlRoot;
    this.sivTabIndicator = sivTabIndicator;
    this.vpDolls = vpDolls;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so the inflater returns the layout's own root rather than
    // the parent container, and bind receives that root.
    View root = inflater.inflate(R.layout.g6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      RelativeLayout catchRecord = rootView.findViewById(R.id.eg);
      if (catchRecord == null) {
        id = R.id.eg;
        break missingId;
      }
      RelativeLayout dollsDetails = rootView.findViewById(R.id.iy);
      if (dollsDetails == null) {
        id = R.id.iy;
        break missingId;
      }
      ImageView ivUpAndDownArrow = rootView.findViewById(R.id.rf);
      if (ivUpAndDownArrow == null) {
        id = R.id.rf;
        break missingId;
      }
      // This cast runs before the last two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if a later child is also missing.
      RelativeLayout rlRoot = (RelativeLayout) rootView;
      ScrollIndicatorView sivTabIndicator = rootView.findViewById(R.id.a3b);
      if (sivTabIndicator == null) {
        id = R.id.a3b;
        break missingId;
      }
      ViewPager vpDolls = rootView.findViewById(R.id.ajz);
      if (vpDolls == null) {
        id = R.id.ajz;
        break missingId;
      }
      // rootView and rlRoot are passed as two arguments but refer to the same RelativeLayout.
      return new FragmentDollsTabBinding((RelativeLayout) rootView, catchRecord, dollsDetails,
          ivUpAndDownArrow, rlRoot, sivTabIndicator, vpDolls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
