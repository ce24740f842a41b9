// Generated code from Butter Knife. Do not modify!
package com.talrera.module.dolls.dollscatchrecord;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the rv field of DollFragmentByLive to its RecyclerView and clears it again in unbind().
 * The caller passes in the root view to search.
 */
public class DollFragmentByLive_ViewBinding implements Unbinder {
  private DollFragmentByLive target;

  @UiThread
  public DollFragmentByLive_ViewBinding(DollFragmentByLive target, View source) {
    this.target = target;

    // The required lookup throws when the layout has no view with this id, or when that view is
    // not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.a10, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollFragmentByLive target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
