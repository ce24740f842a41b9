/*
 * Screen with a title bar whose text is set from a string resource in initData; everything else
 * comes from the layout.
 */
package com.talrera.module.myinfo.about;

import butterknife.BindView;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.view.TitleBar;

public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.a7a)
    TitleBar titleBar;

    @Override
    protected int getContentView() {
        return R.layout.av;
    }

    @Override
    protected void initData() {

        titleBar.setTitle(R.string.pt);
    }
}
