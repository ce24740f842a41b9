/*
 * Binds the personal info screen: an avatar image, three text views and three row layouts go into
 * PersonalInfoActivity's fields, and five views send taps to its onViewClicked method. Each of the
 * three rows is both a field and a click target, so it is found once and then cast, while two more
 * views are click targets only. Every click target is also stored here so unbind can remove its
 * listener after clearing the activity's fields, and unbind throws if called twice.
 */
package com.talrera.module.myinfo.personalinfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
	private PersonalInfoActivity activity;
	/**
	 * The two click-only targets have no activity field, so these references are the only way
	 * unbind can reach them.
	 */
	private View fourthClickView;
	private View fifthClickView;
	private View addressClickView;
	private View nickClickView;
	private View avatarClickView;

	@UiThread
	public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity activity, View source) {
		this.activity = activity;

		View view;
		activity.ivAvatar = Utils.findRequiredViewAsType(source, R.id.nz, "field 'ivAvatar'", CircleImageView.class);
		// The view is found once and reused for both the field and the listener; castView throws
		// if the view under this id is not a RelativeLayout.
		view = Utils.findRequiredView(source, R.id.a01, "field 'rlAvatar' and method 'onViewClicked'");
		activity.rlAvatar = Utils.castView(view, R.id.a01, "field 'rlAvatar'", RelativeLayout.class);
		avatarClickView = view;
		// Every listener here forwards to the single onViewClicked, so that method must switch on
		// the clicked view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onViewClicked(v);
			}
		});
		activity.tvNick = Utils.findRequiredViewAsType(source, R.id.acn, "field 'tvNick'", TextView.class);
		activity.tvAlter = Utils.findRequiredViewAsType(source, R.id.a8l, "field 'tvAlter'", TextView.class);
		activity.tvBind = Utils.findRequiredViewAsType(source, R.id.a90, "field 'tvBind'", TextView.class);
		view = Utils.findRequiredView(source, R.id.a0g, "field 'rlNick' and method 'onViewClicked'");
		activity.rlNick = Utils.castView(view, R.id.a0g, "field 'rlNick'", RelativeLayout.class);
		nickClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.zy, "field 'rlAddress' and method 'onViewClicked'");
		activity.rlAddress = Utils.castView(view, R.id.zy, "field 'rlAddress'", RelativeLayout.class);
		addressClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onViewClicked(v);
			}
		});
		// This view and the next one get no field in the activity; only the listener is attached
		// to them.
		view = Utils.findRequiredView(source, R.id.cw, "method 'onViewClicked'");
		fourthClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.dc, "method 'onViewClicked'");
		fifthClickView = view;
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
		PersonalInfoActivity activity = this.activity;
		if (activity == null) throw new IllegalStateException("Bindings already cleared.");
		this.activity = null;

		activity.ivAvatar = null;
		activity.rlAvatar = null;
		activity.tvNick = null;
		activity.tvAlter = null;
		activity.tvBind = null;
		activity.rlNick = null;
		activity.rlAddress = null;

		// Listeners are removed before the stored views are dropped, so a view that outlives the
		// activity no longer calls back into it.
		avatarClickView.setOnClickListener(null);
		avatarClickView = null;
		nickClickView.setOnClickListener(null);
		nickClickView = null;
		addressClickView.setOnClickListener(null);
		addressClickView = null;
		fourthClickView.setOnClickListener(null);
		fourthClickView = null;
		fifthClickView.setOnClickListener(null);
		fifthClickView = null;
	}
}
