/*
 * Binds the toolbar, indicator and pager of the layout resource fw under a ConstraintLayout root.
 * inflate hands the inflated root to bind, which resolves three children by id and returns a
 * binding only if all three are present. The contentFrame field takes no lookup: it is the root
 * itself, so it and getRoot() return the same object.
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

public final class FragOrderList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final MagicIndicator indyState;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AutoToolbar toolbar;

  private FragOrderList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentFrame, @NonNull MagicIndicator indyState,
      @NonNull ViewPager pager, @NonNull AutoToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.indyState = indyState;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrderList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the layout's own root, which bind expects.
    // With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderList2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // There is no id lookup or null check here, so contentFrame can never be the reported
      // missing view. A root that is not a ConstraintLayout throws ClassCastException here, before
      // any child is checked.
      ConstraintLayout contentFrame = (ConstraintLayout) rootView;

      id = R.id.n4;
      MagicIndicator indyState = (MagicIndicator) rootView.findViewById(id);
      if (indyState == null) {
        break missingId;
      }

      id = R.id.wz;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.a7k;
      AutoToolbar toolbar = (AutoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragOrderList2Binding((ConstraintLayout) rootView, contentFrame, indyState, pager,
          toolbar);
    }
    // id is definitely assigned here because every break follows an assignment. It names the view
    // whose lookup failed: n4, wz or a7k.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
