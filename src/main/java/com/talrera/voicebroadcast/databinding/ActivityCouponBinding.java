/*
 * Binds layout R.layout.bo, exposing a plain View, a MagicIndicator, a TextView and a ViewPager
 * under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks up ch,
 * mz, aef and ajy in that order; a null result at any step skips the rest and throws, naming that
 * id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.ddleyuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind does no cast for it and accepts any view type carrying id ch.
   */
  @NonNull
  public final View base;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager vpCoupon;

  private ActivityCouponBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull MagicIndicator indicator, @NonNull TextView tvRight, @NonNull ViewPager vpCoupon) {
    this.rootView = rootView;
    this.base = base;
    this.indicator = indicator;
    this.tvRight = tvRight;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the root is added below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is written before each lookup. If base is missing, the thrown message names R.id.ch
      // and the later views are never looked up.
      id = R.id.ch;
      View base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.mz;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.aef;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.ajy;
      ViewPager vpCoupon = (ViewPager) rootView.findViewById(id);
      if (vpCoupon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ActivityCouponBinding((ConstraintLayout) rootView, base, indicator, tvRight,
          vpCoupon);
    }
    // Converts the failed int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
