/*
 * Binds the views of layout R.layout.l8, a ConstraintLayout root holding a MaxHeightRecyclerView,
 * a SmartRefreshLayout, an AutoToolbar, a Space, an ImageView and two TextViews. Both inflate
 * overloads funnel into bind, which looks up each of the seven views by id and throws before
 * construction if any is absent. The public final fields then give direct, typed access with no
 * further lookups.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;
import com.talrera.view.MaxHeightRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SelectionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTips;

  /**
   * Typed as MaxHeightRecyclerView, so the view with id yv must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tips;

  @NonNull
  public final AutoToolbar toolbar;

  /**
   * Private so that instances come only from bind, once every lookup has succeeded.
   */
  private SelectionActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTips,
      @NonNull MaxHeightRecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull Space spaceBottom, @NonNull TextView submit, @NonNull TextView tips,
      @NonNull AutoToolbar toolbar) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.spaceBottom = spaceBottom;
    this.submit = submit;
    this.tips = tips;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container LayoutParams until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not the parent; a non-null
    // parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.l8, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The first failed lookup ends the block, so if r6 and a5e were both missing the error would
      // name only r6.
      id = R.id.r6;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.yv;
      MaxHeightRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.a3i;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.a3z;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.a5e;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.a78;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.a7k;
      AutoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here even when all seven children were found.
      return new SelectionActivityBinding((ConstraintLayout) rootView, ivTips, recyclerview,
          smartRefresh, spaceBottom, submit, tips, toolbar);
    }
    // Only reachable through a break, which leaves id set to the missing view's id;
    // getResourceName gives its readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
