package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.module.app.App;
import com.talrera.module.myinfo.MyInfoSteps;
import com.talrera.module.dolls.dollsorder.EditAddrActivity;
import com.talrera.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** In-app web pages: a page's calls to the JS bridge and its app:// links. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebViewActivityTest {

    @Test
    public void pageCallsTheBridgeAndFollowsAppLinks() {
        StandInServer server = AppHarness.startServer();
        AppHarness.loginByPhone("13800005410");
        String page = "http://127.0.0.1:" + server.httpPort() + "/h5/seckill";
        Activity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", page)).setup().get();
        AppHarness.pump(500);
        android.webkit.WebView view = MyInfoSteps.systemWebView(web.getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(view);
        assertEquals(page, shadow.getLastLoadedUrl());

        WebViewFragment.AndroidJavaScript client = (WebViewFragment.AndroidJavaScript) shadow.getJavascriptInterface("client");
        client.enterUrl();
        AppHarness.pump(300);
        String call = shadow.getLastLoadedUrl();
        // enterUrl has to answer by loading a javascript: call to app.getUserInfo that carries the
        // account's sid. The URL itself is the failure message, so a wrong call shows what was
        // loaded.
        assertTrue(call, call.startsWith("javascript:app.getUserInfo(") && call.contains(App.myAccount.data.sid));

        client.goToWebView(page + "?from=bridge");
        Activity next = AppHarness.followStarted();
        assertEquals(WebViewActivity.class, next.getClass());
        assertEquals(page + "?from=bridge", next.getIntent().getStringExtra("url"));

        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "app://addAddress"));
        assertEquals(EditAddrActivity.class, AppHarness.followStarted().getClass());

        client.closePage();
        assertTrue(web.isFinishing());
    }
}
