/*
 * Binds a ConstraintLayout-rooted tree with four required views: a round image, a list, and two
 * text views for a count and a name. The inflate overloads produce a root from layout j8 and pass
 * it to bind. bind resolves the views in order, throwing with the name of the first missing id, or
 * returns a binding holding all four.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for layout j8, the dialog listing the chips of one doll.
 */
public final class DialogDollsChipListBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the given view to ConstraintLayout unchecked, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvChipCount;

  @NonNull
  public final TextView tvDollName;

  /**
   * Reached only from bind, after all four references were found non-null.
   */
  private DialogDollsChipListBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civImg, @NonNull RecyclerView rvList, @NonNull TextView tvChipCount, @NonNull TextView tvDollName) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.rvList = rvList;
    this.tvChipCount = tvChipCount;
    this.tvDollName = tvDollName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDollsChipListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its XML layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDollsChipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.j8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDollsChipListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.al0;
      CircleImageView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.a1m;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.a9d;
      TextView tvChipCount = rootView.findViewById(id);
      if (tvChipCount == null) {
        break missingId;
      }

      id = R.id.aa6;
      TextView tvDollName = rootView.findViewById(id);
      if (tvDollName == null) {
        break missingId;
      }

      // All four views were found by this point.
      return new DialogDollsChipListBinding((ConstraintLayout) rootView, civImg, rvList, tvChipCount, tvDollName);
    }
    // Converts the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
