/*
 * Wraps layout R.layout.bj in a binding that exposes a MagicIndicator, an AutoToolbar and a
 * ViewPager, found by id under a ConstraintLayout root. inflate creates the tree and passes its
 * root to bind. bind checks the three ids in order (mz, a7k, ajx) and either builds the binding or
 * throws NullPointerException naming the first absent one.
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
import com.talrera.view.AutoToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final ViewPager vp;

  private ActivityBillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull AutoToolbar toolbar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. Attaching then happens once, through addView, and only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillsBinding bind(@NonNull View rootView) {
    int id;
    // On the first null result the labelled block is left with id still set to the failed lookup;
    // for example, a missing toolbar leaves id equal to R.id.a7k.
    missingId: {
      id = R.id.mz;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.a7k;
      AutoToolbar toolbar = (AutoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ajx;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout for this cast to succeed.
      return new ActivityBillsBinding((ConstraintLayout) rootView, indicator, toolbar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
