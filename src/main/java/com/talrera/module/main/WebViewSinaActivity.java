package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;

/**
 * The web page screen for the Weibo home page of the about screen; it shows its page as
 * WebViewActivity does.
 */
public class WebViewSinaActivity extends WebViewActivity {

    public static void toWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewSinaActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
