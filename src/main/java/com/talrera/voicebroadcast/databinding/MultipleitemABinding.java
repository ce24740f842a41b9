/*
 * Wraps one inflated copy of layout R.layout.jo, whose root must be a ConstraintLayout, and
 * exposes eight of its child views as typed final fields. Callers either use inflate, which
 * inflates the layout and passes the root to bind, or call bind on a view they already hold. bind
 * resolves every child before building the object, so a returned binding never holds a null view;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class MultipleitemABinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopic1;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivTopicRight;

  @NonNull
  public final RecyclerView rvTopic1;

  @NonNull
  public final Space sp1;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicFindMore;

  @NonNull
  public final TextView tvTopicTip;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private MultipleitemABinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopic1, @NonNull ImageView ivNew, @NonNull ImageView ivTopicRight,
      @NonNull RecyclerView rvTopic1, @NonNull Space sp1, @NonNull TextView tvTopic,
      @NonNull TextView tvTopicFindMore, @NonNull TextView tvTopicTip) {
    this.rootView = rootView;
    this.clTopic1 = clTopic1;
    this.ivNew = ivNew;
    this.ivTopicRight = ivTopicRight;
    this.rvTopic1 = rvTopic1;
    this.sp1 = sp1;
    this.tvTopic = tvTopic;
    this.tvTopicFindMore = tvTopicFindMore;
    this.tvTopicTip = tvTopicTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleitemABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleitemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets layout params built from
    // parent, and the returned view stays the inflated root rather than the parent; attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.jo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleitemABinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor and reaching the
    // throw with id still set to the failing id. Lookups run in field order, so if the views for
    // R.id.gm and R.id.q8 exist but R.id.r9 does not, the break comes at the third step and only
    // r9 is reported, even when later ids are also absent.
    missingId: {
      id = R.id.gm;
      ConstraintLayout clTopic1 = rootView.findViewById(id);
      if (clTopic1 == null) {
        break missingId;
      }

      id = R.id.q8;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.r9;
      ImageView ivTopicRight = rootView.findViewById(id);
      if (ivTopicRight == null) {
        break missingId;
      }

      id = R.id.a20;
      RecyclerView rvTopic1 = rootView.findViewById(id);
      if (rvTopic1 == null) {
        break missingId;
      }

      id = R.id.a3o;
      Space sp1 = rootView.findViewById(id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.aga;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.age;
      TextView tvTopicFindMore = rootView.findViewById(id);
      if (tvTopicFindMore == null) {
        break missingId;
      }

      id = R.id.agi;
      TextView tvTopicTip = rootView.findViewById(id);
      if (tvTopicTip == null) {
        break missingId;
      }

      return new MultipleitemABinding((ConstraintLayout) rootView, clTopic1, ivNew, ivTopicRight,
          rvTopic1, sp1, tvTopic, tvTopicFindMore, tvTopicTip);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
