/*
 * Binds a small dialog layout with a ConstraintLayout root holding an ImageView, a RecyclerView, a
 * TextView and a ShapeView. inflate builds the tree and passes it to bind. bind finds the four
 * children by id and throws NullPointerException naming the first that is missing.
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
import com.talrera.view.ShapeView;

/**
 * Use this DialogChangeDollsBinding instance to access the updated views.
 */
public final class DialogChangeDollsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Only found here, not configured. A RecyclerView shows no items until the caller gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvSelectDolls;

  @NonNull
  public final ShapeView vBg;

  private DialogChangeDollsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView recycleView, @NonNull TextView tvSelectDolls,
      @NonNull ShapeView vBg) {
    this.rootView = rootView;
    this.close = close;
    this.recycleView = recycleView;
    this.tvSelectDolls = tvSelectDolls;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDollsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root instead of parent.
    View root = inflater.inflate(R.layout.d7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDollsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a failed lookup the break leaves id at that view's id. For example, a missing
    // tvSelectDolls leaves id at the third value checked.
    missingId: {
      id = R.id.gy;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.yt;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.aey;
      TextView tvSelectDolls = rootView.findViewById(id);
      if (tvSelectDolls == null) {
        break missingId;
      }

      id = R.id.ai4;
      ShapeView vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The root cast comes last, and a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogChangeDollsBinding((ConstraintLayout) rootView, close, recycleView,
          tvSelectDolls, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
