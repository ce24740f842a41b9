/*
 * Binds the views of GameTutorialActivity by id and clears them again. The constructor looks up
 * each field's view in the layout, and unbind sets every field back to null.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

import xyz.doikki.videoplayer.player.VideoView;

public class GameTutorialActivity_ViewBinding implements Unbinder {
  private GameTutorialActivity target;

  @UiThread
  public GameTutorialActivity_ViewBinding(GameTutorialActivity target) {
    // With no source view given, the window's decor view is searched, which contains the whole
    // layout set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTutorialActivity_ViewBinding(GameTutorialActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout change that drops one of these ids fails at bind time rather than later.
    target.video = Utils.findRequiredViewAsType(source, R.id.aix, "field 'video'", VideoView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.c9, "field 'back'", ImageView.class);
    target.zhibojianJiaochengIconFenxiang = Utils.findRequiredViewAsType(source, R.id.akn, "field 'zhibojianJiaochengIconFenxiang'", ImageView.class);
    target.baocun = Utils.findRequiredViewAsType(source, R.id.cf, "field 'baocun'", ImageView.class);
    target.bofang = Utils.findRequiredViewAsType(source, R.id.dr, "field 'bofang'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.y5, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTutorialActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
    target.back = null;
    target.zhibojianJiaochengIconFenxiang = null;
    target.baocun = null;
    target.bofang = null;
    target.time = null;
    target.progressbar = null;
  }
}
