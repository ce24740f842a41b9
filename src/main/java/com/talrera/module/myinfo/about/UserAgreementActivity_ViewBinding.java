/*
 * Puts the user agreement screen's title bar into UserAgreementActivity.titleBar and clears it on
 * unbind; no click handling is bound.
 */
package com.talrera.module.myinfo.about;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.TitleBar;

public class UserAgreementActivity_ViewBinding implements Unbinder {
	private UserAgreementActivity activity;

	@UiThread
	public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserAgreementActivity_ViewBinding(UserAgreementActivity activity, View source) {
		this.activity = activity;

		// The lookup also checks that the view is a TitleBar, and it throws with the quoted field
		// name if the id is missing or the type differs.
		activity.titleBar = Utils.findRequiredViewAsType(source, R.id.a7a, "field 'titleBar'", TitleBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UserAgreementActivity activity = this.activity;
		// A null activity means unbind already ran, so a second call throws instead of doing
		// nothing.
		if (activity == null) throw new IllegalStateException("Bindings already cleared.");
		this.activity = null;

		activity.titleBar = null;
	}
}
