/*
 * Binds layout R.layout.jr, a LinearLayout root holding one required RecyclerView, exposed as
 * rvShowMessages. inflate builds the tree and passes it to bind, which returns a binding only if
 * that RecyclerView is found and otherwise throws a NullPointerException naming its id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class NoticeActivtiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShowMessages;

  private NoticeActivtiyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShowMessages) {
    this.rootView = rootView;
    this.rvShowMessages = rvShowMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the inflated view; addView attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.jr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeActivtiyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // With a single lookup, the break can only be taken for R.id.a1y, so a failure always names
    // that id.
    missingId: {
      id = R.id.a1y;
      RecyclerView rvShowMessages = rootView.findViewById(id);
      if (rvShowMessages == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other class throws
      // ClassCastException.
      return new NoticeActivtiyBinding((LinearLayout) rootView, rvShowMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
