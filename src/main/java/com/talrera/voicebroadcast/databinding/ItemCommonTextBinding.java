/*
 * Binds the R.layout.gs text row, whose ConstraintLayout root also serves as consItem and which
 * has a single required TextView.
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

public final class ItemCommonTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final TextView tvText;

  private ItemCommonTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consItem, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.consItem = consItem;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTextBinding bind(@NonNull View rootView) {
    // The root itself is consItem; a root of another type throws ClassCastException before the
    // lookup.
    ConstraintLayout consItem = (ConstraintLayout) rootView;

    // With only one lookup, a plain if replaces the labeled block used where there are several.
    TextView tvText = rootView.findViewById(R.id.afo);
    if (tvText == null) {
      // The id is fixed here, so the message always names R.id.afo's resource name.
      String missingId = rootView.getResources().getResourceName(R.id.afo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and consItem are the same object passed twice.
    return new ItemCommonTextBinding((ConstraintLayout) rootView, consItem, tvText);
  }
}
