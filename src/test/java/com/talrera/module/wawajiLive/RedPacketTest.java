/*
 * Opens room 2022 directly with a list entry, waits for its machine number, and plays a winning
 * round there. It then waits for the packet-rain dialog and sends touch-down events over a grid of
 * its view until a packet dialog appears. Clicking view de in that dialog must show the text 8.
 */
package com.talrera.module.wawajiLive;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.common.RedPacketDialog;
import com.talrera.module.common.RedpackFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A catch on the red packet machine rains packets on the room; a caught packet opens to coins. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RedPacketTest {

    @Test
    public void aCatchRainsPacketsAndACaughtOneOpensToCoins() throws Exception {
        Activity home = AppHarness.loginByPhone("13800017251");
        // Builds the entry the doll list would pass to the room activity: the room and doll ids.
        WaWaListInfo info = new WaWaListInfo();
        info.setRoomId("2022");   // 红包锦鲤, machine 9022
        info.setDollId(13);
        WaWaLiveRoomActivity.start(home, info);
        FragmentActivity room = (FragmentActivity) AppHarness.await(home, WaWaLiveRoomActivity.class, 10000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(room).contains("房间号：9022")));
        RoundPlayer.play("2022", "9022", true);

        assertTrue(AppHarness.pump(10000, () -> find(room, RedpackFrag.class) != null));
        // The view is looked up once and reused by every sweep in the loop below.
        View rain = find(room, RedpackFrag.class).getDialog().findViewById(R.id.yx);
        // a finger taps across the rain until it catches a packet
        assertTrue(AppHarness.pump(10000, () -> {
            // The grid has rows 20 px apart and 12 columns of width/12 px; for a 720 px wide view
            // that is x = 0, 60, ... 660. Each pump check repeats the whole sweep until a packet
            // dialog shows.
            for (int y = 0; y < rain.getHeight(); y += 20) {
                for (int x = 0; x < rain.getWidth(); x += rain.getWidth() / 12) {
                    long t = SystemClock.uptimeMillis();
                    // Only ACTION_DOWN is sent, with the same time for down and event.
                    MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
                    rain.dispatchTouchEvent(down);
                    // Gives the event back to the pool once it has been dispatched.
                    down.recycle();
                }
            }
            return find(room, RedPacketDialog.class) != null;
        }));
        View packet = find(room, RedPacketDialog.class).getDialog().getWindow().getDecorView();
        packet.findViewById(R.id.de).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.texts(packet).contains("8")));
    }

    /**
     * Returns the first shown dialog fragment of the class or any subclass, or null when there is
     * none.
     */
    private static DialogFragment find(FragmentActivity a, Class<? extends DialogFragment> cls) {
        for (DialogFragment d : AppHarness.dialogs(a.getSupportFragmentManager())) {
            if (cls.isInstance(d)) return d;
        }
        return null;
    }
}
