/*
 * Hosts the order list: it titles the bar and places an OrderFragment, built from the pos and type
 * extras, into its container; start is the entry point that writes those extras.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.content.Intent;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.order.OrderFragment;
import com.talrera.view.TitleBar;

public class MyOrderActivity extends BaseActivity {


    TitleBar titlebar;

    @Override
    protected void initData() {
        // Must run first, since setTitle on the next line needs titlebar to have been found.
        initView();
        titlebar.setTitle("我的订单");
        int pos = getIntent().getIntExtra("pos", 0);
        int type = getIntent().getIntExtra("type", 0);
        // Both extras default to 0 when absent, and replace swaps in a new fragment each time
        // initData runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.ik, OrderFragment.newInstance(pos, type)).commit();
    }

    public void initView() {
        titlebar = (TitleBar) findViewById(R.id.a1i);
    }

    public static void start(Context context, int pos, int type) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.bz;
    }
}
