/*
 * Binds layout R.layout.bs to a ConstraintLayout root holding a RecyclerView and a title TextView.
 * inflate builds the tree and delegates to bind. bind looks up a1c and then a title id from
 * butterknife.R, and throws a NullPointerException naming the first one not found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ActivityGiftDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDollDetail;

  @NonNull
  public final TextView title;

  private ActivityGiftDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDollDetail, @NonNull TextView title) {
    this.rootView = rootView;
    this.rvDollDetail = rvDollDetail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a1c;
      RecyclerView rvDollDetail = (RecyclerView) rootView.findViewById(id);
      if (rvDollDetail == null) {
        break missingId;
      }

      // Only this id comes from butterknife.R, so the layout must give the title view that id.
      id = butterknife.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityGiftDetailsBinding((ConstraintLayout) rootView, rvDollDetail, title);
    }
    // Reached only after a break; id holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
