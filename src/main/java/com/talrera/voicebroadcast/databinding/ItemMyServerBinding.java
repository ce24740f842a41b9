/*
 * Wraps an item layout whose ConstraintLayout root holds an ImageView, a ShapeText, a ShapeView
 * and a TextView, exposing each as a final field. Callers inflate or bind once and then read the
 * fields; getRoot gives the view to place in a parent.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public final class ItemMyServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeText stCount;

  @NonNull
  public final ShapeView svDot;

  @NonNull
  public final TextView tvText;

  /**
   * Private: instances come only from bind, after each of the four child views has been found.
   */
  private ItemMyServerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ShapeText stCount, @NonNull ShapeView svDot, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.stCount = stCount;
    this.svDot = svDot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's layout params are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyServerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookup order pr, a4o, a5k, afo decides which id is named when more than one is absent.
    missingId: {
      id = R.id.pr;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.a4o;
      ShapeText stCount = rootView.findViewById(id);
      if (stCount == null) {
        break missingId;
      }

      id = R.id.a5k;
      ShapeView svDot = rootView.findViewById(id);
      if (svDot == null) {
        break missingId;
      }

      id = R.id.afo;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // bind also accepts a view inflated elsewhere, as long as its root is a ConstraintLayout and
      // all four ids are present beneath it.
      return new ItemMyServerBinding((ConstraintLayout) rootView, ivIcon, stCount, svDot, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
