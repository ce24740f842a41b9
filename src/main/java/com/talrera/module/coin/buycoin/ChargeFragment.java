/*
 * Supplies a layout resource to BaseFragment and leaves initData empty, so it shows that layout
 * with no data loaded.
 */
package com.talrera.module.coin.buycoin;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseFragment;

public class ChargeFragment extends BaseFragment{

    @Override
    protected int setContentView() {
        return R.layout.ac;
    }

    @Override
    protected void initData() {
    }
}
