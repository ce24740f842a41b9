package com.talrera.module.agroa;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.DollsTestSupport;
import com.talrera.module.wawajiLive.LiveReadyDailog;
import com.talrera.module.wawajiLive.RoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The anchors' live rooms: WawaLiveRoomRedsAgroaActivity with WaWaRedsFragment. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AnchorRoomTest {

    /**
     * A show starts; its live notice asks to join, and the button opens the anchor's room.
     * Sharing the room opens the share sheet; with no WeChat app the share ends in an error notice.
     * A round with the room's buttons costs its price and ends in its result dialog.
     * Each gift to the anchor costs its price and shows in a gift lane; one the balance cannot pay is refused;
     * another phone's gift shows in a lane too.
     * While another phone plays, start queues, and the answer to the turn's call starts the round.
     */
    @Test
    public void aStartingShowCallsToItsRoomWhereSharingAndGiftsWork() throws Exception {
        Activity room = joinShow("13800017201");
        assertTrue(AppHarness.screenTexts(room).toString(), AppHarness.screenTexts(room).containsAll(Arrays.asList(
                "房间号：3002", "阿强教你抓娃娃", "抓取", "聊天")));
        String chat = AppHarness.texts(room.findViewById(R.id.a18)).toString();
        assertTrue(chat, chat.contains("直播开始啦，欢迎来到阿强教你抓娃娃"));

        DollsTestSupport.tap(room.findViewById(R.id.qw));
        assertTrue(AppHarness.pump(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(AppHarness.texts(share.getWindow().getDecorView()).contains("微信好友"));
        share.findViewById(R.id.tu).performClick();
        assertTrue(AppHarness.pump(5000, () -> "分享出现错误".equals(ShadowToast.getTextOfLatestToast())));

        // a round on the show's machine with the room's buttons (microphone and camera allowed):
        // the machine is free, so the start button starts it; the price is taken; catching at once misses
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        assertTrue(AppHarness.screenTexts(room).toString(), AppHarness.screenTexts(room).contains("余额：100"));
        DollsTestSupport.tap(room.findViewById(R.id.a04));
        assertTrue(AppHarness.screenTexts(room).toString(), AppHarness.pump(10000, () -> AppHarness.screenTexts(room).contains("余额：82")));
        DollsTestSupport.tap(room.findViewById(R.id.pn));
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(room).contains("没有抓中娃娃")));
        assertTrue(AppHarness.clickDialogText((FragmentActivity) room, "下次再来"));
        assertTrue(AppHarness.pump(5000, () -> !AppHarness.screenTexts(room).contains("没有抓中娃娃")));

        // a gift lane slides in, stays 3 s and fades: the frames follow the pumped clock instead of all running at once
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        View lanes = room.findViewById(R.id.la);
        DollsTestSupport.tap(room.findViewById(R.id.pl));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(room).contains("皇冠")));
        View gifts = gift(room).getDialog().getWindow().getDecorView();
        DollsTestSupport.clickItem(gifts, "皇冠");
        DollsTestSupport.tap(gifts.findViewById(R.id.ab8));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(room).contains("余额：32")));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.texts(lanes).contains("玩家7201\n送出 皇冠")));
        DollsTestSupport.tap(gifts.findViewById(R.id.ab8));
        assertTrue(AppHarness.pump(5000, () -> "余额不足".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppHarness.screenTexts(room).contains("余额：32"));
        // another phone gives the anchor a flower: the stand-in pushes its GiftIq to the room over IM;
        // it takes the first lane, free again once the crown faded, and slides in at once
        View firstLane = room.findViewById(R.id.lk);
        assertTrue(AppHarness.pump(10000, () -> firstLane.getVisibility() != View.VISIBLE));
        RoomTest.OtherPhone other = new RoomTest.OtherPhone("13800017223");
        other.get("roomController/sendGifts?giftId=1&num=1&roomId=3002");
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(firstLane).contains("玩家7223\n送出 鲜花")));
        long shown = SystemClock.uptimeMillis();
        assertTrue(AppHarness.pump(10000, () -> firstLane.getTranslationX() == 0));
        assertTrue(SystemClock.uptimeMillis() - shown < 1000);

        // queue: while the other phone plays, start queues; on the turn's call the player's answer starts the round
        other.enter("3002");
        String flow = other.start("3002");
        TextView player = room.findViewById(R.id.ad_);
        assertTrue(AppHarness.pump(5000, () -> "玩家7223".equals(player.getText().toString())));
        DollsTestSupport.tap(room.findViewById(R.id.a04));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(room).contains("排队第1位")));
        other.control("3002", flow, "Catch");
        assertTrue(AppHarness.pump(10000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("到你抓娃娃啦！")));
        assertTrue(AppHarness.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "来了，我来抓"));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(room).contains("余额：14")));
        other.close();
    }

    private static Activity joinShow(String phone) {
        FragmentActivity home = (FragmentActivity) AppHarness.loginByPhone(phone);
        AppHarness.pump(10000, () -> !AppHarness.dialogs(home.getSupportFragmentManager()).isEmpty());
        DollsTestSupport.closePopups(home);
        AppHarness.startServer().startShow("502");
        String tag = LiveReadyDailog.class.getSimpleName();
        // the notice waits while a pop-up shows: the home screen's pop-ups that come late are closed too
        assertTrue(AppHarness.pump(20000, () -> {
            boolean shown = home.getSupportFragmentManager().findFragmentByTag(tag) != null;
            for (DialogFragment d : shown ? java.util.List.<DialogFragment>of() : AppHarness.dialogs(home.getSupportFragmentManager())) d.getDialog().cancel();
            return shown;
        }));
        DialogFragment ready = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(AppHarness.texts(ready.getDialog().getWindow().getDecorView()).contains("橘色小猫"));
        ready.getDialog().findViewById(R.id.d5).performClick();
        Activity room = AppHarness.await(home, WawaLiveRoomRedsAgroaActivity.class, 10000);
        assertTrue(String.valueOf(room), room instanceof WawaLiveRoomRedsAgroaActivity);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(room).contains("房间号：3002")));
        return room;
    }

    private static DialogFragment gift(Activity room) {
        for (DialogFragment d : AppHarness.dialogs(((FragmentActivity) room).getSupportFragmentManager())) {
            if (d instanceof com.talrera.module.common.GiveGiftDialog) return d;
        }
        throw new AssertionError("no gift dialog");
    }
}
