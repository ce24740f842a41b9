/*
 * Gives typed access to a ConstraintLayout screen containing an ImageView, a TitleBar and two
 * TextViews. A caller inflates through one of the inflate overloads, which pass the new tree to
 * bind, or calls bind on an existing tree. bind resolves the four children in order and returns a
 * binding only when all exist; otherwise it throws naming the first missing ID.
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
import com.talrera.view.TitleBar;

public final class AcCloseYoungModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClose;

  private AcCloseYoungModelBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
      @NonNull TitleBar titleBar, @NonNull TextView tv1, @NonNull TextView tvClose) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcCloseYoungModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCloseYoungModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create matching layout params
    // without attaching; addView does the attach and requires a non-null parent.
    View root = inflater.inflate(R.layout.a8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCloseYoungModelBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the throw, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.pr;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.a7a;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.a84;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.a9i;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new AcCloseYoungModelBinding((ConstraintLayout) rootView, ivIcon, titleBar, tv1,
          tvClose);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName converts it to a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
