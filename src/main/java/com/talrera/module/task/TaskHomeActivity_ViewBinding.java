// Generated code from Butter Knife. Do not modify!
package com.talrera.module.task;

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
 * Binds the one RecyclerView of TaskHomeActivity by id and clears it again on unbind; no click
 * handling is wired here.
 */
public class TaskHomeActivity_ViewBinding implements Unbinder {
  private TaskHomeActivity target;

  @UiThread
  public TaskHomeActivity_ViewBinding(TaskHomeActivity target) {
    // The decor view is a usable root only after setContentView; before that, the required lookup
    // throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskHomeActivity_ViewBinding(TaskHomeActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.yt, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call throw.
    this.target = null;

    target.recycleView = null;
  }
}
