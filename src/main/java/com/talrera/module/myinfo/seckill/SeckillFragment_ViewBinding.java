/*
 * Puts a looping view pager and a page indicator into SeckillFragment's fields and clears them on
 * unbind.
 */
package com.talrera.module.myinfo.seckill;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.LoopViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SeckillFragment_ViewBinding implements Unbinder {
	private SeckillFragment fragment;

	/**
	 * Unlike the activity bindings, there is no constructor that finds its own root view, so the
	 * caller must supply the view to search.
	 */
	@UiThread
	public SeckillFragment_ViewBinding(SeckillFragment target, View source) {
		this.fragment = target;

		target.viewPager = Utils.findRequiredViewAsType(source, R.id.ajm, "field 'viewPager'", LoopViewPager.class);
		target.indicator = Utils.findRequiredViewAsType(source, R.id.mz, "field 'indicator'", MagicIndicator.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SeckillFragment fragment = this.fragment;
		if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the stored fragment first makes a repeated unbind throw above.
		this.fragment = null;

		fragment.viewPager = null;
		fragment.indicator = null;
	}
}
