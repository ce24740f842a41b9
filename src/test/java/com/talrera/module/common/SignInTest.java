package com.talrera.module.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.UserRegisterGiftDialog;
import com.talrera.module.myinfo.settings.YouthModeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** J42 daily sign-in: the seven-day panel on the home screen, its reward, and once a day only. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignInTest {

    @Test
    public void signingInPaysTheFirstDaysCoinsAndTheSameDayThePanelDoesNotComeBack() {
        FragmentActivity home = (FragmentActivity) AppHarness.loginByPhone("13800003401");
        dialog(home, UserRegisterGiftDialog.class).findViewById(R.id.ch).performClick();
        dialog(home, YouthModeDialog.class);
        assertTrue(AppHarness.clickDialogText(home, "确定"));

        View sign = dialog(home, SignInDialog.class);
        assertTrue(AppHarness.texts(sign).toString(), AppHarness.texts(sign).containsAll(
                Arrays.asList("连续签到领金币", "第1天", "第2天", "明天领", "第7天")));
        sign.findViewById(R.id.qy).performClick();
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(sign).contains("第1天签到奖励")));
        List<String> reward = AppHarness.texts(sign);
        assertTrue(reward.toString(), reward.containsAll(Arrays.asList("5", "金币已存入账户，余额105")));
        assertFalse(reward.toString(), reward.contains("连续签到领金币"));
        sign.findViewById(R.id.oq).performClick();
        AppHarness.pump(500);

        // the app is closed and started again the same day: the server refuses a second sign-in, so the chain of
        // home pop-ups goes on past the sign-in step to the time-limited gift without stopping
        home.finish();
        Instrumentation system = new Instrumentation();
        system.callActivityOnPause(home);
        system.callActivityOnStop(home);
        system.callActivityOnDestroy(home);
        Activity welcome = AppHarness.launch();
        AppHarness.pump(500);
        AppHarness.clickDialogText((FragmentActivity) welcome, "同意");
        FragmentActivity again = (FragmentActivity) AppHarness.await(welcome, HomeActivity.class, 30000);
        dialog(again, TimeLimitDialog.class);
        for (DialogFragment d : AppHarness.dialogs(again.getSupportFragmentManager())) {
            assertFalse(d instanceof SignInDialog);
        }
    }

    /** The window of the dialog of this class once it shows. */
    private static View dialog(FragmentActivity a, Class<? extends DialogFragment> cls) {
        View[] found = new View[1];
        AppHarness.pump(15000, () -> {
            for (DialogFragment d : AppHarness.dialogs(a.getSupportFragmentManager())) {
                if (cls.isInstance(d)) found[0] = d.getDialog().getWindow().getDecorView();
            }
            return found[0] != null;
        });
        assertTrue("no " + cls.getSimpleName(), found[0] != null);
        return found[0];
    }
}
