/*
 * Drives the report screen end to end on a logged-in account. A dialog is dismissed first.
 * Submitting without a chosen question is refused, a question is then picked from a dialog list, a
 * short phone number is refused, and a valid one submits. A record screen built afterwards must
 * show the submitted text and the chosen question, so what the form sent has to be readable by the
 * record screen.
 */
package com.talrera.module.myinfo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.DollsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Report (opened directly; nothing starts it in this version): questions, checks, the record. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportActivityTest {

    @Test
    public void aReportWithAQuestionAndAValidPhoneIsKeptInTheRecord() {
        AppHarness.loginByPhone("13800005110");
        FragmentActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        // The screen opens behind a dialog, which is dismissed first; clickDialogText is retried
        // within the 5000 ms pump until it finds the button.
        assertTrue(AppHarness.pump(5000, () -> AppHarness.clickDialogText(report, "知道了")));
        AppHarness.pump(300);

        ((EditText) report.findViewById(R.id.k4)).setText("房间里的爪子抓不住");
        ((EditText) report.findViewById(R.id.k0)).setText("13800005110");
        // Text and phone are filled but no question is chosen yet, so tapping a9r must be refused
        // with the missing-content toast.
        DollsTestSupport.tap(report.findViewById(R.id.a9r));
        assertEquals("提交失败，您还有内容未填写", ShadowToast.getTextOfLatestToast());

        DollsTestSupport.tap(report.findViewById(R.id.ai1));
        assertTrue(AppHarness.screenTexts(report).toString(), AppHarness.pump(5000, () ->
                AppHarness.screenTexts(report).containsAll(java.util.List.of("游戏问题", "发货问题", "其他"))));
        // The question list is the first dialog fragment, and its item is clicked through that
        // dialog's own decor view, which is a separate window from the activity's.
        DialogFragment questions = AppHarness.dialogs(report.getSupportFragmentManager()).get(0);
        View list = questions.getDialog().getWindow().getDecorView();
        assertTrue(DollsTestSupport.clickItem(list, "游戏问题"));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(report).contains("游戏问题")));

        ((EditText) report.findViewById(R.id.k0)).setText("1380000");
        DollsTestSupport.tap(report.findViewById(R.id.a9r));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());

        ((EditText) report.findViewById(R.id.k0)).setText("13800005110");
        DollsTestSupport.tap(report.findViewById(R.id.a9r));
        assertTrue(AppHarness.pump(5000, report::isFinishing));
        assertEquals("提交成功，我们将尽快处理", ShadowToast.getTextOfLatestToast());

        // Built only after the submission finished, so the record list it loads must already hold
        // the new report with its text and question.
        Activity record = Robolectric.buildActivity(ReportRecordActivity.class).setup().get();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(record).contains("房间里的爪子抓不住")));
        assertTrue(AppHarness.screenTexts(record).contains("游戏问题"));
    }
}
