/*
 * Binds a RelativeLayout-rooted layout with two TextViews and a ViewPager, exposing them as final
 * non-null fields. Both inflate overloads end in bind, which checks each lookup in turn and throws
 * a NullPointerException with the resource name of the first missing id. The same three ids are
 * also checked by FragmentDollsWanFaDetailsBinding, whose bind requires three more views besides.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.ddleyuan.R;

public final class FragmentDollsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newdoll;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final ViewPager rvDollDetail;

  private FragmentDollsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView newdoll,
      @NonNull TextView recommend, @NonNull ViewPager rvDollDetail) {
    this.rootView = rootView;
    this.newdoll = newdoll;
    this.recommend = recommend;
    this.rvDollDetail = rvDollDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides error reporting: if several views are missing, only the first in this
      // sequence is named.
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
      // The root must itself be a RelativeLayout; if the layout's root type changes, this cast
      // throws ClassCastException even when every child is found.
      return new FragmentDollsDetailsBinding((RelativeLayout) rootView, newdoll, recommend,
          rvDollDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
