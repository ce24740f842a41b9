/*
 * Holds typed references to the views of layout R.layout.l4: a ConstraintLayout root with two
 * inner ConstraintLayouts, paired background and close images, two RecyclerViews and five
 * TextViews. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated view to bind, and both routes end in bind. bind resolves all thirteen child
 * views by id and only then calls the private constructor, so a binding is never built with a
 * missing view. All fields are final, so the references stay fixed for the life of the object.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class RegressRewardDialogBinding implements ViewBinding {
  /**
   * The layout's top view; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consResult;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final RecyclerView rvReward2;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private so that every instance comes from bind, after each view has been checked non-null.
   */
  private RegressRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consResult,
      @NonNull ImageView ivBg, @NonNull ImageView ivBg2, @NonNull ImageView ivClose,
      @NonNull ImageView ivClose2, @NonNull RecyclerView rvReward, @NonNull RecyclerView rvReward2,
      @NonNull TextView tvReceive, @NonNull TextView tvText, @NonNull TextView tvText2,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consResult = consResult;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.rvReward = rvReward;
    this.rvReward2 = rvReward2;
    this.tvReceive = tvReceive;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the narrowed ConstraintLayout type instead of View, so callers can use layout APIs on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegressRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no LayoutParams from a container, and the caller
    // attaches it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegressRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies the root's LayoutParams,
    // and inflate then returns the layout root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.l4, parent, false);
    // Passing true requires a non-null parent, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing these ids; a root of
   * another type makes the cast in the return throw ClassCastException.
   */
  @NonNull
  public static RegressRewardDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run in field order, so if both h5 and h_ were absent only h5 would be reported,
      // because the first failure leaves the block.
      id = R.id.h5;
      ConstraintLayout consContent = rootView.findViewById(id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.h_;
      ConstraintLayout consResult = rootView.findViewById(id);
      if (consResult == null) {
        break missingId;
      }

      id = R.id.o7;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.o8;
      ImageView ivBg2 = rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.oo;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.oq;
      ImageView ivClose2 = rootView.findViewById(id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.a1t;
      RecyclerView rvReward = rootView.findViewById(id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.a1u;
      RecyclerView rvReward2 = rootView.findViewById(id);
      if (rvReward2 == null) {
        break missingId;
      }

      id = R.id.adx;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.afo;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.afp;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.ag7;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.ag8;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new RegressRewardDialogBinding((ConstraintLayout) rootView, consContent, consResult,
          ivBg, ivBg2, ivClose, ivClose2, rvReward, rvReward2, tvReceive, tvText, tvText2, tvTitle1,
          tvTitle2);
    }
    // Reached only through a break, so id still holds the first missing id; getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
