/*
 * Hosts an OrderFragment2 for the tab position and order type passed in the launching intent,
 * placing it in the layout's container during initData.
 */
package com.talrera.module.order;

import android.content.Context;
import android.content.Intent;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;

public class OrderActivity extends BaseActivity {

	/**
	 * pos and type travel as int extras; initData reads them back with 0 as the default when
	 * either is absent.
	 */
	public static void start(Context context, int pos, int type) {
		Intent orderActivity = new Intent(context, OrderActivity.class);
		orderActivity.putExtra("pos", pos);
		orderActivity.putExtra("type", type);
		context.startActivity(orderActivity);
	}

	@Override
	protected int getContentView() {
		return R.layout.bx;
	}

	@Override
	protected void initData() {
		OrderFragment2 orderFragment2 = OrderFragment2.newInstance(getIntent().getIntExtra("pos", 0), getIntent().getIntExtra("type", 0));
		getSupportFragmentManager().beginTransaction().replace(R.id.l8, orderFragment2).commit();
	}
}
