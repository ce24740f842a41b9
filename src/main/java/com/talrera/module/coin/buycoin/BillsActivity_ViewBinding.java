// Generated code from Butter Knife. Do not modify!
package com.talrera.module.coin.buycoin;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds BillsActivity's page indicator and its ViewPager from the layout into the activity's
 * fields, and clears both fields again on unbind.
 */
public class BillsActivity_ViewBinding implements Unbinder {
  private BillsActivity target;

  @UiThread
  public BillsActivity_ViewBinding(BillsActivity target) {
    // Searches for the views under the window's decor view, so the activity must have set its
    // content view before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillsActivity_ViewBinding(BillsActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field in the message, when the id is missing or the
    // view found there has another type.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.mz, "field 'indicator'", MagicIndicator.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.ajx, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsActivity target = this.target;
    // unbind works only once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.vp = null;
  }
}
