/*
 * Binds a floating-window layout whose root is a `PercentRelativeLayout`. It exposes a circular
 * avatar image, a `RelativeLayout` info container and two text views. `inflate` creates the tree
 * and `bind` resolves the four children in order before building the binding. A missing child ends
 * in an exception naming it. No image loading or text setting happens here; callers populate the
 * fields.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FloatRedWindowBinding implements ViewBinding {
  /**
   * The root type comes from the AndroidX percent layout library, so the layout's root element
   * must be a `PercentRelativeLayout`.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * `CircleImageView` comes from an external image-view library; the view under this ID must be
   * that class.
   */
  @NonNull
  public final CircleImageView cvAvatar;

  /**
   * Bound as a plain `RelativeLayout` container, so callers can show, hide or position the group
   * as a whole.
   */
  @NonNull
  public final RelativeLayout rlPeopleInfo;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvPeopleName;

  private FloatRedWindowBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull CircleImageView cvAvatar, @NonNull RelativeLayout rlPeopleInfo,
      @NonNull TextView tvDollName, @NonNull TextView tvPeopleName) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.rlPeopleInfo = rlPeopleInfo;
    this.tvDollName = tvDollName;
    this.tvPeopleName = tvPeopleName;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatRedWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatRedWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against `parent` for layout params only, then attaches manually when requested; a
    // true flag with a null `parent` fails in `addView`.
    View root = inflater.inflate(R.layout.en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatRedWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i5;
      CircleImageView cvAvatar = rootView.findViewById(R.id.i5);
      if (cvAvatar == null) {
        break missingId;
      }

      // Each step stores its ID before the lookup, so a failure here reports the info container
      // rather than the avatar.
      id = R.id.a0i;
      RelativeLayout rlPeopleInfo = rootView.findViewById(R.id.a0i);
      if (rlPeopleInfo == null) {
        break missingId;
      }

      id = R.id.aa3;
      TextView tvDollName = rootView.findViewById(R.id.aa3);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.ad_;
      TextView tvPeopleName = rootView.findViewById(R.id.ad_);
      if (tvPeopleName == null) {
        break missingId;
      }

      // Built only after all four lookups pass; a root other than `PercentRelativeLayout` throws
      // on this cast.
      return new FloatRedWindowBinding((PercentRelativeLayout) rootView, cvAvatar, rlPeopleInfo,
          tvDollName, tvPeopleName);
    }
    // The missing view is named by resource name, not by integer, in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
