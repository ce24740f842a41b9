/*
 * Binds layout R.layout.jq, whose root must be a ConstraintLayout, to eight public final fields,
 * one per required child view. inflate creates the view tree and passes its root to bind, which
 * looks each child up by id in field order. Only when every lookup succeeds does bind call the
 * private constructor; on the first miss it throws a NullPointerException with that view's
 * resource name, so a binding that exists always has every field set.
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

public final class MultipleitemCBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout to fill this field, so a root of any other class
   * throws ClassCastException before any child is looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopic3;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivTopicRight;

  @NonNull
  public final RecyclerView rvTopic3;

  @NonNull
  public final Space sp3;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicFindMore;

  @NonNull
  public final TextView tvTopicTip;

  /**
   * Reached only from bind, once all eight views below are known to be non-null.
   */
  private MultipleitemCBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopic3, @NonNull ImageView ivNew, @NonNull ImageView ivTopicRight,
      @NonNull RecyclerView rvTopic3, @NonNull Space sp3, @NonNull TextView tvTopic,
      @NonNull TextView tvTopicFindMore, @NonNull TextView tvTopicTip) {
    this.rootView = rootView;
    this.clTopic3 = clTopic3;
    this.ivNew = ivNew;
    this.ivTopicRight = ivTopicRight;
    this.rvTopic3 = rvTopic3;
    this.sp3 = sp3;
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
  public static MultipleitemCBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the longer inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleitemCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the inflated root; when
    // attachToParent is true the root is then added to parent by hand.
    View root = inflater.inflate(R.layout.jq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleitemCBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Breaking out of this labelled block skips the constructor and leaves id on the lookup that
    // failed. For example, if R.id.go through R.id.a22 resolve but R.id.a3q does not, the
    // exception names a3q and the three later ids are not tried.
    missingId: {
      id = R.id.go;
      ConstraintLayout clTopic3 = rootView.findViewById(id);
      if (clTopic3 == null) {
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

      id = R.id.a22;
      RecyclerView rvTopic3 = rootView.findViewById(id);
      if (rvTopic3 == null) {
        break missingId;
      }

      id = R.id.a3q;
      Space sp3 = rootView.findViewById(id);
      if (sp3 == null) {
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

      return new MultipleitemCBinding((ConstraintLayout) rootView, clTopic3, ivNew, ivTopicRight,
          rvTopic3, sp3, tvTopic, tvTopicFindMore, tvTopicTip);
    }
    // The failing id is resolved to its package-qualified name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
