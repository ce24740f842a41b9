/*
 * Binds a layout with a ConstraintLayout root to four child views: two ImageViews, a RecyclerView
 * and a Space. The inflate overloads inflate the layout and pass its root to bind, which finds
 * each view by id. bind either returns a binding or throws, naming the first id it could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ActivitySpecialTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView topImg;

  /**
   * Private, so instances come only from bind after all four views were found.
   */
  private ActivitySpecialTopicBinding(@NonNull ConstraintLayout root, @NonNull ImageView back,
      @NonNull RecyclerView rv, @NonNull Space space, @NonNull ImageView topImg) {
    this.root = root;
    this.back = back;
    this.rv = rv;
    this.space = space;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the next step so the inflater only uses parent for layout params; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.c2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to that view, skipping the constructor.
    missingId: {
      // Lookups stop at the first null, so only the earliest missing view in this order is named.
      id = R.id.c9;
      ImageView back = rootView.findViewById(R.id.c9);
      if (back == null) {
        break missingId;
      }

      id = R.id.a10;
      RecyclerView rv = rootView.findViewById(R.id.a10);
      if (rv == null) {
        break missingId;
      }

      id = R.id.a3w;
      Space space = rootView.findViewById(R.id.a3w);
      if (space == null) {
        break missingId;
      }

      id = R.id.a7p;
      ImageView topImg = rootView.findViewById(R.id.a7p);
      if (topImg == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivitySpecialTopicBinding((ConstraintLayout) rootView, back, rv, space, topImg);
    }
    // If back and rv are found but space is not, id is R.id.a3w here and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
