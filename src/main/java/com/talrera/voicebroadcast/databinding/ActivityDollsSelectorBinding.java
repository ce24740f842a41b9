/*
 * Binds layout R.layout.bp to a LinearLayout root holding a RecyclerView, a SwipeRefreshLayout and
 * two TextViews. inflate creates the tree and hands its root to bind. bind resolves ids a10, a5q,
 * a butterknife.R title id and a7e in that order, and throws NullPointerException naming the first
 * absent one. The root cast in bind is to LinearLayout, so the layout's root must be one.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ActivityDollsSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRight;

  private ActivityDollsSelectorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView title,
      @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityDollsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDollsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDollsSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; for example, if rv and swipeLayout exist but no title
    // is found, the message names the butterknife.R title id.
    missingId: {
      id = R.id.a10;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.a5q;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The title id is taken from butterknife.R, not com.talrera.ddleyuan.R. The layout must carry
      // a view with that id.
      id = butterknife.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.a7e;
      TextView titleRight = (TextView) rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the root is any other type.
      return new ActivityDollsSelectorBinding((LinearLayout) rootView, rv, swipeLayout, title,
          titleRight);
    }
    // Reached only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
