/*
 * Assigns BillsFragment's recycle field from the view with id ys in the given root, and sets it
 * back to null on unbind.
 */
package com.talrera.module.coin.buycoin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class BillsFragment_ViewBinding implements Unbinder {
	private BillsFragment target;

	@UiThread
	public BillsFragment_ViewBinding(BillsFragment target, View source) {
		this.target = target;

		target.recycle = Utils.findRequiredViewAsType(source, R.id.ys, "field 'recycle'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BillsFragment target = this.target;
		// target is cleared on the first unbind, so a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycle = null;
	}
}
