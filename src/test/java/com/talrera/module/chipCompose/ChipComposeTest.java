package com.talrera.module.chipCompose;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.DollsTestSupport;
import com.talrera.module.myinfo.MyInfoSteps;
import com.talrera.module.wawajiLive.RoundPlayer;
import com.talrera.view.dialog.SuccessFailNewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** J27: the chips caught on a chip machine make the doll once there are enough of them. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChipComposeTest {

    @Test
    public void twoChipsComposeTheDollAndOneIsNotEnough() throws Exception {
        Activity home = AppHarness.loginByPhone("13800017271");
        // 碎片小熊 (room 2021, machine 9021): a catch is one chip, two make the doll; the room counts them
        FragmentActivity room = RoundPlayer.enter("2021");
        TextView counter = room.findViewById(R.id.a9d);
        assertTrue(AppHarness.pump(5000, () -> "0/2".contentEquals(counter.getText())));
        room.findViewById(R.id.a04).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(room).contains("90")));
        RoundPlayer.catchWithButtons(room, "2021");
        assertTrue(AppHarness.screenTexts(room).toString(), AppHarness.pump(10000, () -> AppHarness.screenTexts(room).contains("再来一局")));
        // closing the result flies the chip to the counter
        AppHarness.dialogs(room.getSupportFragmentManager()).stream().filter(d -> d instanceof SuccessFailNewDialog)
                .findFirst().get().getDialog().findViewById(R.id.oo).performClick();
        assertTrue(AppHarness.pump(5000, () -> "1/2".contentEquals(counter.getText())));
        room.findViewById(R.id.o3).performClick();
        RoundPlayer.close(room);
        FragmentActivity dolls = (FragmentActivity) DollsTestSupport.openMyDolls(home);
        assertTrue(AppHarness.pump(5000, () -> MyInfoSteps.tapText(dolls.getWindow().getDecorView(), "娃娃碎片")));
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(dolls).contains("碎片小熊")));
        compose(dolls).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(dolls).contains("碎片不足，去抓碎片")));
        for (androidx.fragment.app.DialogFragment d : AppHarness.dialogs(dolls.getSupportFragmentManager())) {
            d.dismissAllowingStateLoss();
        }

        RoundPlayer.play("2021", "9021", true);
        AppHarness.pump(300);
        compose(dolls).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(dolls).contains("去合成")));
        assertTrue(AppHarness.clickDialogText(dolls, "去合成"));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(dolls).contains("确定要消耗2个娃娃碎片合成碎片小熊")));
        assertTrue(AppHarness.clickDialogText(dolls, "确定"));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.dialogs(dolls.getSupportFragmentManager())
                .stream().anyMatch(d -> d instanceof ComposeSuccessDialog)));
        assertTrue(AppHarness.screenTexts(dolls).contains("碎片小熊"));
    }

    /** The compose button of the chip bag's row of 碎片小熊. */
    private static View compose(Activity dolls) {
        View row = DollsTestSupport.row(dolls.getWindow().getDecorView(), "碎片小熊");
        return row.findViewById(R.id.a4s);
    }
}
