/*
 * Binds layout R.layout.fm. bind checks for the CircleImageView under R.id.i5 and then the
 * ShapeText under R.id.a4p, and keeps both together with the ConstraintLayout root. If either is
 * absent, bind throws a NullPointerException naming that id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrWwAudienceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final ShapeText stId;

  private FrWwAudienceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvAvatar, @NonNull ShapeText stId) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.stId = stId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWwAudienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWwAudienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds afterwards, so the returned view stays the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWwAudienceItemBinding bind(@NonNull View rootView) {
    // If both views are absent, id still holds R.id.i5 when the block is left, so the message
    // names the avatar's id.
    int id;
    missingId: {
      id = R.id.i5;
      CircleImageView cvAvatar = rootView.findViewById(R.id.i5);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.a4p;
      ShapeText stId = rootView.findViewById(R.id.a4p);
      if (stId == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FrWwAudienceItemBinding((ConstraintLayout) rootView, cvAvatar, stId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
