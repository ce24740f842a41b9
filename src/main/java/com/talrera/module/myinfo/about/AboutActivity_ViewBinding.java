/*
 * Puts the about screen's views into AboutActivity's fields and sends taps on four views to its
 * onViewClicked method. Construction looks up each view by resource id inside a source view, which
 * is the window's decor view by default. It keeps the four click targets here so unbind can later
 * remove their listeners. Call unbind once after construction: it clears the activity's fields and
 * listeners, and a second call throws.
 */
package com.talrera.module.myinfo.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class AboutActivity_ViewBinding implements Unbinder {
	private AboutActivity activity;
	/**
	 * These four references exist only so unbind can remove each click listener, and they are null
	 * after unbind.
	 */
	private View firstClickView;
	private View secondClickView;
	private View thirdClickView;
	private View fourthClickView;

	@UiThread
	public AboutActivity_ViewBinding(AboutActivity target) {
		// The decor view makes the lookups below search the whole window, so the content view must
		// already be set or the required views will not be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AboutActivity_ViewBinding(final AboutActivity activity, View source) {
		this.activity = activity;

		View view;
		// Each required lookup throws an IllegalStateException naming the quoted field when the id
		// is absent, so a layout that drops one of these views fails here at bind time.
		activity.tvCurVersion = Utils.findRequiredViewAsType(source, R.id.a_h, "field 'tvCurVersion'", TextView.class);
		activity.ivLogo = Utils.findRequiredViewAsType(source, R.id.q2, "field 'ivLogo'", ImageView.class);
		activity.ll_company = Utils.findRequiredView(source, R.id.su, "field 'll_company'");
		activity.ll_public = Utils.findRequiredView(source, R.id.tc, "field 'll_public'");
		view = Utils.findRequiredView(source, R.id.a0f, "method 'onViewClicked'");
		firstClickView = view;
		// All four listeners forward to the same onViewClicked, so that method must tell the views
		// apart by the clicked view's id; the debouncing listener ignores clicks that come before
		// clicking is re-enabled after one it delivered.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.zz, "method 'onViewClicked'");
		secondClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.a0r, "method 'onViewClicked'");
		thirdClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.a0o, "method 'onViewClicked'");
		fourthClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AboutActivity activity = this.activity;
		// Reading the field into a local and nulling it first makes a second unbind fail here
		// instead of clearing the views again.
		if (activity == null) throw new IllegalStateException("Bindings already cleared.");
		this.activity = null;

		activity.tvCurVersion = null;
		activity.ivLogo = null;
		activity.ll_company = null;
		activity.ll_public = null;

		firstClickView.setOnClickListener(null);
		firstClickView = null;
		secondClickView.setOnClickListener(null);
		secondClickView = null;
		thirdClickView.setOnClickListener(null);
		thirdClickView = null;
		fourthClickView.setOnClickListener(null);
		fourthClickView = null;
	}
}
