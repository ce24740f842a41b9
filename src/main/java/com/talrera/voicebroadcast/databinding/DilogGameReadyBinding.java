/*
 * Binds a one-view layout: the root plus a single `TextView`. `inflate` produces the tree and
 * `bind` checks that the text view is present before building the binding. A missing view ends in
 * an exception carrying its resource name instead of a binding with a null field.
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

public final class DilogGameReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private DilogGameReadyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogGameReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogGameReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached afterwards only when
    // `attachToParent` is true, which then needs a non-null `parent`.
    View root = inflater.inflate(R.layout.eg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogGameReadyBinding bind(@NonNull View rootView) {
    // With only one lookup, `id` can only ever name the content text view when the error path
    // runs.
    int id;
    missingId: {
      id = R.id.a9v;
      TextView tvContent = rootView.findViewById(R.id.a9v);
      if (tvContent == null) {
        break missingId;
      }

      // Requires a `ConstraintLayout` root; another root type throws on the cast.
      return new DilogGameReadyBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
