/*
 * Walks a first launch. It accepts the agreement dialog, reaches LoginActivity, opens phone login,
 * requests an SMS code, types the code the server issued and waits for HomeActivity. It then
 * launches again and expects the saved account to go straight to home, showing a doll name served
 * by the server.
 */
package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Launch (and the phone login that saves the account). */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {

    @Test
    public void firstLaunchOpensLoginAndASavedAccountOpensHomeWithTheServersDolls() {
        StandInServer server = AppHarness.startServer();
        Activity welcome = AppHarness.launch();
        // The agreement dialog can appear late, so clicking its accept text is retried for up to 5
        // s.
        assertTrue(AppHarness.pump(5000, () -> AppHarness.clickDialogText((FragmentActivity) welcome, "同意")));
        Activity login = AppHarness.await(welcome, LoginActivity.class, 30000);
        assertEquals(LoginActivity.class, login.getClass());

        login.findViewById(R.id.oi).performClick();
        login.findViewById(R.id.ta).performClick();
        Activity phone = AppHarness.await(login, PhoneLoginActivity.class, 10000);
        String number = "13800000001";
        ((EditText) phone.findViewById(R.id.k0)).setText(number);
        phone.findViewById(R.id.a9j).performClick();
        // The code is sent asynchronously, so the test waits until the server holds one for this
        // number before reading it.
        assertTrue(AppHarness.pump(5000, () -> server.smsCode(number) != null));
        ((EditText) phone.findViewById(R.id.js)).setText(server.smsCode(number));
        phone.findViewById(R.id.ac0).performClick();
        assertEquals(HomeActivity.class, AppHarness.await(phone, HomeActivity.class, 30000).getClass());

        // The second launch must skip the login screen because the first login saved the account;
        // 30 s allows for the welcome screen.
        Activity again = AppHarness.launch();
        Activity home = AppHarness.await(again, HomeActivity.class, 30000);
        assertEquals(HomeActivity.class, home.getClass());
        // the first doll type's first doll on the stand-in
        assertTrue(AppHarness.screenTexts(home).toString(),
                AppHarness.pump(10000, () -> AppHarness.screenTexts(home).toString().contains("棕色小熊")));
    }
}
