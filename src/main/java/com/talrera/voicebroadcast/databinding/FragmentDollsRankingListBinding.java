/*
 * Exposes the single RecyclerView of a RelativeLayout-rooted layout. The inflate path creates the
 * tree and calls bind. bind resolves the RecyclerView by id and throws a NullPointerException
 * naming that id if it is absent, so a returned binding always holds a non-null list view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class FragmentDollsRankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRankingList;

  private FragmentDollsRankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRankingList) {
    this.rootView = rootView;
    this.rvRankingList = rvRankingList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView is called; when it is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.g5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsRankingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Only one view is required, so the labeled block has a single exit path besides the
      // successful return.
      RecyclerView rvRankingList = rootView.findViewById(R.id.a1p);
      if (rvRankingList == null) {
        id = R.id.a1p;
        break missingId;
      }
      return new FragmentDollsRankingListBinding((RelativeLayout) rootView, rvRankingList);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
