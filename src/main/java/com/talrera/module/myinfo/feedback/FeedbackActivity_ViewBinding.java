// Generated code from Butter Knife. Do not modify!
package com.talrera.module.myinfo.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import com.talrera.view.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five views of FeedbackActivity by id. It attaches no listeners, so unbind only has fields
 * to clear.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity's content view
    // is set. If it runs earlier, the required lookups below find nothing and throw
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.etInputFeedback = Utils.findRequiredViewAsType(source, R.id.hh, "field 'etInputFeedback'", EditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.a9q, "field 'tvTextCount'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.n7, "field 'ivQrCode'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.a1c, "field 'titleBar'", TitleBar.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.a36, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, activity code that still reads the fields gets a
    // NullPointerException.
    target.etInputFeedback = null;
    target.tvTextCount = null;
    target.ivQrCode = null;
    target.titleBar = null;
    target.tvCommit = null;
  }
}
