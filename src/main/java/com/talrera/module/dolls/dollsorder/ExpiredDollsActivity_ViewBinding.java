// Generated code from Butter Knife. Do not modify!
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills five view fields of the expired-dolls screen from a source view; no click handlers are set
 * here.
 */
public class ExpiredDollsActivity_ViewBinding implements Unbinder {
  private ExpiredDollsActivity target;

  @UiThread
  public ExpiredDollsActivity_ViewBinding(ExpiredDollsActivity target) {
    // Looks in the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpiredDollsActivity_ViewBinding(ExpiredDollsActivity target, View source) {
    this.target = target;

    // Found as a plain View with no click listener here; any back action must be wired by the
    // activity.
    target.bnBack = Utils.findRequiredView(source, R.id.o3, "field 'bnBack'");
    target.rvDoll = Utils.findRequiredViewAsType(source, R.id.a1b, "field 'rvDoll'", RecyclerView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.ad4, "field 'tvOrderNo'", TextView.class);
    target.tvCatchTime = Utils.findRequiredViewAsType(source, R.id.a99, "field 'tvCatchTime'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.aaf, "field 'tvExpireTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpiredDollsActivity target = this.target;
    // Guards against a second unbind(), which would otherwise clear fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity must not touch these fields until it binds again.
    target.bnBack = null;
    target.rvDoll = null;
    target.tvOrderNo = null;
    target.tvCatchTime = null;
    target.tvExpireTime = null;
  }
}
