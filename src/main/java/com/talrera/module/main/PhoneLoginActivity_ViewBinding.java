// Generated code from Butter Knife. Do not modify!
package com.talrera.module.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the login screen's views into PhoneLoginActivity and routes four clickable views to its
 * onViewClicked. Those four views are also kept in the view fields below so that unbind can remove
 * their listeners.
 */
public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View view7f09014d;

  private View view7f0901ca;

  private View view7f090127;

  private View view7f09009e;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // The decor view is the source, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // If a view is missing or has the wrong type, findRequiredViewAsType throws an exception whose
    // message uses the given field description, so a layout change fails at bind time.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.k0, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.js, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.a9j, "field 'mTvCode' and method 'onViewClicked'");
    target.mTvCode = Utils.castView(view, R.id.a9j, "field 'mTvCode'", TextView.class);
    view7f09014d = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which must tell the views apart by the view it
        // is passed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac0, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.ac0, "field 'tvLogin'", TextView.class);
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a8h, "field 'mTvAgreement' and method 'onViewClicked'");
    target.mTvAgreement = Utils.castView(view, R.id.a8h, "field 'mTvAgreement'", TextView.class);
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, 2131296414, "field 'bnSkip' and method 'onViewClicked'");
    target.bnSkip = Utils.castView(view, 2131296414, "field 'bnSkip'", TextView.class);
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvCode = null;
    target.tvLogin = null;
    target.mTvAgreement = null;
    target.title = null;
    target.bnSkip = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
  }
}
