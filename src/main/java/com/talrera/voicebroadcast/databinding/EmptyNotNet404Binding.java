/*
 * Binds a network-error layout with an image, a title, a content text and a refresh `ShapeText`.
 * The `inflate` overloads produce the tree and call `bind`, which looks up the four children in a
 * set order. If one is missing, the loop of checks stops there and an exception names it. The
 * binding wires nothing; callers set the texts and attach the refresh action.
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

public final class EmptyNotNet404Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvNetContent;

  @NonNull
  public final ShapeText tvNetRefresh;

  @NonNull
  public final TextView tvNetTitle;

  private EmptyNotNet404Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvNetContent, @NonNull ShapeText tvNetRefresh,
      @NonNull TextView tvNetTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvNetContent = tvNetContent;
    this.tvNetRefresh = tvNetRefresh;
    this.tvNetTitle = tvNetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNotNet404Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNotNet404Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the conditional below does the
    // attaching, and it requires `parent` to be non-null.
    View root = inflater.inflate(R.layout.ek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNotNet404Binding bind(@NonNull View rootView) {
    int id;
    // Order of checks: image, content, refresh, title. If both the content and title views were
    // missing, only the content ID would be reported.
    missingId: {
      id = R.id.ne;
      ImageView iv = rootView.findViewById(R.id.ne);
      if (iv == null) {
        break missingId;
      }

      id = R.id.aci;
      TextView tvNetContent = rootView.findViewById(R.id.aci);
      if (tvNetContent == null) {
        break missingId;
      }

      id = R.id.acj;
      ShapeText tvNetRefresh = rootView.findViewById(R.id.acj);
      if (tvNetRefresh == null) {
        break missingId;
      }

      id = R.id.ack;
      TextView tvNetTitle = rootView.findViewById(R.id.ack);
      if (tvNetTitle == null) {
        break missingId;
      }

      // Construction happens only after every lookup succeeded, and the root must be a
      // `ConstraintLayout`.
      return new EmptyNotNet404Binding((ConstraintLayout) rootView, iv, tvNetContent, tvNetRefresh,
          tvNetTitle);
    }
    // `NullPointerException` is used as the failure type, with the missing view's resource name in
    // its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
