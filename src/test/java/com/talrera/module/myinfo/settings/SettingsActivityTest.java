/*
 * Checks logging out from the settings screen against the running StandInServer. The account's sid
 * is saved after login. Cancelling the aby confirmation must leave that sid in App.myAccount.
 * Confirming with 退出 must open LoginActivity and make the server answer code 304 for the old sid.
 * A fresh app launch past the consent dialog must land on LoginActivity again, so the session was
 * not kept on the device.
 */
package com.talrera.module.myinfo.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.main.LoginActivity;
import com.talrera.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;


import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Log out from the settings screen: cancel keeps the session, confirm ends it. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsActivityTest {

    @Test
    public void logOutEndsTheSessionAndTheNextStartAsksToLogIn() throws Exception {
        StandInServer server = AppHarness.startServer();
        AppHarness.loginByPhone("13800000331");
        // Kept so the test can compare it after the cancel and later query the server with the
        // ended session.
        String sid = App.myAccount.data.sid;
        FragmentActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.aby).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.clickDialogText(settings, "取消")));
        // A short pump so the dismissed dialog is gone before its question text is looked for.
        AppHarness.pump(200);
        assertEquals(sid, App.myAccount.data.sid);
        assertFalse(AppHarness.screenTexts(settings).contains("确定退出登录吗?"));
        settings.findViewById(R.id.aby).performClick();
        assertTrue(AppHarness.screenTexts(settings).toString(), AppHarness.pump(5000, () -> AppHarness.screenTexts(settings).contains("确定退出登录吗?")));
        assertTrue(AppHarness.clickDialogText(settings, "退出"));
        assertEquals(LoginActivity.class, AppHarness.await(settings, LoginActivity.class, 5000).getClass());
        // Polled rather than asked once, so a logout that reaches the server later still passes; a
        // 304 for the old sid is taken as the ended session.
        assertTrue(AppHarness.pump(5000, () -> get(server, "api/userController/myPersonalCenter?sessionId=" + sid).contains("\"code\":304")));

        Activity welcome = AppHarness.launch();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.clickDialogText((FragmentActivity) welcome, "同意")));
        assertEquals(LoginActivity.class, AppHarness.await(welcome, LoginActivity.class, 20000).getClass());
    }

    private static String get(StandInServer server, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.httpPort() + "/" + path).openConnection();
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
