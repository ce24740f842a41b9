/*
 * Binds a RelativeLayout-rooted layout with six required children: a close ImageView, two
 * TextViews, a ViewPager and two untyped Views. The inflate overloads build the tree and pass its
 * root to bind. bind resolves the children in field order and throws a NullPointerException with
 * the first missing id's resource name. The TextView and ViewPager ids are the same ones
 * FragmentDollsDetailsBinding looks up, so the two classes read the same ids from different
 * layouts.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.ddleyuan.R;

public final class FragmentDollsWanFaDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView newdoll;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final ViewPager rvDollDetail;

  /**
   * Typed as plain View, so any widget at this id is accepted; only its presence is checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentDollsWanFaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull TextView newdoll, @NonNull TextView recommend,
      @NonNull ViewPager rvDollDetail, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.close = close;
    this.newdoll = newdoll;
    this.recommend = recommend;
    this.rvDollDetail = rvDollDetail;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsWanFaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsWanFaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree, so the view it returns is the layout root that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.g7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsWanFaDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Checks run in field order; when several views are absent, the earliest one in this order
      // is the one reported.
      ImageView close = rootView.findViewById(R.id.gy);
      if (close == null) {
        id = R.id.gy;
        break missingId;
      }
      TextView newdoll = rootView.findViewById(R.id.wf);
      if (newdoll == null) {
        id = R.id.wf;
        break missingId;
      }
      TextView recommend = rootView.findViewById(R.id.yp);
      if (recommend == null) {
        id = R.id.yp;
        break missingId;
      }
      ViewPager rvDollDetail = rootView.findViewById(R.id.a1c);
      if (rvDollDetail == null) {
        id = R.id.a1c;
        break missingId;
      }
      View view1 = rootView.findViewById(R.id.aj8);
      if (view1 == null) {
        id = R.id.aj8;
        break missingId;
      }
      View view2 = rootView.findViewById(R.id.aj9);
      if (view2 == null) {
        id = R.id.aj9;
        break missingId;
      }
      // Every field has passed a null check by this point, which is what the constructor's
      // @NonNull annotations rely on.
      return new FragmentDollsWanFaDetailsBinding((RelativeLayout) rootView, close, newdoll,
          recommend, rvDollDetail, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
