package com.talrera.module.myinfo.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J48 youth mode: set the lock with a password, what the lock blocks, and lifting it. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class YoungModelPasswordActivityTest {

    @Test
    public void homePromptSetsTheLockWhichBlocksPayingUntilThePasswordLiftsIt() {
        // as in a fresh process: no welcome gift shown yet (the app's statics outlive a test here)
        App.userRegisterGift.clear();
        FragmentActivity home = (FragmentActivity) AppHarness.loginByPhone("13800004810");
        // the welcome gift comes first; once it is closed the home screen offers youth mode
        assertTrue(AppHarness.pump(10000, () -> dialog(home, "UserRegisterGiftDialog") != null));
        dialog(home, "UserRegisterGiftDialog").getDialog().findViewById(R.id.ch).performClick();
        assertTrue(AppHarness.pump(5000, () -> dialog(home, "YouthModeDialog") != null));
        dialog(home, "YouthModeDialog").getDialog().findViewById(R.id.ac7).performClick();
        Activity password = AppHarness.await(home, YoungModelPasswordActivity.class, 5000);
        assertTrue(AppHarness.screenTexts(password).contains("设置密码"));
        type(password, R.id.jy, "1234");
        password.findViewById(R.id.acl).performClick();
        assertTrue(AppHarness.screenTexts(password).contains("请再次输入密码"));
        type(password, R.id.jz, "1234");
        password.findViewById(R.id.a9s).performClick();
        Activity back = AppHarness.await(password, HomeActivity.class, 5000);
        assertEquals(HomeActivity.class, back.getClass());
        assertEquals("青少年成功开启", ShadowToast.getTextOfLatestToast());

        // locked: a coin package cannot be paid for
        FragmentActivity buy = Robolectric.buildActivity(BuyActivity.class).setup().get();
        RecyclerView packages = buy.findViewById(R.id.a15);
        assertTrue(AppHarness.texts(buy.getWindow().getDecorView()).toString(), AppHarness.pump(5000, () -> AppHarness.texts(packages).contains("¥ 6.0")));
        assertTrue(clickRow(packages, 0));
        AppHarness.pump(300);
        assertTrue(AppHarness.screenTexts(buy).toString(), payButton(buy));
        AppHarness.pump(300);
        assertTrue(AppHarness.screenTexts(buy).toString(),
                AppHarness.screenTexts(buy).contains("青少年模式下无法充值，如需充值请先关闭青少年模式"));

        // settings show the lock; its row leads straight to the password that lifts it
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(AppHarness.screenTexts(settings).contains("已开启"));
        settings.findViewById(R.id.ah8).performClick();
        Activity unlock = AppHarness.await(settings, YoungModelPasswordActivity.class, 5000);
        assertTrue(AppHarness.screenTexts(unlock).contains("关闭青少年模式"));
        type(unlock, R.id.jy, "1234");
        unlock.findViewById(R.id.acl).performClick();
        assertTrue(AppHarness.pump(5000, () -> "青少年模式已关闭".equals(ShadowToast.getTextOfLatestToast())));
        Activity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(AppHarness.screenTexts(again).contains("已关闭"));
    }

    @Test
    public void shortOrUnmatchedPasswordsAreRefusedAndAWrongOneKeepsTheLockUntilAnSmsCodeLiftsIt() {
        Activity home = AppHarness.loginByPhone("13800004811");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(AppHarness.screenTexts(settings).contains("已关闭"));
        settings.findViewById(R.id.ah8).performClick();
        Activity intro = AppHarness.await(settings, SettingYoungModelActivity.class, 5000);
        intro.findViewById(R.id.acz).performClick();
        Activity password = AppHarness.await(intro, YoungModelPasswordActivity.class, 5000);
        type(password, R.id.jy, "12");
        password.findViewById(R.id.acl).performClick();
        assertEquals("请输入4位数的密码", ShadowToast.getTextOfLatestToast());
        type(password, R.id.jy, "1234");
        password.findViewById(R.id.acl).performClick();
        type(password, R.id.jz, "4321");
        password.findViewById(R.id.a9s).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(password, R.id.jz, "1234");
        password.findViewById(R.id.a9s).performClick();
        assertTrue(AppHarness.pump(5000, () -> "青少年成功开启".equals(ShadowToast.getTextOfLatestToast())));

        Activity unlock = Robolectric.buildActivity(YoungModelPasswordActivity.class).setup().get();
        type(unlock, R.id.jy, "0000");
        unlock.findViewById(R.id.acl).performClick();
        assertTrue(AppHarness.pump(5000, () -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(unlock.isFinishing());
        assertTrue(AppHarness.screenTexts(Robolectric.buildActivity(SettingsActivity.class).setup().get()).contains("已开启"));

        // forgotten password: an SMS code to the phone lifts the lock
        unlock.findViewById(R.id.aax).performClick();
        Activity sms = AppHarness.await(unlock, com.talrera.module.main.PhoneLoginActivity.class, 5000);
        type(sms, R.id.k0, "13800004811");
        sms.findViewById(R.id.a9j).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.startServer().smsCode("13800004811") != null));
        type(sms, R.id.js, AppHarness.startServer().smsCode("13800004811"));
        sms.findViewById(R.id.ac0).performClick();
        assertTrue(AppHarness.pump(5000, () -> "青少年模式已关闭".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppHarness.screenTexts(Robolectric.buildActivity(SettingsActivity.class).setup().get()).contains("已关闭"));
    }

    private static DialogFragment dialog(FragmentActivity a, String simpleName) {
        for (DialogFragment d : AppHarness.dialogs(a.getSupportFragmentManager())) {
            if (d.getClass().getSimpleName().equals(simpleName)) return d;
        }
        return null;
    }

    private static void type(Activity a, int field, String text) {
        ((EditText) a.findViewById(field)).setText(text);
    }

    private static boolean clickRow(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static boolean payButton(FragmentActivity a) {
        for (DialogFragment d : AppHarness.dialogs(a.getSupportFragmentManager())) {
            View pay = d.getDialog().findViewById(R.id.afl);
            if (pay != null) return pay.performClick();
        }
        return false;
    }
}
