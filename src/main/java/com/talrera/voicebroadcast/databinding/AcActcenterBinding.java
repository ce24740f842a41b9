/*
 * Binds a ConstraintLayout screen holding a SwipeRefreshLayout, a RecyclerView and an included
 * layout that has its own binding class. The inflate overloads build the tree and call bind; bind
 * resolves each child in turn, wrapping the included view in a nested EmptyNotNet404Binding, and
 * throws with the resource name of the first ID it cannot find. The returned object exposes the
 * nested binding rather than the raw included view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class AcActcenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EmptyNotNet404Binding noNet;

  @NonNull
  public final RecyclerView rvAcList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private AcActcenterBinding(@NonNull ConstraintLayout root, @NonNull EmptyNotNet404Binding noNet,
      @NonNull RecyclerView rvAcList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.noNet = noNet;
    this.rvAcList = rvAcList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcActcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcActcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; when attachToParent is true the addView
    // below does it, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.a4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcActcenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wh;
      // The included layout is looked up by its include ID as a plain View and then handed to
      // EmptyNotNet404Binding.bind, which resolves that layout's own children; this step runs
      // before the RecyclerView and SwipeRefreshLayout lookups.
      View noNet = rootView.findViewById(id);
      if (noNet == null) {
        break missingId;
      }
      EmptyNotNet404Binding binding_noNet = EmptyNotNet404Binding.bind(noNet);

      id = R.id.a11;
      RecyclerView rvAcList = (RecyclerView) rootView.findViewById(id);
      if (rvAcList == null) {
        break missingId;
      }

      id = R.id.a5r;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new AcActcenterBinding((ConstraintLayout) rootView, binding_noNet, rvAcList,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
