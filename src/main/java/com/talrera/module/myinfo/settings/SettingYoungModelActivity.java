/*
 * Entry screen for turning youth mode on; its open button takes the user to
 * YoungModelPasswordActivity.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.view.ShapeText;

public class SettingYoungModelActivity extends BaseActivity {
    @BindView(R.id.pr)
    ImageView ivIcon;
    @BindView(R.id.a84)
    TextView tv1;
    @BindView(R.id.a_v)
    TextView tvDesc;
    @BindView(R.id.acz)
    ShapeText tvOpen;

    @Override
    protected void initData() {
        // The method reference keeps the click handling in openPasswordPage, which ignores the
        // clicked view.
        tvOpen.setOnClickListener(this::openPasswordPage);
    }

    @Override
    protected int getContentView() {
        return R.layout.as;
    }

    private void openPasswordPage(View view) {
        APPUtils.startActivity(this,YoungModelPasswordActivity.class);
    }
}
