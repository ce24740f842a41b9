/*
 * Binds a ConstraintLayout-rooted tree with eight required views: three images, a FrameAnimiImage,
 * a ComposeTextView, two text views and a FrameLayout. Callers can inflate layout ja or wrap an
 * existing root through bind. bind checks each view in turn and either builds the binding or
 * throws, naming the first id it could not resolve.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ComposeTextView;
import com.talrera.view.FrameAnimiImage;

/**
 * Binding for layout ja, the scratch card result of the prize pool lottery.
 */
public final class FrFanshangAnimationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied view to ConstraintLayout, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ComposeTextView ctvShang;

  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivShang;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final FrameLayout flIv;

  /**
   * Private; bind is the only caller, and it passes references that it has already checked for
   * null.
   */
  private FrFanshangAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull ComposeTextView ctvShang, @NonNull FrameAnimiImage ivAnimGuang, @NonNull ImageView ivImg, @NonNull ImageView ivShang, @NonNull TextView title, @NonNull TextView tvOk, @NonNull FrameLayout flIv) {
    this.rootView = rootView;
    this.close = close;
    this.ctvShang = ctvShang;
    this.ivAnimGuang = ivAnimGuang;
    this.ivImg = ivImg;
    this.ivShang = ivShang;
    this.title = title;
    this.tvOk = tvOk;
    this.flIv = flIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrFanshangAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach false, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrFanshangAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. An attach request then goes through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrFanshangAnimationBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matches the constructor's parameter order, and id is reassigned before each
    // lookup so that a break reports the right view.
    missingId: {
      id = R.id.gy;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.al3;
      ComposeTextView ctvShang = rootView.findViewById(id);
      if (ctvShang == null) {
        break missingId;
      }

      // Uses id nr, the same id DialogComposeSuccessBinding uses for its FrameAnimiImage.
      id = R.id.nr;
      FrameAnimiImage ivAnimGuang = rootView.findViewById(id);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.pt;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.al4;
      ImageView ivShang = rootView.findViewById(id);
      if (ivShang == null) {
        break missingId;
      }

      // This id comes from butterknife's R class rather than the app's. The layout's title view
      // must carry that id, or bind throws here.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.acx;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // flIv is resolved last, so its absence is reported only when all seven earlier views exist.
      id = R.id.ala;
      FrameLayout flIv = rootView.findViewById(id);
      if (flIv == null) {
        break missingId;
      }

      // The root and all eight views have been found by this point.
      return new FrFanshangAnimationBinding((ConstraintLayout) rootView, close, ctvShang, ivAnimGuang, ivImg, ivShang, title, tvOk, flIv);
    }
    // The message names the resource for the id left by the break, including an id from
    // butterknife's R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
