/*
 * Holds the views of layout R.layout.jp, a ConstraintLayout root with eight required children, as
 * public final fields typed to each child's class. inflate builds the view tree and delegates to
 * bind; bind finds each child by id and constructs the binding only once all eight are found. A
 * missing child ends bind with a NullPointerException carrying that child's resource name, so
 * callers never get a partly filled binding.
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

public final class MultipleitemBBinding implements ViewBinding {
  /**
   * getRoot returns this; bind supplies it by casting its argument, so the root view itself must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopic2;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivTopicRight;

  @NonNull
  public final RecyclerView rvTopic2;

  @NonNull
  public final Space sp2;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicFindMore;

  @NonNull
  public final TextView tvTopicTip;

  /**
   * Only bind calls this constructor, and it does so after every view below has been checked for
   * null.
   */
  private MultipleitemBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopic2, @NonNull ImageView ivNew, @NonNull ImageView ivTopicRight,
      @NonNull RecyclerView rvTopic2, @NonNull Space sp2, @NonNull TextView tvTopic,
      @NonNull TextView tvTopicFindMore, @NonNull TextView tvTopicTip) {
    this.rootView = rootView;
    this.clTopic2 = clTopic2;
    this.ivNew = ivNew;
    this.ivTopicRight = ivTopicRight;
    this.rvTopic2 = rvTopic2;
    this.sp2 = sp2;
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
  public static MultipleitemBBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleitemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root; it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.jp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleitemBBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each break jumps past the constructor call to the throw, and id keeps the value of the
    // lookup that failed. With R.id.gn, R.id.q8 and R.id.r9 found but R.id.a21 absent, the message
    // names a21 and later ids are never checked.
    missingId: {
      id = R.id.gn;
      ConstraintLayout clTopic2 = rootView.findViewById(id);
      if (clTopic2 == null) {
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

      id = R.id.a21;
      RecyclerView rvTopic2 = rootView.findViewById(id);
      if (rvTopic2 == null) {
        break missingId;
      }

      id = R.id.a3p;
      Space sp2 = rootView.findViewById(id);
      if (sp2 == null) {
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

      return new MultipleitemBBinding((ConstraintLayout) rootView, clTopic2, ivNew, ivTopicRight,
          rvTopic2, sp2, tvTopic, tvTopicFindMore, tvTopicTip);
    }
    // The id is turned into its resource name so the exception text names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
