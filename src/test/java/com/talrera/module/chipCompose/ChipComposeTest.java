package com.talrera.module.chipCompose;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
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
import org.robolectric.shadows.ShadowChoreographer;

/** The chips caught on a chip machine make the doll once there are enough of them. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChipComposeTest {

    @Test
    public void twoChipsComposeTheDollAndOneIsNotEnough() throws Exception {
        Activity home = AppHarness.loginByPhone("13800017271");
        // 碎片小熊 (room 2021, machine 9021): a catch is one chip, two make the doll; the room counts them
        FragmentActivity room = catchAChip("0/2", "90");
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
        dolls.finish();

        // the second chip completes the set: the star runs, and the room's own compose button makes the doll
        // the frames follow the pumped clock, so the star's run (its loop ends after one repeat here) is seen
        ShadowChoreographer.setPaused(true);
        FragmentActivity again = catchAChip("1/2", "80");
        TextView counter = again.findViewById(R.id.a9d);
        assertTrue(AppHarness.pump(5000, () -> "2/2".contentEquals(counter.getText())));
        LottieAnimationView star = again.findViewById(R.id.u7);
        assertTrue(AppHarness.pump(5000, star::isAnimating));
        again.findViewById(R.id.fs).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(again).contains("去合成")));
        assertTrue(AppHarness.clickDialogText(again, "去合成"));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(again).contains("确定要消耗2个娃娃碎片合成碎片小熊")));
        assertTrue(AppHarness.clickDialogText(again, "确定"));
        assertTrue(AppHarness.pump(5000, () -> "0/2".contentEquals(counter.getText())));
    }

    /** In room 2021 (its counter reading so), a round with the room's buttons catches a chip; closing the result flies it in. */
    private static FragmentActivity catchAChip(String chips, String coinsAfter) throws Exception {
        FragmentActivity room = RoundPlayer.enter("2021");
        TextView counter = room.findViewById(R.id.a9d);
        assertTrue(AppHarness.pump(5000, () -> chips.contentEquals(counter.getText())));
        room.findViewById(R.id.a04).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(room).contains(coinsAfter)));
        RoundPlayer.catchWithButtons(room, "2021");
        assertTrue(AppHarness.screenTexts(room).toString(), AppHarness.pump(10000, () -> AppHarness.screenTexts(room).contains("再来一局")));
        AppHarness.dialogs(room.getSupportFragmentManager()).stream().filter(d -> d instanceof SuccessFailNewDialog)
                .findFirst().get().getDialog().findViewById(R.id.oo).performClick();
        assertTrue(AppHarness.pump(5000, () -> !chips.contentEquals(counter.getText())));
        return room;
    }

    /** The compose button of the chip bag's row of 碎片小熊. */
    private static View compose(Activity dolls) {
        View row = DollsTestSupport.row(dolls.getWindow().getDecorView(), "碎片小熊");
        return row.findViewById(R.id.a4s);
    }
}
