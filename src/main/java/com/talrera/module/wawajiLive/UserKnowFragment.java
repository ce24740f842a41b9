/*
 * Shows a web page inside a room fragment. initData enables JavaScript, sets a plain WebViewClient
 * and loads AppConfig.QUESTION_URL, and onDestroyView destroys the WebView.
 */
package com.talrera.module.wawajiLive;

import android.os.Bundle;

import butterknife.BindView;

import com.talrera.ddleyuan.R;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseFragment;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 用户须知 page of a room: the questions page shown in the room's lower pager.
 */
public class UserKnowFragment extends BaseFragment {

    @BindView(R.id.ak4)
    WebView mWebView;

    public static UserKnowFragment newInstance() {
        Bundle args = new Bundle();
        UserKnowFragment fragment = new UserKnowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fa;
    }

    @Override
    protected void initData() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The default client keeps link taps inside this view instead of handing them to an
        // outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(AppConfig.QUESTION_URL);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so the WebView is destroyed while the fragment still
        // holds it.
        if (mWebView != null) mWebView.destroy();
        super.onDestroyView();
    }
}
