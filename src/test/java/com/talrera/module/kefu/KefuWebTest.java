/*
 * Checks that the me tab's customer-service entry opens KefuWeb. The web view must load a URL
 * whose sessionId parameter is the current account's sid, and fetching that URL must return a page
 * with the service title.
 */
package com.talrera.module.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.module.app.App;
import com.talrera.module.myinfo.MyInfoSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Customer service: the personal centre's entry opens the service page for this account. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KefuWebTest {

    @Test
    public void serviceEntryOpensTheServicePageWithTheAccountsSession() throws Exception {
        Activity home = AppHarness.loginByPhone("13800005210");
        View me = MyInfoSteps.openMeTab(home);
        // The entry appears only after the me tab has loaded, so pump waits up to 10 s, with the
        // tab's texts as the failure message.
        assertTrue(AppHarness.texts(me).toString(), AppHarness.pump(10000, () -> AppHarness.texts(me).contains("在线客服")));
        assertTrue(MyInfoSteps.tapText(me, "在线客服"));
        Activity kefu = AppHarness.await(home, KefuWeb.class, 5000);
        assertEquals(KefuWeb.class, kefu.getClass());
        AppHarness.pump(500);

        // Robolectric's WebView only records the last URL it was asked to load, so the test reads
        // that URL and fetches the page itself.
        String loaded = shadowOf(MyInfoSteps.systemWebView(kefu.getWindow().getDecorView())).getLastLoadedUrl();
        Uri url = Uri.parse(loaded);
        assertEquals(App.myAccount.data.sid, url.getQueryParameter("sessionId"));
        // Fetching the URL directly proves the server serves the page for this session.
        try (InputStream in = new URL(loaded).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("在线客服"));
        }
    }
}
