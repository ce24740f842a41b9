/*
 * Inflates or wraps a view tree whose root is a LinearLayout and finds nine required child views
 * once, keeping them in public final fields so callers never repeat findViewById. Both inflate
 * overloads end in bind, which looks the views up in a fixed order. It either builds the binding
 * or throws, naming the first id it could not find. The root itself stays private and is reached
 * only through getRoot.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for layout j5, the doll search screen: search box, history tags and the result grid.
 */
public final class AcSearchBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout there, so a root of any other type fails
   * with a ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotSearch;

  /**
   * Private, so instances come only from bind after every lookup returned non-null; the
   * constructor just stores the references it is given.
   */
  private AcSearchBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clHistory, @NonNull EditText etSearch, @NonNull ImageView ivClearContent, @NonNull ImageView ivDelete, @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipe, @NonNull TagFlowLayout tagFlow, @NonNull TextView tvCancel, @NonNull TextView tvNotSearch) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.etSearch = etSearch;
    this.ivClearContent = ivClearContent;
    this.ivDelete = ivDelete;
    this.rvList = rvList;
    this.swipe = swipe;
    this.tagFlow = tagFlow;
    this.tvCancel = tvCancel;
    this.tvNotSearch = tvNotSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the inflated root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the view is
    // then added at most once, below. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.j5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSearchBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was missing.
    int id;
    // The labeled block stops at the first null lookup, so later views are never searched and only
    // one missing id is reported. For example, if both etSearch and swipe are absent, the message
    // names al6 only.
    missingId: {
      id = R.id.al5;
      ConstraintLayout clHistory = rootView.findViewById(id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.al6;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ol;
      ImageView ivClearContent = rootView.findViewById(id);
      if (ivClearContent == null) {
        break missingId;
      }

      id = R.id.p4;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.a1m;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.a5p;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.al7;
      TagFlowLayout tagFlow = rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.a95;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.al8;
      TextView tvNotSearch = rootView.findViewById(id);
      if (tvNotSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new AcSearchBinding((LinearLayout) rootView, clHistory, etSearch, ivClearContent, ivDelete, rvList, swipe, tagFlow, tvCancel, tvNotSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
