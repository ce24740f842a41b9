/*
 * Binds a layout whose LinearLayout root has seven required children: a LinearLayout, an ImageView
 * and five TextViews. inflate loads the layout and hands the root to bind. bind finds each child
 * in field order and either builds the binding or throws, naming the first child it could not
 * find. The instance stores only these references, and getRoot returns the root to be displayed.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callbackFrame;

  /**
   * Typed as ImageView, so the lookup accepts any ImageView subclass found under its id.
   */
  @NonNull
  public final ImageView cvAvatarQ;

  /**
   * Unlike the other children, this view's id constant comes from the butterknife library's R
   * class, not the app's, so the layout's TextView must carry that same id value.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDateQ;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNameQ;

  @NonNull
  public final TextView tvStatusQ;

  private ActivityQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callbackFrame, @NonNull ImageView cvAvatarQ, @NonNull TextView title,
      @NonNull TextView tvDateQ, @NonNull TextView tvFeedback, @NonNull TextView tvNameQ,
      @NonNull TextView tvStatusQ) {
    this.rootView = rootView;
    this.callbackFrame = callbackFrame;
    this.cvAvatarQ = cvAvatarQ;
    this.title = title;
    this.tvDateQ = tvDateQ;
    this.tvFeedback = tvFeedback;
    this.tvNameQ = tvNameQ;
    this.tvStatusQ = tvStatusQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // A null from any lookup breaks out of this labelled block, skipping the constructor; id still
    // holds the failing lookup's resource id for the message.
    missingId: {
      id = R.id.e4;
      LinearLayout callbackFrame = rootView.findViewById(R.id.e4);
      if (callbackFrame == null) {
        break missingId;
      }

      id = R.id.i_;
      ImageView cvAvatarQ = rootView.findViewById(R.id.i_);
      if (cvAvatarQ == null) {
        break missingId;
      }

      // id is updated to the library constant before the search, so a missing title is reported
      // under that constant's resource name.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.a_o;
      TextView tvDateQ = rootView.findViewById(R.id.a_o);
      if (tvDateQ == null) {
        break missingId;
      }

      id = R.id.aap;
      TextView tvFeedback = rootView.findViewById(R.id.aap);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.acg;
      TextView tvNameQ = rootView.findViewById(R.id.acg);
      if (tvNameQ == null) {
        break missingId;
      }

      id = R.id.afi;
      TextView tvStatusQ = rootView.findViewById(R.id.afi);
      if (tvStatusQ == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new ActivityQuestionBinding((LinearLayout) rootView, callbackFrame, cvAvatarQ, title,
          tvDateQ, tvFeedback, tvNameQ, tvStatusQ);
    }
    // getResourceName turns the recorded id into the resource name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
