// Generated code from Butter Knife. Do not modify!
package com.talrera.module.main;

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
 * Binds MainWawaFragment's single RecyclerView field and clears it in unbind.
 */
public class MainWawaFragment_ViewBinding implements Unbinder {
  private MainWawaFragment target;

  @UiThread
  public MainWawaFragment_ViewBinding(MainWawaFragment target, View source) {
    this.target = target;

    // Throws with the quoted description if the source view lacks the id or the view found is not
    // a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.a1m, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWawaFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
