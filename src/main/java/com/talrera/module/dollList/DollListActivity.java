/*
 * Hosts the doll list screen: the activity supplies its layout and, when data is initialised,
 * places a new DollListFragment into its container with replace.
 */
package com.talrera.module.dollList;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;

public class DollListActivity extends BaseActivity {

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.l8, DollListFragment.newInstance()).commit();
    }

    @Override
    protected int getContentView() {
        return R.layout.ld;
    }
}
