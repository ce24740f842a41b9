/*
 * Changes the account phone from the profile. The profile's phone row starts the phone-login
 * screen for a result, in its change-phone mode. The test builds that screen from the captured
 * intent, requests an SMS code, reads the code from the local server and submits it. A successful
 * change must show the new masked number on the profile. A wrong code, or a number already owned
 * by another account, must be refused and leave the old number in place. The get helper makes
 * plain HTTP calls to the same server to create that competing account.
 */
package com.talrera.module.myinfo.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Changing the account phone from the personal info screen. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonalInfoBindPhoneTest {

    @Test
    public void changePhoneGivesTheNewNumberOnPersonalInfo() {
        StandInServer server = AppHarness.startServer();
        AppHarness.loginByPhone("13800000311");
        Activity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertTrue(AppHarness.screenTexts(info).toString(), AppHarness.screenTexts(info).contains("138****0311"));

        // Robolectric only records the start request, so the captured intent is used to build the
        // bind screen by hand.
        ShadowActivity.IntentForResult bindIntent = openBindScreen(info);
        Activity bind = Robolectric.buildActivity(PhoneLoginActivity.class, bindIntent.intent).setup().get();
        assertTrue(AppHarness.screenTexts(bind).toString(), AppHarness.screenTexts(bind).contains("修改手机号"));
        submit(server, bind, "13800000312");

        assertTrue(AppHarness.pump(10000, bind::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The result is delivered as cancelled with no data, so the new number the profile shows
        // cannot come from result data.
        shadowOf(info).receiveResult(bindIntent.intent, Activity.RESULT_CANCELED, null);
        assertTrue(AppHarness.screenTexts(info).toString(), AppHarness.screenTexts(info).contains("138****0312"));
    }

    @Test
    public void wrongCodeOrAPhoneOfAnotherAccountIsRefused() throws Exception {
        StandInServer server = AppHarness.startServer();
        // another user signs up with this phone on their own phone
        String taken = "13800000314";
        get(server, "api/sys/sendSmsCode?phone=" + taken + "&type=login");
        // Logging in through the API with the code the server issued creates the other account
        // that owns this phone, before the test user tries to claim it.
        assertTrue(get(server, "api/login/login?phone=" + taken + "&verifycode=" + server.smsCode(taken)).contains("\"code\":200"));

        AppHarness.loginByPhone("13800000313");
        Activity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        Activity bind = Robolectric.buildActivity(PhoneLoginActivity.class, openBindScreen(info).intent).setup().get();

        ((EditText) bind.findViewById(R.id.k0)).setText(taken);
        bind.findViewById(R.id.a9j).performClick();
        // The code only exists after the send request reaches the server, so it is polled for.
        assertTrue(AppHarness.pump(10000, () -> server.smsCode(taken) != null));
        String code = server.smsCode(taken);
        ((EditText) bind.findViewById(R.id.js)).setText(code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        bind.findViewById(R.id.ac0).performClick();
        assertTrue(AppHarness.pump(10000, () -> "请输入正确的短信验证码".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(bind.isFinishing());

        ((EditText) bind.findViewById(R.id.js)).setText(code);
        bind.findViewById(R.id.ac0).performClick();
        // With the right code, the change is still refused because the number belongs to the other
        // account.
        assertTrue(AppHarness.pump(10000, () -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(bind.isFinishing());
        info.finish();
        // A newly built profile screen, built after the first one has finished, checks the stored
        // phone instead of text left on the first screen.
        Activity again = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertTrue(AppHarness.screenTexts(again).toString(), AppHarness.screenTexts(again).contains("138****0313"));
    }

    /**
     * Taps the phone row and returns the started intent, failing unless it targets the phone-login
     * screen.
     */
    private static ShadowActivity.IntentForResult openBindScreen(Activity info) {
        info.findViewById(R.id.cw).performClick();
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(PhoneLoginActivity.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** Asks for a code for the phone and submits it. */
    private static void submit(StandInServer server, Activity bind, String phone) {
        ((EditText) bind.findViewById(R.id.k0)).setText(phone);
        bind.findViewById(R.id.a9j).performClick();
        assertTrue(AppHarness.pump(10000, () -> server.smsCode(phone) != null));
        ((EditText) bind.findViewById(R.id.js)).setText(server.smsCode(phone));
        bind.findViewById(R.id.ac0).performClick();
    }

    /**
     * Sends a GET to the local server and returns the body as UTF-8. The finally block disconnects
     * even if reading fails.
     */
    private static String get(StandInServer server, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.httpPort() + "/" + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }
}
