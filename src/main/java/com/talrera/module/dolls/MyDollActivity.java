package com.talrera.module.dolls;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;

/**
 * 我的娃娃: hosts MyDollFragment, whose pages are the caught dolls, the deposited dolls and the
 * doll chips.
 */
public class MyDollActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.bx;
    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction().replace(R.id.l8, MyDollFragment.newInstance()).commit();
    }
}
