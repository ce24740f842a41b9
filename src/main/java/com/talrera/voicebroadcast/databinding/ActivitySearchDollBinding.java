/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes fifteen of its child views
 * as final fields, so callers reach them without their own lookups. Control enters through either
 * inflate overload, which inflates the layout and hands its root to bind, or goes straight to bind
 * for a view that is already inflated. bind looks each child up by id in a fixed order. It then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Once built, the object holds no other state, and each final field keeps the view
 * it was given.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchDollBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText etSerarch;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final ImageView ivClearContent;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final ImageView ivSearchTip;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearchChoice;

  @NonNull
  public final RelativeLayout rlSearchTitle;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final RecyclerView rvSearchContent;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchLabel;

  @NonNull
  public final TextView tvSearchRecordTip;

  /**
   * Private, so instances come only from bind after each argument has been checked for null; the
   * constructor itself checks nothing.
   */
  private ActivitySearchDollBinding(@NonNull RelativeLayout root, @NonNull EditText etSerarch,
      @NonNull TagFlowLayout flowlayout, @NonNull ImageView ivClearContent,
      @NonNull ImageView ivDeleteAll, @NonNull ImageView ivSearchTip, @NonNull View line,
      @NonNull LinearLayout llSearchChoice, @NonNull RelativeLayout rlSearchTitle,
      @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvRecommendList,
      @NonNull RecyclerView rvSearchContent, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvSearchLabel,
      @NonNull TextView tvSearchRecordTip) {
    this.root = root;
    this.etSerarch = etSerarch;
    this.flowlayout = flowlayout;
    this.ivClearContent = ivClearContent;
    this.ivDeleteAll = ivDeleteAll;
    this.ivSearchTip = ivSearchTip;
    this.line = line;
    this.llSearchChoice = llSearchChoice;
    this.rlSearchTitle = rlSearchTitle;
    this.rvLabel = rvLabel;
    this.rvRecommendList = rvRecommendList;
    this.rvSearchContent = rvSearchContent;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvSearchLabel = tvSearchLabel;
    this.tvSearchRecordTip = tvSearchRecordTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchDollBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container, so the
    // caller must attach getRoot() to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout params for the root from that container, and the attach happens
    // on the next line instead.
    View root = inflater.inflate(R.layout.c0, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with one break, leaving
    // id set to the view that was missing.
    missingId: {
      id = R.id.k6;
      // Lookups run in this fixed order and stop at the first null, so if several views are
      // missing only the first in this order is reported; findViewById searches rootView and all
      // its descendants.
      EditText etSerarch = rootView.findViewById(R.id.k6);
      if (etSerarch == null) {
        break missingId;
      }

      id = R.id.kz;
      TagFlowLayout flowlayout = rootView.findViewById(R.id.kz);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.ol;
      ImageView ivClearContent = rootView.findViewById(R.id.ol);
      if (ivClearContent == null) {
        break missingId;
      }

      id = R.id.p5;
      ImageView ivDeleteAll = rootView.findViewById(R.id.p5);
      if (ivDeleteAll == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView ivSearchTip = rootView.findViewById(R.id.qr);
      if (ivSearchTip == null) {
        break missingId;
      }

      id = R.id.s_;
      View line = rootView.findViewById(R.id.s_);
      if (line == null) {
        break missingId;
      }

      id = R.id.tj;
      LinearLayout llSearchChoice = rootView.findViewById(R.id.tj);
      if (llSearchChoice == null) {
        break missingId;
      }

      id = R.id.a0n;
      RelativeLayout rlSearchTitle = rootView.findViewById(R.id.a0n);
      if (rlSearchTitle == null) {
        break missingId;
      }

      id = R.id.a1l;
      RecyclerView rvLabel = rootView.findViewById(R.id.a1l);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.a1r;
      RecyclerView rvRecommendList = rootView.findViewById(R.id.a1r);
      if (rvRecommendList == null) {
        break missingId;
      }

      id = R.id.a1w;
      RecyclerView rvSearchContent = rootView.findViewById(R.id.a1w);
      if (rvSearchContent == null) {
        break missingId;
      }

      id = R.id.a7k;
      AutoToolbar toolbar = rootView.findViewById(R.id.a7k);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.a95;
      TextView tvCancel = rootView.findViewById(R.id.a95);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.aeq;
      TextView tvSearchLabel = rootView.findViewById(R.id.aeq);
      if (tvSearchLabel == null) {
        break missingId;
      }

      id = R.id.aes;
      TextView tvSearchRecordTip = rootView.findViewById(R.id.aes);
      if (tvSearchRecordTip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast requires rootView to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivitySearchDollBinding((RelativeLayout) rootView, etSerarch, flowlayout,
          ivClearContent, ivDeleteAll, ivSearchTip, line, llSearchChoice, rlSearchTitle, rvLabel,
          rvRecommendList, rvSearchContent, toolbar, tvCancel, tvSearchLabel, tvSearchRecordTip);
    }
    // For example, if etSerarch is found but flowlayout is not, id was last set to R.id.kz, so
    // that id's full resource name is looked up here and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
