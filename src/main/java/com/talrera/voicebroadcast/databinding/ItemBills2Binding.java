/*
 * Holds references to the six views of a list item with a ConstraintLayout root. Each inflate
 * overload creates the item and passes its root to bind. bind resolves the views by ID in a fixed
 * order and stops at the first missing one with a NullPointerException naming it.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ItemBills2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * base is a Space here, while ItemBoxBuyBinding looks up the same ID ch as a ShapeView. The
   * expected type depends on which layout the ID appears in.
   */
  @NonNull
  public final Space base;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * vLine is typed as a plain View, so any view type under aio satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemBills2Binding(@NonNull ConstraintLayout rootView, @NonNull Space base,
      @NonNull TextView tvAward, @NonNull TextView tvDesc, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull View vLine) {
    this.rootView = rootView;
    this.base = base;
    this.tvAward = tvAward;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBills2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBills2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets inflate derive layout parameters from parent while
    // still returning the item root for bind.
    View root = inflater.inflate(R.layout.gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBills2Binding bind(@NonNull View rootView) {
    // id records the lookup in progress. For example, with ch, a8r and a_v present but afy absent,
    // control leaves the labelled block and the message names afy.
    int id;
    missingId: {
      id = R.id.ch;
      Space base = rootView.findViewById(R.id.ch);
      if (base == null) {
        break missingId;
      }

      id = R.id.a8r;
      TextView tvAward = rootView.findViewById(R.id.a8r);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.a_v;
      TextView tvDesc = rootView.findViewById(R.id.a_v);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.afy;
      TextView tvTime = rootView.findViewById(R.id.afy);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ago;
      TextView tvType = rootView.findViewById(R.id.ago);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.aio;
      View vLine = rootView.findViewById(R.id.aio);
      if (vLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a wrong root type shows up as
      // ClassCastException only once all views were found.
      return new ItemBills2Binding((ConstraintLayout) rootView, base, tvAward, tvDesc, tvTime,
          tvType, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
