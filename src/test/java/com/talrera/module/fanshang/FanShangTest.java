package com.talrera.module.fanshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.wawajiLive.RoundPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A catch on the prize-pool machine is one draw of the pool, revealed on a scratch card. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FanShangTest {

    @Test
    public void aCatchDrawsOnePrizeOfThePoolAndThenNoDrawIsLeft() throws Exception {
        AppHarness.loginByPhone("13900020004");
        // 欧气赏 (room 2020, machine 9020): First赏 绿色恐龙 x1, A赏 蓝色海豚 x2, B赏 白色独角兽 x3, C赏 熊猫宝宝 x4
        // the catch, with the room's buttons, wins a draw; 下机抽赏 opens the pool, where it waits
        WaWaLiveRoomActivity room = RoundPlayer.enter("2020");
        room.findViewById(R.id.a04).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(room).contains("85")));
        RoundPlayer.catchWithButtons(room, "2020");
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(room).contains("恭喜获得1次欧气赏抽赏机会\n您可继续抓娃娃，再一起抽赏哦")));
        assertTrue(AppHarness.clickDialogText(room, "下机抽赏"));
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(room).contains("赏池剩余10/10")));
        find(room, FanShangDialog.class).getDialog().cancel();
        // the user leaves the room for their dolls
        room.findViewById(R.id.o3).performClick();
        RoundPlayer.close(room);

        FragmentActivity dolls = (FragmentActivity) Robolectric.buildActivity(MyDollActivity.class).setup().get();
        // the caught doll is below the page's header: scroll to it
        assertTrue(AppHarness.pump(10000, () -> scrollDown(dolls) && AppHarness.screenTexts(dolls).contains("未抽赏")));
        // the prize is not known yet, so nothing is in the deposit
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(dolls).contains("共抓中1个，0个寄存中")));
        assertTrue(tap(dolls.getWindow().getDecorView(), "未抽赏"));
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(dolls).contains("赏池剩余10/10")));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(dolls).containsAll(Arrays.asList("欧气赏赏池", "抽赏记录",
                "绿色恐龙", "First赏", "1/1", "蓝色海豚", "A赏", "2/2", "白色独角兽", "熊猫宝宝"))));

        find(dolls, ShangChiFragment.class).getView().findViewById(R.id.a8r).performClick();
        assertTrue(AppHarness.pump(5000, () -> find(dolls, FanShangCardFragment.class) != null));
        View card = find(dolls, FanShangCardFragment.class).getDialog().getWindow().getDecorView();
        // scratching it all at once shows the prize
        card.findViewById(R.id.acx).performClick();
        assertTrue(AppHarness.pump(3000, () -> "分享炫耀".contentEquals(((TextView) card.findViewById(R.id.acx)).getText())));
        String prize = ((TextView) card.findViewById(butterknife.R.id.title)).getText().toString();
        assertTrue(prize, Arrays.asList("绿色恐龙", "蓝色海豚", "白色独角兽", "熊猫宝宝").contains(prize));
        // the pool reloads behind the card: one prize less
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(dolls).contains("赏池剩余9/10")));

        // no draw left: closing the card closes the pool, and the prize is in the deposit
        card.findViewById(R.id.gy).performClick();
        assertTrue(AppHarness.pump(5000, () -> find(dolls, FanShangDialog.class) == null));
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(dolls).contains("共抓中1个，1个寄存中")));
        // the caught list reloads on its own request: the prize's row in place of the draw's
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(dolls).contains("寄存中" + prize)
                && !AppHarness.screenTexts(dolls).contains("未抽赏")));

        // at the machine: the draw is in the records, and there is nothing more to draw
        WaWaLiveRoomActivity again = RoundPlayer.enter("2020");
        again.findViewById(R.id.p6).performClick();
        assertTrue(AppHarness.screenTexts(again).toString(), AppHarness.pump(10000, () -> AppHarness.screenTexts(again).contains("剩余抽赏次数：0")));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(again).contains("玩家0004")));
        find(again, ShangChiFragment.class).getView().findViewById(R.id.a8r).performClick();
        assertEquals("没有抽赏次数，本房间抓中一个娃娃即可抽赏一次", ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls my caught dolls to their last row; false while there are none. */
    private static boolean scrollDown(Activity dolls) {
        androidx.recyclerview.widget.RecyclerView list = dolls.findViewById(R.id.ys);
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() < 2) return false;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return true;
    }

    private static <T> T find(FragmentActivity a, Class<T> cls) {
        for (DialogFragment d : AppHarness.dialogs(a.getSupportFragmentManager())) {
            if (cls.isInstance(d)) return cls.cast(d);
            for (androidx.fragment.app.Fragment f : d.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(f)) return cls.cast(f);
            }
        }
        return null;
    }

    /** Taps the text as a finger would: the nearest view around it that takes clicks gets it. */
    private static boolean tap(View root, String text) {
        View v = findText(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
