/*
 * Binds a ConstraintLayout-rooted layout containing a MagicIndicator from the magicindicator
 * library, a plain View and a ViewPager. inflate builds the tree, and bind resolves the three
 * children by ID, so a caller gets either all three references or an exception.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.ddleyuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragGrabDollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Typed as a plain View, so whatever widget carries R.id.ai0 is accepted.
   */
  @NonNull
  public final View vBase;

  @NonNull
  public final ViewPager viewPager;

  private FragGrabDollBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull View vBase, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vBase = vBase;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGrabDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGrabDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // attaching it. addView below does the attaching only on request, and it needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.fs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGrabDollBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mz;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ai0;
      View vBase = rootView.findViewById(id);
      if (vBase == null) {
        break missingId;
      }

      id = R.id.ajm;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs last, after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragGrabDollBinding((ConstraintLayout) rootView, indicator, vBase, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
