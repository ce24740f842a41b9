/*
 * Binds a layout rooted at a ConstraintLayout that holds a MagicIndicator and a LoopViewPager,
 * returning them as typed fields. The inflate overloads create the view tree and hand its root to
 * bind. bind looks each child up in field order and stops at the first one absent, so when both
 * are missing only the indicator's id appears in the error.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.LoopViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragSeckillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LoopViewPager viewPager;

  private FragSeckillBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LoopViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's XML layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; attaching, when requested, is a plain addView
    // afterwards, so bind receives the layout's own root in both cases.
    View root = inflater.inflate(R.layout.g1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSeckillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      MagicIndicator indicator = rootView.findViewById(R.id.mz);
      if (indicator == null) {
        id = R.id.mz;
        break missingId;
      }
      LoopViewPager viewPager = rootView.findViewById(R.id.ajm);
      if (viewPager == null) {
        id = R.id.ajm;
        break missingId;
      }
      // Construction happens only after both lookups succeed, so no partly filled binding is ever
      // returned.
      return new FragSeckillBinding((ConstraintLayout) rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
