package com.talrera.module.chipCompose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.wawajiLive.RoundPlayer;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** J27: the chips caught on a chip machine make the doll once there are enough of them. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChipComposeTest {

    @Test
    public void twoChipsComposeTheDollAndOneIsNotEnough() throws Exception {
        AppHarness.loginByPhone("13900020003");
        // 碎片小熊 (room 2021, machine 9021): a catch is one chip, two make the doll
        RoundPlayer.play("2021", "9021", true);

        Activity dolls = openChips();
        row(dolls, R.id.a4q).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(dolls).contains("已集齐1/2个碎片")));
        for (androidx.fragment.app.DialogFragment d : AppHarness.dialogs(((FragmentActivity) dolls).getSupportFragmentManager())) {
            d.dismissAllowingStateLoss();
        }
        AppHarness.pump(200);
        row(dolls, R.id.a4s).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(dolls).contains("碎片不足，去抓碎片")));
        assertTrue(AppHarness.screenTexts(dolls).contains("1/2"));
        // not enough: the button leads to the machine instead of composing
        assertTrue(AppHarness.clickDialogText((FragmentActivity) dolls, "碎片不足，去抓碎片"));
        Activity machine = AppHarness.await(dolls, WaWaLiveRoomActivity.class, 5000);
        assertEquals("2021", ((WaWaLiveRoomActivity) machine).info.getRoomId());
        machine.finish();

        RoundPlayer.play("2021", "9021", true);
        Activity again = openChips();
        assertTrue(AppHarness.screenTexts(again).contains("娃娃碎片：2"));
        row(again, R.id.a4s).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(again).contains("去合成")));
        assertTrue(AppHarness.screenTexts(again).contains("2/2"));
        assertTrue(AppHarness.clickDialogText((FragmentActivity) again, "去合成"));
        AppHarness.pump(300);
        assertTrue(AppHarness.screenTexts(again).contains("确定要消耗2个娃娃碎片合成碎片小熊"));
        assertTrue(AppHarness.clickDialogText((FragmentActivity) again, "确定"));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.dialogs(((FragmentActivity) again).getSupportFragmentManager())
                .stream().anyMatch(d -> d instanceof ComposeSuccessDialog)));
        assertTrue(AppHarness.screenTexts(again).contains("碎片小熊"));

        // the chips are used up and the doll is in the deposit
        Activity after = Robolectric.buildActivity(MyDollActivity.class).setup().get();
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(after).contains("共抓中1个，1个寄存中")));
        assertTrue(tap(after.getWindow().getDecorView(), "娃娃碎片"));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(after).contains("娃娃还在娃娃机里")));
    }

    /** My dolls at its chips page, once the chip bag has loaded. */
    private static Activity openChips() {
        Activity dolls = Robolectric.buildActivity(MyDollActivity.class).setup().get();
        assertTrue(AppHarness.pump(5000, () -> tap(dolls.getWindow().getDecorView(), "娃娃碎片")));
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(dolls).contains("碎片小熊")));
        return dolls;
    }

    /** The view with this id in the chip bag's row of 碎片小熊. */
    private static View row(Activity dolls, int id) {
        View name = find(dolls.getWindow().getDecorView(), "碎片小熊");
        View row = name;
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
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
