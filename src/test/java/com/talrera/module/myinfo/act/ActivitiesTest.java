/*
 * Three independent flows, each logged in with its own phone number. The first finds the daily
 * sign-in panel among the home screen's pop-ups and claims the first day. The second opens the
 * activity centre, whose list has one ended entry. The third opens the fans-group dialog, which
 * copies a WeChat id. Each screen is reached as a user would reach it, and results are read from
 * visible text, toasts and the system clipboard.
 */
package com.talrera.module.myinfo.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.common.SignInDialog;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.module.myinfo.MyInfoSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Daily sign-in, activity centre, fans group. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActivitiesTest {

    @Test
    public void signingInShowsTheRewardPanelAlone() {
        FragmentActivity home = (FragmentActivity) AppHarness.loginByPhone("13800001901");
        // The home screen's pop-ups come one after another; the sign-in panel is among them.
        DialogFragment[] sign = new DialogFragment[1];
        // Each poll walks the dialogs currently shown and cancels any that comes before the
        // sign-in panel, so the next queued pop-up can appear. When the panel turns up, it is
        // stored in the one-slot array so the lambda can hand it out, and the poll ends.
        assertTrue(AppHarness.pump(30000, () -> {
            for (DialogFragment d : AppHarness.dialogs(home.getSupportFragmentManager())) {
                if (d instanceof SignInDialog) return (sign[0] = d) != null;
                d.getDialog().cancel();
            }
            return false;
        }));
        View panel = sign[0].getDialog().getWindow().getDecorView();
        assertTrue(AppHarness.texts(panel).toString(), AppHarness.texts(panel).contains("连续签到领金币"));

        panel.findViewById(R.id.qy).performClick();
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(panel).contains("第1天签到奖励")));
        List<String> shown = AppHarness.texts(panel);
        // A first-day sign-in adds 5 coins to the 100 a new account starts with, giving the
        // balance of 105.
        assertTrue(shown.toString(), shown.contains("5") && shown.contains("金币已存入账户，余额105"));
        // After claiming, the prompt and pending labels must be gone and the sign button hidden,
        // so the panel shows only the reward.
        assertFalse(shown.toString(), shown.contains("连续签到领金币") || shown.contains("待领取"));
        assertFalse(panel.findViewById(R.id.qy).isShown());
    }

    @Test
    public void activityCentreMarksTheEndedOneAndOpensTheOther() {
        Activity home = AppHarness.loginByPhone("13800001902");
        assertTrue(MyInfoSteps.tapText(MyInfoSteps.openMeTab(home), "活动中心"));
        Activity centre = AppHarness.await(home, ActCenterActivity.class, 5000);
        RecyclerView list = centre.findViewById(R.id.a11);
        assertTrue(AppHarness.pump(10000, () -> list.getChildCount() == 2));
        assertFalse(AppHarness.texts(list.getChildAt(0)).contains("已结束"));
        // The second card's only visible text is the ended label, while the first card has none.
        // Clicking the first card must then open the invite QR screen.
        assertEquals(List.of("已结束"), AppHarness.texts(list.getChildAt(1)));

        list.getChildAt(0).performClick();
        assertTrue(AppHarness.await(centre, InviteQRCodeActivity.class, 5000) instanceof InviteQRCodeActivity);
    }

    @Test
    public void fansGroupCopiesTheWechatId() {
        Activity home = AppHarness.loginByPhone("13800001903");
        View me = MyInfoSteps.openMeTab(home);
        assertTrue(AppHarness.pump(5000, () -> MyInfoSteps.tapText(me, "加微信福利")));
        assertTrue(AppHarness.screenTexts(home).toString(), AppHarness.pump(5000, () -> AppHarness.screenTexts(home).contains("微信号：ddly_fans")));
        assertTrue(AppHarness.clickDialogText((FragmentActivity) home, "复制"));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ddly_fans", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
