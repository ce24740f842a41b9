/*
 * Hosts ReportRecordFragment in the activity's content container.
 */
package com.talrera.module.myinfo.report;

import butterknife.BindView;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.view.AutoToolbar;

public class ReportRecordActivity extends BaseActivity {
    @BindView(R.id.a7k)
    AutoToolbar toolbar;

    @Override
    protected void initData() {
        // Uses replace rather than add, so the container holds only this fragment; commit runs
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.content,
                ReportRecordFragment.newInstance(this)).commit();
    }

    @Override
    protected int getContentView() {
        return R.layout.aq;
    }
}
