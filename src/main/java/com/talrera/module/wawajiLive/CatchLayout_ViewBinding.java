/*
 * Looks up CatchLayout's six annotated views by id, casts each to its field type and assigns it;
 * unbind nulls them again and throws on a second call.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CatchLayout_ViewBinding implements Unbinder {
  private CatchLayout target;

  /**
   * Uses the layout itself as the search root; CatchLayout.initView instead binds against its
   * inflated child through the two-argument constructor.
   */
  @UiThread
  public CatchLayout_ViewBinding(CatchLayout target) {
    this(target, target);
  }

  @UiThread
  public CatchLayout_ViewBinding(CatchLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, so a
    // layout without both panels fails at construction.
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.i5, "field 'cvAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.acf, "field 'tvName'", TextView.class);
    target.clCatch = Utils.findRequiredViewAsType(source, R.id.fq, "field 'clCatch'", ConstraintLayout.class);
    target.cvAvatar2 = Utils.findRequiredViewAsType(source, R.id.i6, "field 'cvAvatar2'", CircleImageView.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.aan, "field 'tvFail'", TextView.class);
    target.clFail = Utils.findRequiredViewAsType(source, R.id.g1, "field 'clFail'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAvatar = null;
    target.tvName = null;
    target.clCatch = null;
    target.cvAvatar2 = null;
    target.tvFail = null;
    target.clFail = null;
  }
}
