/*
 * Fragment whose content is the layout R.layout.ac; initData does nothing.
 */
package com.talrera.module.shop;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseFragment;

public class ShopFragment extends BaseFragment {


    @Override
    protected int setContentView() {
        return R.layout.ac;
    }

    @Override
    protected void initData() {

    }
}
