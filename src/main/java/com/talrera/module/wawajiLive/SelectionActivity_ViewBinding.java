/*
 * Fills SelectionActivity's three view fields by looking up their ids in a root view, and nulls
 * them again on unbind. Each lookup throws, naming the field, if the id is missing or the view has
 * the wrong type. The one-argument constructor searches the window's decor view, so it must run
 * after the content view is set.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class SelectionActivity_ViewBinding implements Unbinder {
  private SelectionActivity target;

  @UiThread
  public SelectionActivity_ViewBinding(SelectionActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionActivity_ViewBinding(SelectionActivity target, View source) {
    this.target = target;

    target.tips = Utils.findRequiredViewAsType(source, R.id.a8g, "field 'tips'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.zz, "field 'recyclerview'", RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.a6i, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionActivity target = this.target;
    // unbind() is single-use; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tips = null;
    target.recyclerview = null;
    target.submit = null;
  }
}
