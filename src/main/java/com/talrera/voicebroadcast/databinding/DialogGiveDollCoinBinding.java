/*
 * Gives typed access to eight children of a ConstraintLayout tree, including a nested
 * ConstraintLayout, a ScrollView and four TextViews. Creation always runs through bind: the
 * one-argument inflate forwards with no parent, and the three-argument one inflates and optionally
 * attaches. bind then resolves each id in turn. A missing child aborts with an exception that
 * names the resource, so a layout edit that drops or renames a view fails at bind time instead of
 * at first use.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class DialogGiveDollCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDollList;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as found. The constructor is private, so no unchecked null can get
   * into a field.
   */
  private DialogGiveDollCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView close, @NonNull ImageView ivDoll,
      @NonNull ScrollView scrollView, @NonNull TextView tvContent, @NonNull TextView tvDollList,
      @NonNull TextView tvRecharge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.close = close;
    this.ivDoll = ivDoll;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDollList = tvDollList;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveDollCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, so the
    // caller must size or attach the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveDollCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveDollCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fo;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.gy;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.p7;
      ImageView ivDoll = rootView.findViewById(id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.a2g;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.a9v;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.aa5;
      TextView tvDollList = rootView.findViewById(id);
      if (tvDollList == null) {
        break missingId;
      }

      id = R.id.ae0;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.ag5;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGiveDollCoinBinding((ConstraintLayout) rootView, clBg, close, ivDoll,
          scrollView, tvContent, tvDollList, tvRecharge, tvTitle);
    }
    // Runs only after a break, when id still holds the last id tried, which is the failing one;
    // for example, R.id.p7 when ivDoll is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
