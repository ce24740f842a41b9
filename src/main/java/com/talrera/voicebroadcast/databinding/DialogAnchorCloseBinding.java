/*
 * Binds a layout rooted at a ConstraintLayout with a clickable LinearLayout, a title, a timer text
 * and a background view. Both inflate overloads end in bind. bind resolves the four children by id
 * and either returns the holder or throws NullPointerException naming the first id it could not
 * find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class DialogAnchorCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTimer;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  private DialogAnchorCloseBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llOk,
      @NonNull TextView title, @NonNull TextView tvTimer, @NonNull View vBg) {
    this.rootView = rootView;
    this.llOk = llOk;
    this.title = title;
    this.tvTimer = tvTimer;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return the layout root for bind; attaching later requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.d1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorCloseBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, for the error message if it is missing.
    int id;
    // Lookups run in field order, so a missing llOk is reported as R.id.t8 even if later views are
    // missing too.
    missingId: {
      id = R.id.t8;
      LinearLayout llOk = rootView.findViewById(R.id.t8);
      if (llOk == null) {
        break missingId;
      }

      // This id comes from butterknife.R rather than the app's R class; findViewById matches
      // whatever int value that constant holds.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.ag2;
      TextView tvTimer = rootView.findViewById(R.id.ag2);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.ai4;
      View vBg = rootView.findViewById(R.id.ai4);
      if (vBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogAnchorCloseBinding((ConstraintLayout) rootView, llOk, title, tvTimer, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
