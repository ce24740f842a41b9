/*
 * Gives typed access to the six views of a list item whose root is a ConstraintLayout. The inflate
 * overloads produce the item view and pass it to bind. bind looks up each child by ID, in order,
 * and either builds the binding or throws NullPointerException naming the missing ID.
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
import com.talrera.view.OverShapeImage;

public final class ItemAppealRecordBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts its argument to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OverShapeImage ivDollImage;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemAppealRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverShapeImage ivDollImage, @NonNull Space space, @NonNull TextView tvBeizhu,
      @NonNull TextView tvNick, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDollImage = ivDollImage;
    this.space = space;
    this.tvBeizhu = tvBeizhu;
    this.tvNick = tvNick;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the item root itself, and a non-null parent only supplies
    // layout parameters. When attaching is requested it is done by hand afterwards, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.gk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealRecordBinding bind(@NonNull View rootView) {
    // The ID of the current lookup is kept in id so the exception names the view that broke the
    // chain. If tvNick were absent, ivDollImage, space and tvBeizhu would already have been found
    // and the message would report acn.
    int id;
    missingId: {
      id = R.id.p9;
      OverShapeImage ivDollImage = rootView.findViewById(R.id.p9);
      if (ivDollImage == null) {
        break missingId;
      }

      id = R.id.a3w;
      Space space = rootView.findViewById(R.id.a3w);
      if (space == null) {
        break missingId;
      }

      id = R.id.a8w;
      TextView tvBeizhu = rootView.findViewById(R.id.a8w);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.acn;
      TextView tvNick = rootView.findViewById(R.id.acn);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.afg;
      TextView tvStatus = rootView.findViewById(R.id.afg);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.afy;
      TextView tvTime = rootView.findViewById(R.id.afy);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it runs only after all six
      // lookups succeed.
      return new ItemAppealRecordBinding((ConstraintLayout) rootView, ivDollImage, space, tvBeizhu,
          tvNick, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
