/*
 * Fills the activity's view fields from views found by id under a source view, routes clicks on
 * two of them to onViewClicked, and clears everything again on unbind. The one-argument
 * constructor uses the window's decor view as that source. A lookup throws if a required view is
 * missing or has the wrong type, and the quoted field text is used in that error message. The two
 * clickable views are also kept in their own fields so that unbind can detach their listeners.
 */
package com.talrera.module.invitationcode.inputinvitationcode;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class InputInvitationCodeActivity_ViewBinding implements Unbinder {
  private InputInvitationCodeActivity target;

  private View viewCommit;

  private View viewInviteFriend;

  @UiThread
  public InputInvitationCodeActivity_ViewBinding(InputInvitationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInvitationCodeActivity_ViewBinding(final InputInvitationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.etInputInvitationCode = Utils.findRequiredViewAsType(source, R.id.jv, "field 'etInputInvitationCode'", EditText.class);
    target.rlInputCode = Utils.findRequiredViewAsType(source, R.id.a0d, "field 'rlInputCode'", RelativeLayout.class);
    target.llInviteFriend = Utils.findRequiredViewAsType(source, R.id.t4, "field 'llInviteFriend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.a9r, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.a9r, "field 'tvCommit'", TextView.class);
    viewCommit = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound as a plain View, so no type cast is checked for it.
    target.rlInputBg = Utils.findRequiredView(source, R.id.a0c, "field 'rlInputBg'");
    view = Utils.findRequiredView(source, R.id.abk, "field 'tvInviteFriend' and method 'onViewClicked'");
    target.tvInviteFriend = Utils.castView(view, R.id.abk, "field 'tvInviteFriend'", TextView.class);
    viewInviteFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInvitationCodeActivity target = this.target;
    // The target field doubles as the bound flag: a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputInvitationCode = null;
    target.rlInputCode = null;
    target.llInviteFriend = null;
    target.tvCommit = null;
    target.rlInputBg = null;
    target.tvInviteFriend = null;

    // The listeners are removed so the views no longer call back into the released activity.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewInviteFriend.setOnClickListener(null);
    viewInviteFriend = null;
  }
}
