package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.common.register.RegisterByWechatActivity;
import com.talrera.ddleyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J2 WeChat login, on a phone without WeChat. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginActivityTest {

    @Test
    public void wechatLoginAsksForTheAgreementThenTellsToInstallWechatAndStaysOnLogin() {
        AppHarness.startServer();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // not ticked: the agreement is asked for and nothing starts
        login.findViewById(R.id.tv).performClick();
        assertEquals(login.getString(R.string.h1), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        login.findViewById(R.id.oi).performClick();
        login.findViewById(R.id.tv).performClick();
        Activity wechat = AppHarness.followStarted();
        assertEquals(RegisterByWechatActivity.class, wechat.getClass());
        AppHarness.pump(300);

        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(wechat.isFinishing());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse("the loading stays", loading != null && loading.isShowing());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
