package com.talrera.module.customerService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.wawajiLive.RoundPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J24: a lost round is appealed from the play records; the appeal shows in the appeal records. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppealTest {

    @Test
    public void aLostRoundIsAppealedOnceWithAReasonAndEnoughWords() throws Exception {
        AppHarness.loginByPhone("13900020002");
        RoundPlayer.play("2003", "9003", false);   // 粉色兔子, missed
        RoundPlayer.play("2005", "9005", true);    // 黄色小鸭, caught

        Activity dolls = Robolectric.buildActivity(MyDollActivity.class).setup().get();
        dolls.findViewById(R.id.dh).performClick();
        Activity records = AppHarness.await(dolls, DollsRecordActivity.class, 5000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(records).contains("未抓中")));
        assertTrue(AppHarness.screenTexts(records).contains("成功抓中"));

        // a caught round has nothing to appeal
        assertTrue(tap(records.getWindow().getDecorView(), "成功抓中"));
        assertNull(AppHarness.followStarted());

        assertTrue(tap(records.getWindow().getDecorView(), "未抓中"));
        Activity appeal = AppHarness.await(records, AppealActivity.class, 5000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(appeal).contains("画面卡顿")));
        assertTrue(AppHarness.screenTexts(appeal).contains("粉色兔子"));
        assertTrue(tap(appeal.getWindow().getDecorView(), "画面卡顿"));
        EditText reason = appeal.findViewById(R.id.k3);
        reason.setText("卡住了");
        appeal.findViewById(R.id.d0).performClick();
        assertEquals("提交内容不少于8个字", ShadowToast.getTextOfLatestToast());
        AppHarness.pump(100);
        reason.setText("画面一直卡住，爪子没有动");
        appeal.findViewById(R.id.d0).performClick();
        assertTrue(AppHarness.pump(5000, () -> "申诉成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(appeal.isFinishing());

        // the record now reads 申诉中 and cannot be appealed again
        Activity again = Robolectric.buildActivity(DollsRecordActivity.class, records.getIntent()).setup().get();
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(again).contains("申诉中")));
        assertTrue(tap(again.getWindow().getDecorView(), "申诉中"));
        assertNull(AppHarness.followStarted());

        again.findViewById(R.id.a7e).performClick();
        Activity appeals = AppHarness.await(again, AppealRecordActivity.class, 5000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(appeals).contains("画面一直卡住，爪子没有动")));
        assertTrue(AppHarness.screenTexts(appeals).contains("粉色兔子"));
        assertTrue(AppHarness.screenTexts(appeals).contains("申诉中"));
    }

    /** Taps the text as a finger would: the nearest view around it that takes clicks gets it. */
    private static boolean tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
