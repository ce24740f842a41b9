/*
 * Shows the About screen: a version label, two info rows, and four tappable entries that open the
 * user agreement page, an app store listing, an external home page, or the public-account QR
 * screen. Views are bound by ButterKnife and initData fills them.
 */
package com.talrera.module.myinfo.about;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.main.WebViewSinaActivity;
import com.talrera.util.APPUtils;

/**
 * Describe:关于
 */
public class AboutActivity extends BaseActivity{

    @BindView(R.id.a_h)
    TextView tvCurVersion;
    @BindView(R.id.q2)
    ImageView ivLogo;
    @BindView(R.id.su)
    View ll_company;
    @BindView(R.id.tc)
    View ll_public;


    @Override
    protected int getContentView() {
        return R.layout.a2;
    }

    @Override
    protected void initData() {

        // The version text from APPUtils is formatted into the string resource's placeholder.
        tvCurVersion.setText(getString(R.string.db, APPUtils.getVersion(this, true)));

        // The two literals never match, so the else branch runs and both rows are always visible.
        if (TextUtils.equals("wawaji", "haojia")) {
            ll_company.setVisibility(View.GONE);
            ll_public.setVisibility(View.GONE);
        } else {
            ll_company.setVisibility(View.VISIBLE);
            ll_public.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.zz, R.id.a0f, R.id.a0o,R.id.a0r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zz:
                WebViewActivity.toWebView(AboutActivity.this, AppConfig.USERAGREEMENT_URL);
                break;
            case R.id.a0f:
                // Only an exact match of the download channel string picks the store with the
                // given package; any other value, including null, uses the default store call.
                if(TextUtils.equals(App.downLoadUrl, "huaweidevice.com")){
                    APPUtils.goAppStore(this, "com.huawei.appmarket");
                }else{
                    APPUtils.goAppStore(this);
                }
                break;
            case R.id.a0o:
                WebViewSinaActivity.toWebView(this, AppConfig.DD_SINA_HOME_PAGE);
                break;
            case R.id.a0r:
                startActivity(new Intent(this,WXPublicNumActivity.class));
                break;
            default:
                break;
        }
    }
}
