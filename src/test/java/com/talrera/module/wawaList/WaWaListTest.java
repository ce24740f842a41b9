/*
 * Walks from a doll on the home screen to its room list and into a live room, then does the same
 * after the server's stock for that doll is emptied. The second time the list page must show a
 * refusal dialog, start no activity, and hold no dialog fragment once the dialog is dismissed. The
 * list activity from the first pass is reused for the second, so both clicks go through the same
 * page.
 */
package com.talrera.module.wawaList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.DollsTestSupport;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A doll -> its rooms -> a room; a room whose doll is out of stock (1317) shows the 'cannot play' dialog instead. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WaWaListTest {

    @Test
    public void aDollOpensItsRoomListAndARoomAndARefusedRoomShowsTheCannotPlayDialog() throws Exception {
        Activity home = AppHarness.loginByPhone("13800015841");
        com.talrera.module.myinfo.MyInfoSteps.lockYouthMode("2580");   // youth mode locks paying, not rooms
        View decor = home.getWindow().getDecorView();
        // The doll entry may appear only after home finishes loading, so the test waits for it
        // before clicking.
        assertTrue(AppHarness.pump(10000, () -> DollsTestSupport.find(decor, "icon棕色小熊") != null));
        assertTrue(DollsTestSupport.clickItem(decor, "icon棕色小熊"));
        FragmentActivity list = (FragmentActivity) AppHarness.await(home, WaWaListActivity.class, 10000);
        assertTrue(AppHarness.pump(10000, () -> list.findViewById(R.id.si) != null));
        list.findViewById(R.id.si).performClick();
        Activity room = AppHarness.await(list, WaWaLiveRoomActivity.class, 10000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(room.getWindow().getDecorView()).contains("房间号：9001")));
        room.finish();

        // 棕色小熊 runs out: the stand-in refuses its room (1317)
        AppHarness.startServer().emptyStock(1);
        // Clears the application's record of started activities, so the later null check only sees
        // starts caused by the second click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        AppHarness.pump(600);
        list.findViewById(R.id.si).performClick();
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(list).contains("我知道了")));
        assertTrue(AppHarness.screenTexts(list).contains("当前房间的商品库存不足\n请选择其他房间继续游戏"));
        // No activity was started, so the refusal keeps the user on the list page instead of
        // opening the room.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(AppHarness.clickDialogText(list, "我知道了"));
        AppHarness.pump(300);
        // Clicking the dialog's button must dismiss it, leaving the fragment manager with no
        // dialog fragments.
        assertEquals(0, AppHarness.dialogs(list.getSupportFragmentManager()).size());
    }
}
