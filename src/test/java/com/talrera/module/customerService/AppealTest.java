/*
 * Plays one missed round, then goes from my dolls to the play records, opens the appeal screen
 * from the missed row and submits an appeal. A reason of 3 characters is refused at once by toast,
 * a reason of 12 characters is accepted, and the appeal records screen opened from the records
 * must list it with the doll and its pending status.
 */
package com.talrera.module.customerService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.DollsTestSupport;
import com.talrera.module.myinfo.MyInfoSteps;
import com.talrera.module.wawajiLive.RoundPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A lost round is appealed from the play records; the appeal shows in the appeal records. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppealTest {

    @Test
    public void aLostRoundIsAppealedWithAReasonOfEnoughWords() throws Exception {
        Activity home = AppHarness.loginByPhone("13800017241");
        RoundPlayer.play("2003", "9003", false);   // 粉色兔子, missed
        Activity dolls = DollsTestSupport.openMyDolls(home);
        dolls.findViewById(R.id.dh).performClick();
        Activity records = AppHarness.await(dolls, DollsRecordActivity.class, 5000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(records).contains("未抓中")));

        assertTrue(MyInfoSteps.tapText(records.getWindow().getDecorView(), "未抓中"));
        Activity appeal = AppHarness.await(records, AppealActivity.class, 5000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(appeal).contains("画面卡顿")));
        assertTrue(MyInfoSteps.tapText(appeal.getWindow().getDecorView(), "画面卡顿"));
        EditText reason = appeal.findViewById(R.id.k3);
        reason.setText("卡住了");
        appeal.findViewById(R.id.d0).performClick();
        // Checked without waiting, because the length rule rejects before any request is made:
        // "卡住了" has 3 characters against the 8 required.
        assertEquals("提交内容不少于8个字", ShadowToast.getTextOfLatestToast());
        // Lets the looper run between the two clicks on R.id.d0.
        AppHarness.pump(100);
        reason.setText("画面一直卡住，爪子没有动");
        appeal.findViewById(R.id.d0).performClick();
        // Polled, since acceptance follows the server's reply; the new reason has 12 characters,
        // which passes the 8-character rule.
        assertTrue(AppHarness.pump(5000, () -> "申诉成功".equals(ShadowToast.getTextOfLatestToast())));

        records.findViewById(R.id.a7e).performClick();
        Activity appeals = AppHarness.await(records, AppealRecordActivity.class, 5000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(appeals).containsAll(
                java.util.Arrays.asList("画面一直卡住，爪子没有动", "粉色兔子", "申诉中"))));
    }
}
