/*
 * Dialog that reports whether youth mode is on and offers a way to change it. onViewCreated()
 * picks the texts from Account.isYouthOpen(). Both bound clicks go through onClick(), which opens
 * the password screen only for the mode button and then always dismisses.
 */
package com.talrera.module.young;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.account.Account;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.myinfo.settings.YoungModelPasswordActivity;
import com.talrera.util.APPUtils;

public class YouthModeDialog extends CompatDialog {


    @BindView(R.id.aha)
    TextView tvTitle;
    @BindView(R.id.aa4)
    TextView tvContent;
    @BindView(R.id.adk)
    TextView tvMode;

    /**
     * Arguments are empty; the dialog reads all of its state from Account when its view is
     * created.
     */
    public static YouthModeDialog newInstance() {

        Bundle args = new Bundle();

        YouthModeDialog fragment = new YouthModeDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override

    protected int getLayoutResource() {
        return R.layout.dz;
    }

    @OnClick({R.id.agr, R.id.adk})
    public void onClick(View v) {

        // R.id.agr has no case, so it only reaches the dismiss below.
        switch (v.getId()) {
            case R.id.adk:
                APPUtils.startActivity(getContext(), YoungModelPasswordActivity.class);//跳转开启或关闭页面
                break;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog is built, for the title-less style to apply.
        setStyle(STYLE_NO_TITLE, R.style.fj);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When open, all three texts are replaced using "开启"/"关闭" as format arguments; when
        // closed, only the content changes (filled with the app name), and the title and mode keep
        // their layout text.
        if (Account.isYouthOpen()) {
            tvTitle.setText(App.mContext.getString(R.string.tq, "开启"));
            tvContent.setText(App.mContext.getString(R.string.tp));
            tvMode.setText(App.mContext.getString(R.string.tn, "关闭"));
        } else {
            tvContent.setText(App.mContext.getString(R.string.to, App.mContext.getString(org.litepal.R.string.app_name)));

        }
    }
}
