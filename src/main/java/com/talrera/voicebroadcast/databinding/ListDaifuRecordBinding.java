/*
 * Binds the five child views of layout R.layout.i_ under a PercentRelativeLayout root into public
 * final fields. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance has all five views present. A missing view surfaces as a
 * NullPointerException from bind naming the first absent ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ListDaifuRecordBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ListDaifuRecordBinding(@NonNull PercentRelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivHead, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivHead = ivHead;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDaifuRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent is false and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDaifuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns this layout's root; with a non-null parent that
    // root still receives layout parameters suited to the parent.
    View root = inflater.inflate(R.layout.i_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDaifuRecordBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // If ivHead is absent, the break leaves id at R.id.pp and the three TextView lookups never
    // run.
    missingId: {
      id = R.id.iw;
      View divider = rootView.findViewById(R.id.iw);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pp;
      ImageView ivHead = rootView.findViewById(R.id.pp);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.a8m;
      TextView tvAmount = rootView.findViewById(R.id.a8m);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.a_n;
      TextView tvDate = rootView.findViewById(R.id.a_n);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.acf;
      TextView tvName = rootView.findViewById(R.id.acf);
      if (tvName == null) {
        break missingId;
      }

      return new ListDaifuRecordBinding((PercentRelativeLayout) rootView, divider, ivHead,
          tvAmount, tvDate, tvName);
    }
    // Reached only via break, never after the successful return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
