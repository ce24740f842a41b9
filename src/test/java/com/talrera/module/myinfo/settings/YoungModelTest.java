/*
 * Walks youth mode from off to on and back again on one account. From settings, ah8 leads through
 * SettingYoungModelActivity to YoungModelPasswordActivity. There, a mismatched second entry is
 * refused, and a matching one turns the mode on and returns to HomeActivity. A newly built
 * settings screen then shows 已开启, and ah8 opens the same password activity in its closing form. In
 * that form a wrong password is refused and the one that was set closes the mode.
 */
package com.talrera.module.myinfo.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Youth mode: set a lock from the settings (a mismatch first), a wrong password, close it. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class YoungModelTest {

    @Test
    public void lockIsSetAfterAMismatchAndClosedOnlyWithItsPassword() {
        AppHarness.loginByPhone("13800004810");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(AppHarness.screenTexts(settings).contains("已关闭"));
        settings.findViewById(R.id.ah8).performClick();
        Activity intro = AppHarness.await(settings, SettingYoungModelActivity.class, 5000);
        intro.findViewById(R.id.acz).performClick();
        Activity set = AppHarness.await(intro, YoungModelPasswordActivity.class, 5000);
        ((EditText) set.findViewById(R.id.jy)).setText("1234");
        set.findViewById(R.id.acl).performClick();
        ((EditText) set.findViewById(R.id.jz)).setText("4321");
        set.findViewById(R.id.a9s).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.jz)).setText("1234");
        set.findViewById(R.id.a9s).performClick();
        // Only the matching pair finishes the activity, and the success toast and the move to
        // HomeActivity both follow from that.
        assertTrue(AppHarness.pump(5000, set::isFinishing));
        assertEquals("青少年成功开启", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class, AppHarness.await(set, HomeActivity.class, 5000).getClass());

        // Built anew so the status label is read after the lock was set, instead of from the
        // screen built before it.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(AppHarness.screenTexts(settings).contains("已开启"));
        settings.findViewById(R.id.ah8).performClick();
        Activity close = AppHarness.await(settings, YoungModelPasswordActivity.class, 5000);
        assertTrue(AppHarness.screenTexts(close).contains("关闭青少年模式"));
        ((EditText) close.findViewById(R.id.jy)).setText("9999");
        close.findViewById(R.id.acl).performClick();
        // The toast is polled rather than read straight after the tap, so an answer that arrives
        // later still counts; 9999 differs from the 1234 set above.
        assertTrue(AppHarness.pump(5000, () -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) close.findViewById(R.id.jy)).setText("1234");
        close.findViewById(R.id.acl).performClick();
        assertTrue(AppHarness.pump(5000, close::isFinishing));
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast());
    }
}
