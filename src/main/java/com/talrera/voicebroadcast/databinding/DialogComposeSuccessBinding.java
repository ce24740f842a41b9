/*
 * Binds a ConstraintLayout-rooted tree with six required views: two images, a FrameAnimiImage, a
 * LottieAnimationView and two text views. Callers can inflate layout j7 or wrap a root they
 * already have. bind looks each view up once, stops at the first one absent, and reports it by
 * resource name. Otherwise it hands all six to the private constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.ddleyuan.R;
import com.talrera.view.FrameAnimiImage;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for layout j7, the dialog shown after a doll was composed.
 */
public final class DialogComposeSuccessBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; bind casts the supplied view to ConstraintLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final ImageView base;

  /**
   * Private so that only bind, after its null checks, can create a binding.
   */
  private DialogComposeSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civImg, @NonNull FrameAnimiImage ivAnimGuang, @NonNull LottieAnimationView lottieView, @NonNull TextView tvDollName, @NonNull TextView tvSure, @NonNull ImageView base) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivAnimGuang = ivAnimGuang;
    this.lottieView = lottieView;
    this.tvDollName = tvDollName;
    this.tvSure = tvSure;
    this.base = base;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComposeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComposeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. When attachToParent is true, the
    // view is attached by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.j7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComposeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the first view not found.
    missingId: {
      id = R.id.al0;
      CircleImageView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      // ivAnimGuang uses id nr, the same id FrFanshangAnimationBinding looks up; ids need only be
      // unique within one tree.
      id = R.id.nr;
      FrameAnimiImage ivAnimGuang = rootView.findViewById(id);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.al2;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.aa6;
      TextView tvDollName = rootView.findViewById(id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.afl;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // base is looked up last, so it is reported missing only when every earlier view was found.
      id = R.id.al9;
      ImageView base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      return new DialogComposeSuccessBinding((ConstraintLayout) rootView, civImg, ivAnimGuang, lottieView, tvDollName, tvSure, base);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
