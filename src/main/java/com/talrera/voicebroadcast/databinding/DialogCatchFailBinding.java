/*
 * Binds a dialog layout whose root is a PercentRelativeLayout and keeps twelve child views as
 * public fields for callers to fill in and wire up. inflate creates the tree, optionally adds it
 * to a parent, and delegates to bind. bind resolves the twelve ids in a fixed order and either
 * returns a complete instance or throws NullPointerException with the resource name of the first
 * view not found. Every field is final and set once in the private constructor, so callers can use
 * any field without a null check.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

/**
 * Use this DialogCatchFailBinding instance to access the updated views.
 */
public final class DialogCatchFailBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final LinearLayout bnAction;

  @NonNull
  public final TextView bnResult;

  @NonNull
  public final ConstraintLayout contentFrame;

  /**
   * Typed ImageButton here, so bind requires the view under this id to be an ImageButton; a plain
   * ImageView fails the cast.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivCredit;

  /**
   * Declared as plain View, so any widget that carries this id is accepted.
   */
  @NonNull
  public final View ivTitle;

  @NonNull
  public final ImageView ivTitleBaji;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final Space titleAnchor;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private. bind is its only caller and passes views it has already checked for null.
   */
  private DialogCatchFailBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull LinearLayout bnAction, @NonNull TextView bnResult,
      @NonNull ConstraintLayout contentFrame, @NonNull ImageButton ivClose,
      @NonNull ImageView ivCredit, @NonNull View ivTitle, @NonNull ImageView ivTitleBaji,
      @NonNull TextView message, @NonNull TextView title, @NonNull Space titleAnchor,
      @NonNull TextView tvAction, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.bnAction = bnAction;
    this.bnResult = bnResult;
    this.contentFrame = contentFrame;
    this.ivClose = ivClose;
    this.ivCredit = ivCredit;
    this.ivTitle = ivTitle;
    this.ivTitleBaji = ivTitleBaji;
    this.message = message;
    this.title = title;
    this.titleAnchor = titleAnchor;
    this.tvAction = tvAction;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatchFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which returns a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root rather than parent, and
    // bind needs that root to cast it to PercentRelativeLayout.
    View root = inflater.inflate(R.layout.d5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatchFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id holding
    // the id that failed.
    missingId: {
      id = R.id.cu;
      LinearLayout bnAction = rootView.findViewById(id);
      if (bnAction == null) {
        break missingId;
      }

      id = R.id.dj;
      TextView bnResult = rootView.findViewById(id);
      if (bnResult == null) {
        break missingId;
      }

      id = R.id.hh;
      ConstraintLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.oo;
      // findViewById returns its generic type without a check. If the view under this id is of the
      // wrong class, this assignment raises ClassCastException rather than giving null.
      ImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.p0;
      ImageView ivCredit = rootView.findViewById(id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.r7;
      View ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.r8;
      ImageView ivTitleBaji = rootView.findViewById(id);
      if (ivTitleBaji == null) {
        break missingId;
      }

      // message and title use ids from com.vivo.push.R and butterknife.R. These still have to
      // match the ids in the inflated layout.
      id = com.vivo.push.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.a7c;
      Space titleAnchor = rootView.findViewById(id);
      if (titleAnchor == null) {
        break missingId;
      }

      id = R.id.a8e;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.ag2;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new DialogCatchFailBinding((PercentRelativeLayout) rootView, bnAction, bnResult,
          contentFrame, ivClose, ivCredit, ivTitle, ivTitleBaji, message, title, titleAnchor,
          tvAction, tvTimer);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
