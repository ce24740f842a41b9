// Generated code from Butter Knife. Do not modify!
package com.talrera.module.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import java.lang.CharSequence;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires LoginActivity's views. Fourteen fields are filled from the source view. Four of those
 * views also get click handlers that all call onViewClicked, and etLogin gets a text watcher.
 * unbind undoes all of these.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these holds the same view as one target field and is kept so unbind can remove the
   * listener set on it.
   */
  private View view7f0903a2;

  /**
   * The same watcher instance is kept because only that instance can be removed from the view
   * later.
   */
  private TextWatcher view7f0903a2TextWatcher;

  private View view7f090234;

  private View view7f09028c;

  private View view7f09028d;

  private View view7f0903ff;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.ym, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.yn, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.yo, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.zj, "field 'rg'", RadioGroup.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.t6, "field 'llLogin'", LinearLayout.class);
    target.llIdLogin = Utils.findRequiredViewAsType(source, R.id.t2, "field 'llIdLogin'", LinearLayout.class);
    // findRequiredView gives the untyped view used for the listener, and castView checks that it
    // is an EditText for the field; either step throws with the quoted description on failure.
    view = Utils.findRequiredView(source, R.id.jw, "field 'etLogin' and method 'afterTextChanged'");
    target.etLogin = Utils.castView(view, R.id.jw, "field 'etLogin'", EditText.class);
    view7f0903a2 = view;
    view7f0903a2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Every change, as it happens, calls the activity's afterTextChanged with the text cast to
        // Editable by Utils.castParam. The other two callbacks do nothing, so the activity hears
        // of each change once.
        target.afterTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0903a2TextWatcher);
    view = Utils.findRequiredView(source, R.id.af1, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.af1, "field 'tvSend'", TextView.class);
    view7f090234 = view;
    // DebouncingOnClickListener drops a quick repeat tap. Each of the four click bindings passes
    // the tapped view on, so the single onViewClicked can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_bg = Utils.findRequiredViewAsType(source, R.id.aja, "field 'view_bg'", ImageView.class);
    target.ll_wx_login = Utils.findRequiredViewAsType(source, R.id.tv, "field 'll_wx_login'", LinearLayout.class);
    target.ll_phone_login = Utils.findRequiredViewAsType(source, R.id.ta, "field 'll_phone_login'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ah4, "field 'tvXieyi1' and method 'onViewClicked'");
    target.tvXieyi1 = Utils.castView(view, R.id.ah4, "field 'tvXieyi1'", TextView.class);
    view7f09028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ah5, "field 'tvXieyi2' and method 'onViewClicked'");
    target.tvXieyi2 = Utils.castView(view, R.id.ah5, "field 'tvXieyi2'", TextView.class);
    view7f09028d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oi, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.oi, "field 'ivCheck'", ImageView.class);
    view7f0903ff = view;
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
    LoginActivity target = this.target;
    // target is nulled first, so a second call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping its views after unbind.
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.llLogin = null;
    target.llIdLogin = null;
    target.etLogin = null;
    target.tvSend = null;
    target.view_bg = null;
    target.ll_wx_login = null;
    target.ll_phone_login = null;
    target.tvXieyi1 = null;
    target.tvXieyi2 = null;
    target.ivCheck = null;

    ((TextView) view7f0903a2).removeTextChangedListener(view7f0903a2TextWatcher);
    view7f0903a2TextWatcher = null;
    view7f0903a2 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
    view7f09028d.setOnClickListener(null);
    view7f09028d = null;
    view7f0903ff.setOnClickListener(null);
    view7f0903ff = null;
  }
}
