/*
 * Opens the feedback screen directly after a login. Submitting empty text must only show a toast
 * and keep the screen open. Submitting real text must finish the screen with a success toast.
 */
package com.talrera.module.myinfo.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Feedback (opened directly; nothing starts it in this version): empty text is refused, text is sent. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedbackActivityTest {

    @Test
    public void emptyFeedbackIsRefusedAndTextIsSent() {
        AppHarness.loginByPhone("13800005010");
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.a36).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.hh)).setText("希望多上新娃娃");
        // 293 is 300 less the seven characters typed, so the remaining-length text has to update
        // as soon as the text is set.
        assertTrue(AppHarness.screenTexts(feedback).contains("293"));
        feedback.findViewById(R.id.a36).performClick();
        // Finishing waits on the server's answer, so it is polled here instead of checked at once.
        assertTrue(AppHarness.pump(5000, feedback::isFinishing));
        assertEquals("反馈成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }
}
