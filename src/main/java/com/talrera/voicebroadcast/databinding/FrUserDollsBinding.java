/*
 * Inflates layout f_ and binds seven child views under a RelativeLayout root, so getRoot returns a
 * RelativeLayout rather than a ConstraintLayout. Both inflate overloads end in bind, which
 * resolves the children in order and either constructs the holder or throws naming the first
 * missing id. One lookup uses an id from the butterknife library's R class instead of the app's.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class FrUserDollsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUserEmpty;

  @NonNull
  public final RecyclerView rvRolls;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCatch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  private FrUserDollsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llUserEmpty,
      @NonNull RecyclerView rvRolls, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView title, @NonNull TextView tvCatch, @NonNull TextView tvContent,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.llUserEmpty = llUserEmpty;
    this.rvRolls = rvRolls;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.tvCatch = tvCatch;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrUserDollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent. Inflation itself never attaches;
   * addView does that afterwards.
   */
  @NonNull
  public static FrUserDollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrUserDollsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, and a null result breaks to the throw with that id
    // still set.
    missingId: {
      id = R.id.tr;
      LinearLayout llUserEmpty = rootView.findViewById(R.id.tr);
      if (llUserEmpty == null) {
        break missingId;
      }

      id = R.id.a1v;
      RecyclerView rvRolls = rootView.findViewById(R.id.a1v);
      if (rvRolls == null) {
        break missingId;
      }

      id = R.id.a5q;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.a5q);
      if (swipeLayout == null) {
        break missingId;
      }

      // This id is read from butterknife.R rather than the app's R; if the view is missing, the
      // message still comes from getResourceName.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.a96;
      TextView tvCatch = rootView.findViewById(R.id.a96);
      if (tvCatch == null) {
        break missingId;
      }

      id = R.id.a9v;
      TextView tvContent = rootView.findViewById(R.id.a9v);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ab9;
      TextView tvGo = rootView.findViewById(R.id.ab9);
      if (tvGo == null) {
        break missingId;
      }

      // Casting to RelativeLayout matches the getRoot return type. A layout with another root
      // class throws ClassCastException here.
      return new FrUserDollsBinding((RelativeLayout) rootView, llUserEmpty, rvRolls, swipeLayout,
          title, tvCatch, tvContent, tvGo);
    }
    // For example, if tvContent's view is absent, five lookups pass, id stays at a9v, and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
