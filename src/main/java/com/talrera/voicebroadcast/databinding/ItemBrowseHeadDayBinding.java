/*
 * Wraps a list item that has a ConstraintLayout root and one TextView, found by ID afy. The
 * inflate overloads create the item and pass its root to bind. bind needs no labelled block
 * because there is only one lookup whose ID can be reported.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ItemBrowseHeadDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same ID afy that the appeal-record and bills bindings use for their own tvTime
   * fields.
   */
  @NonNull
  public final TextView tvTime;

  private ItemBrowseHeadDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseHeadDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseHeadDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false means inflate returns the item root. The addView below then attaches it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseHeadDayBinding bind(@NonNull View rootView) {
    TextView tvTime = rootView.findViewById(R.id.afy);
    if (tvTime == null) {
      // getResourceName turns afy's numeric ID into a readable resource name for the message.
      String missingId = rootView.getResources().getResourceName(R.id.afy);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemBrowseHeadDayBinding((ConstraintLayout) rootView, tvTime);
  }
}
