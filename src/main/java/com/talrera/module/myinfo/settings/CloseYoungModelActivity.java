/*
 * Screen shown while youth mode is on. It hides the title bar's left button and ignores the back
 * key, so the close button, which opens YoungModelPasswordActivity, is the only way this screen
 * offers to leave.
 */
package com.talrera.module.myinfo.settings;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.view.TitleBar;

public class CloseYoungModelActivity extends BaseActivity {
    @BindView(R.id.a7a)
    TitleBar titleBar;
    @BindView(R.id.pr)
    ImageView ivIcon;
    @BindView(R.id.a84)
    TextView tv1;
    @BindView(R.id.a9i)
    TextView tv_close;

    @Override
    protected int getContentView() {
        return R.layout.a8;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("青少年模式");
        // Together with the empty onBackPressed, this stops the user from simply leaving the
        // screen.
        titleBar.setLeftVisible(false);
        tv_close.setOnClickListener(this::openPasswordPage);
    }

    /**
     * super is not called, so the system back action does nothing here.
     */
    @Override
    public void onBackPressed() {

    }

    private void openPasswordPage(View view) {
        startActivity(new Intent(this,YoungModelPasswordActivity.class));

    }
}
