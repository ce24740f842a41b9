/*
 * Binds the settings screen: three switches, three text views and an update layout go into
 * SettingsActivity's fields, and six views send taps to its onClick method. The log-out text and
 * the update layout are both fields and click targets, so each is found once and then cast, while
 * four more views are click targets only. Every click target is kept here so unbind can remove its
 * listener after the activity's fields are cleared, and a second unbind throws.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class SettingsActivity_ViewBinding implements Unbinder {
	private SettingsActivity activity;
	/**
	 * These are the click-only targets with no matching activity field, and unbind reads them to
	 * remove their listeners.
	 */
	private View thirdClickView;
	private View fourthClickView;
	private View fifthClickView;
	private View logOutClickView;
	private View sixthClickView;
	private View updateClickView;

	@UiThread
	public SettingsActivity_ViewBinding(SettingsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SettingsActivity_ViewBinding(final SettingsActivity activity, View source) {
		this.activity = activity;

		View view;
		// The cast requires a SwitchCompat, so if the layout puts another widget under this id,
		// binding fails here with this field named.
		activity.mSwiBackMusic = Utils.findRequiredViewAsType(source, R.id.a5m, "field 'mSwiBackMusic'", SwitchCompat.class);
		activity.mSwiSound = Utils.findRequiredViewAsType(source, R.id.a5o, "field 'mSwiSound'", SwitchCompat.class);
		activity.swi_push = Utils.findRequiredViewAsType(source, R.id.a5n, "field 'swi_push'", SwitchCompat.class);
		// The log-out view is found once and reused as both the field and the click target;
		// castView throws if it is not a TextView.
		view = Utils.findRequiredView(source, R.id.aby, "field 'mTvLogOut' and method 'onClick'");
		activity.mTvLogOut = Utils.castView(view, R.id.aby, "field 'mTvLogOut'", TextView.class);
		logOutClickView = view;
		// All six listeners call the same onClick, which must tell them apart by view id;
		// debouncing ignores clicks that come before clicking is re-enabled after one it
		// delivered.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick(v);
			}
		});
		activity.mTvSettingsDot = Utils.findRequiredViewAsType(source, R.id.af6, "field 'mTvSettingsDot'", TextView.class);
		view = Utils.findRequiredView(source, R.id.gp, "field 'clUpdate' and method 'onClick'");
		activity.clUpdate = Utils.castView(view, R.id.gp, "field 'clUpdate'", ConstraintLayout.class);
		updateClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick(v);
			}
		});
		activity.tvYoungClose = Utils.findRequiredViewAsType(source, R.id.ah7, "field 'tvYoungClose'", TextView.class);
		view = Utils.findRequiredView(source, R.id.a8c, "method 'onClick'");
		thirdClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.a8h, "method 'onClick'");
		fourthClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.adk, "method 'onClick'");
		fifthClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ah8, "method 'onClick'");
		sixthClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SettingsActivity activity = this.activity;
		if (activity == null) throw new IllegalStateException("Bindings already cleared.");
		this.activity = null;

		activity.mSwiBackMusic = null;
		activity.mSwiSound = null;
		activity.swi_push = null;
		activity.mTvLogOut = null;
		activity.mTvSettingsDot = null;
		activity.clUpdate = null;
		activity.tvYoungClose = null;

		// Each listener is cleared before its reference is dropped, so a view kept alive elsewhere
		// cannot call onClick on an unbound activity.
		logOutClickView.setOnClickListener(null);
		logOutClickView = null;
		updateClickView.setOnClickListener(null);
		updateClickView = null;
		thirdClickView.setOnClickListener(null);
		thirdClickView = null;
		fourthClickView.setOnClickListener(null);
		fourthClickView = null;
		fifthClickView.setOnClickListener(null);
		fifthClickView = null;
		sixthClickView.setOnClickListener(null);
		sixthClickView = null;
	}
}
