/*
 * Gives typed access to four required views in a ConstraintLayout-rooted layout: two TextViews, a
 * RelativeLayout and a ViewPager. inflate builds the tree and delegates to bind, which resolves
 * the views one by one in field order. The binding is constructed only when all four are present.
 * The TextView ids wf and yp are also looked up by FragmentDollsDetailsBinding and
 * FragmentDollsWanFaDetailsBinding, so renaming them in resources affects all three classes.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.ddleyuan.R;

public final class FragmentDollsCatchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newdoll;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final ViewPager rvCatchRecord;

  private FragmentDollsCatchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newdoll, @NonNull TextView recommend, @NonNull RelativeLayout rlBase,
      @NonNull ViewPager rvCatchRecord) {
    this.rootView = rootView;
    this.newdoll = newdoll;
    this.recommend = recommend;
    this.rlBase = rlBase;
    this.rvCatchRecord = rvCatchRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsCatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsCatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the root's XML layout parameters and leaves attaching to the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.g3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsCatchRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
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
      // rlBase is a child found by id and is a separate view from the ConstraintLayout returned by
      // getRoot.
      RelativeLayout rlBase = rootView.findViewById(R.id.a02);
      if (rlBase == null) {
        id = R.id.a02;
        break missingId;
      }
      // The view at this id must be a ViewPager or a subclass; otherwise the assignment fails with
      // ClassCastException rather than taking the null branch.
      ViewPager rvCatchRecord = rootView.findViewById(R.id.a17);
      if (rvCatchRecord == null) {
        id = R.id.a17;
        break missingId;
      }
      return new FragmentDollsCatchRecordBinding((ConstraintLayout) rootView, newdoll, recommend,
          rlBase, rvCatchRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
