/*
 * Fills BuyCoinFragment's view fields from a root view and wires four clickable views to
 * onViewClicked; unbind undoes both. Each required lookup throws if its id is missing from the
 * layout, so binding fails at once instead of leaving a null field.
 */
package com.talrera.module.coin.buycoin;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.AnnounceView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ObservableScrollView;

public class BuyCoinFragment_ViewBinding implements Unbinder {
	private BuyCoinFragment target;

	/**
	 * These four views are kept only so unbind can remove their listeners; the exit and close
	 * views have no field on the target.
	 */
	private View ivExplainView;
	private View ivBillView;
	private View exitView;
	private View closeView;

	@UiThread
	public BuyCoinFragment_ViewBinding(final BuyCoinFragment target, View source) {
		this.target = target;

		// view is reused for each lookup that needs a listener attached.
		View view;
		target.head = Utils.findRequiredView(source, R.id.m4, "field 'head'");
		target.spaceBottom = Utils.findRequiredViewAsType(source, R.id.a3z, "field 'spaceBottom'", Space.class);
		target.space = Utils.findRequiredViewAsType(source, R.id.a3w, "field 'space'", Space.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.a7k, "field 'toolbar'", AutoToolbar.class);
		target.tvCoinTips = Utils.findRequiredViewAsType(source, R.id.a9n, "field 'tvCoinTips'", TextView.class);
		// The lookup message names both the field and the method, for the error text if the id is
		// missing. The raw view is kept for the listener, and the cast copy goes into the typed
		// field.
		view = Utils.findRequiredView(source, R.id.pd, "field 'ivExplain' and method 'onViewClicked'");
		target.ivExplain = Utils.castView(view, R.id.pd, "field 'ivExplain'", ImageView.class);
		ivExplainView = view;
		// DebouncingOnClickListener ignores clicks that arrive before the main thread has
		// re-enabled it after a click, so a fast double tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// All four listeners call the same handler and pass it the clicked view.
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.o9, "field 'ivBill' and method 'onViewClicked'");
		target.ivBill = Utils.castView(view, R.id.o9, "field 'ivBill'", ImageView.class);
		ivBillView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvCoin = Utils.findRequiredViewAsType(source, R.id.a9k, "field 'tvCoin'", ComposeTextView.class);
		target.rvCard = Utils.findRequiredViewAsType(source, R.id.a16, "field 'rvCard'", RecyclerView.class);
		target.rvBuy = Utils.findRequiredViewAsType(source, R.id.a15, "field 'rvBuy'", RecyclerView.class);
		target.ctvCoin = Utils.findRequiredViewAsType(source, R.id.hz, "field 'ctvCoin'", ComposeTextView.class);
		target.innerToolbar = Utils.findRequiredViewAsType(source, R.id.n7, "field 'innerToolbar'", AutoToolbar.class);
		target.nestedSc = Utils.findRequiredViewAsType(source, R.id.wc, "field 'nestedSc'", ObservableScrollView.class);
		target.vAnnounce = Utils.findRequiredViewAsType(source, R.id.ahx, "field 'vAnnounce'", AnnounceView.class);
		// The exit and close views are looked up only to receive clicks; no target field is set
		// for them.
		view = Utils.findRequiredView(source, R.id.o_, "method 'onViewClicked'");
		exitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.pe, "method 'onViewClicked'");
		closeView = view;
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
		BuyCoinFragment target = this.target;
		// target is cleared on the first unbind, so a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields drops the fragment's references to the old view hierarchy.
		target.head = null;
		target.spaceBottom = null;
		target.space = null;
		target.toolbar = null;
		target.tvCoinTips = null;
		target.ivExplain = null;
		target.ivBill = null;
		target.tvCoin = null;
		target.rvCard = null;
		target.rvBuy = null;
		target.ctvCoin = null;
		target.innerToolbar = null;
		target.nestedSc = null;
		target.vAnnounce = null;

		// Removing the listeners stops the old views from calling into the target after unbind.
		ivExplainView.setOnClickListener(null);
		ivExplainView = null;
		ivBillView.setOnClickListener(null);
		ivBillView = null;
		exitView.setOnClickListener(null);
		exitView = null;
		closeView.setOnClickListener(null);
		closeView = null;
	}
}
