/*
 * Binds and releases the three view fields of SpecialTopicActivity. The constructors look up each
 * view by id, in the window's decor view or in a given root, and fail with a message naming the
 * field when a view is missing. unbind clears the fields again.
 */
package com.talrera.module.dollList;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class SpecialTopicActivity_ViewBinding implements Unbinder {

	private SpecialTopicActivity target;

	@UiThread
	public SpecialTopicActivity_ViewBinding(final SpecialTopicActivity specialTopicActivity) {
		// The one-argument form searches the whole activity window.
		this(specialTopicActivity, specialTopicActivity.getWindow().getDecorView());
	}

	@UiThread
	public SpecialTopicActivity_ViewBinding(
			final SpecialTopicActivity target,
			View source) {
		this.target = target;
		target.topImg = Utils.findRequiredViewAsType(source, R.id.a7p, "field 'topImg'", ImageView.class);
		target.back = Utils.findRequiredViewAsType(source, R.id.c9, "field 'back'", ImageView.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.a10, "field 'rv'", RecyclerView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		final SpecialTopicActivity target = this.target;
		// A second unbind finds target already null and throws, so the bindings can be cleared
		// only once.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.topImg = null;
		target.back = null;
		target.rv = null;
	}
}
