/*
 * Binds layout R.layout.br: a ConstraintLayout root with four ImageViews, a ProgressBar, a
 * TextView, an AutoToolbar and a VideoView. inflate creates the tree and always passes it to bind.
 * bind finds the eight required children one by one, in field order, and either builds the binding
 * or throws. The time id comes from butterknife.R; every other id comes from
 * com.talrera.ddleyuan.R. The binding keeps only final references, so a view replaced after bind
 * is not reflected.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityGameTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView baocun;

  @NonNull
  public final ImageView bofang;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView time;

  @NonNull
  public final AutoToolbar toolbar;

  /**
   * bind casts the view under R.id.aix to this VideoView type, so that id must sit on a view of
   * this type.
   */
  @NonNull
  public final VideoView video;

  @NonNull
  public final ImageView zhibojianJiaochengIconFenxiang;

  private ActivityGameTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView baocun, @NonNull ImageView bofang, @NonNull ProgressBar progressbar,
      @NonNull TextView time, @NonNull AutoToolbar toolbar, @NonNull VideoView video,
      @NonNull ImageView zhibojianJiaochengIconFenxiang) {
    this.rootView = rootView;
    this.back = back;
    this.baocun = baocun;
    this.bofang = bofang;
    this.progressbar = progressbar;
    this.time = time;
    this.toolbar = toolbar;
    this.video = video;
    this.zhibojianJiaochengIconFenxiang = zhibojianJiaochengIconFenxiang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it, and needs a non-null parent, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.br, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in sequence, and id is reassigned before each. A break leaves id at the
    // first absent view; for example, it holds R.id.y5 if the progress bar is missing after the
    // three ImageViews were found.
    missingId: {
      id = R.id.c9;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cf;
      ImageView baocun = (ImageView) rootView.findViewById(id);
      if (baocun == null) {
        break missingId;
      }

      id = R.id.dr;
      ImageView bofang = (ImageView) rootView.findViewById(id);
      if (bofang == null) {
        break missingId;
      }

      id = R.id.y5;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // time is resolved through butterknife.R, not com.talrera.ddleyuan.R, so the layout must use
      // that id for this view.
      id = butterknife.R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.a7k;
      AutoToolbar toolbar = (AutoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.aix;
      VideoView video = (VideoView) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.akn;
      ImageView zhibojianJiaochengIconFenxiang = (ImageView) rootView.findViewById(id);
      if (zhibojianJiaochengIconFenxiang == null) {
        break missingId;
      }

      // The arguments follow constructor order. Swapping two ImageViews would still compile but
      // would bind the wrong views to back, baocun, bofang or zhibojianJiaochengIconFenxiang.
      return new ActivityGameTutorialBinding((ConstraintLayout) rootView, back, baocun, bofang,
          progressbar, time, toolbar, video, zhibojianJiaochengIconFenxiang);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
