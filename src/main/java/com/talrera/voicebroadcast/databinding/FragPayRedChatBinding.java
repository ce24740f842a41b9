/*
 * Binds the layout resource fy the same way FragPayGoldChatBinding binds fx: a ConstraintLayout
 * root, a background container found by id cs, and a message TextView found by id ac6. Because
 * bind looks up exactly these ids, the layout must give its two children those ids, or bind throws
 * instead of returning. The root field and getRoot() are the same view.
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

public final class FragPayRedChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMessage;

  private FragPayRedChatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull ConstraintLayout root, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.bg = bg;
    this.root = root;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPayRedChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPayRedChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the inflated root. A true attachToParent then adds it to
    // the parent, which must be non-null.
    View root = inflater.inflate(R.layout.fy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPayRedChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cs;
      ConstraintLayout bg = (ConstraintLayout) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // This is the same object as rootView. Only its cast can fail, with ClassCastException if
      // the top element is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ac6;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragPayRedChatBinding((ConstraintLayout) rootView, bg, root, tvMessage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
