/*
 * Traces a catch's order notice through the message centre. After an address is saved and a duck
 * is won, the 消息中心 row on the me tab must show a count of 1, which clears once the centre is
 * opened. The notice's 去发货 opens CommitOrderActivity. After the shipment is confirmed, a pause and
 * resume of the centre must show that notice as 已处理. A second account then logs in on the same
 * phone, wins its own duck and must see only its own unhandled notice.
 */
package com.talrera.module.notice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.DollsTestSupport;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.myinfo.MyInfoSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * Message centre: the order notice of a catch, its count on the me tab, and its "去发货"; a
 * second account on the phone sees only its own notices.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NoticeActivtiyTest {

    @Test
    public void aCatchIsNoticedCountedAndShippedFromTheCentre() throws Exception {
        Activity home = AppHarness.loginByPhone("13800001905");
        DollsTestSupport.addAddress("李雷", "13800001905", "科技园一路1号", true);
        View me = MyInfoSteps.openMeTab(home);
        // Checked before the win, so the 1 seen later is known to come from this catch.
        assertFalse(AppHarness.texts(DollsTestSupport.row(me, "消息中心")).contains("1"));

        DollsTestSupport.winDuck();
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(DollsTestSupport.row(me, "消息中心")).contains("1")));

        assertTrue(MyInfoSteps.tapText(me, "消息中心"));
        Activity centre = AppHarness.await(home, NoticeActivtiy.class, 5000);
        assertTrue(AppHarness.screenTexts(centre).toString(),
                AppHarness.screenTexts(centre).containsAll(List.of("订单通知", "恭喜抓中黄色小鸭，快去申请发货吧", "去发货")));
        // A short pump lets the badge update after the centre opened, before the row is read
        // again.
        AppHarness.pump(300);
        assertFalse(AppHarness.texts(DollsTestSupport.row(me, "消息中心")).contains("1"));

        // The shipping page must list the won doll before ad0 is tapped, and it must finish after
        // 确定 is confirmed.
        assertTrue(AppHarness.clickText(centre.getWindow().getDecorView(), "去发货"));
        FragmentActivity ship = (FragmentActivity) AppHarness.await(centre, CommitOrderActivity.class, 5000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(ship).contains("黄色小鸭")));
        ship.findViewById(R.id.ad0).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.clickDialogText(ship, "确定")));
        assertTrue(AppHarness.pump(10000, ship::isFinishing));

        // The centre is paused and resumed as on returning to it; afterwards the shipped notice
        // must read 已处理 exactly once, with no 去发货 left.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(centre);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(centre);
        assertTrue(AppHarness.pump(5000, () -> Collections.frequency(AppHarness.screenTexts(centre), "已处理") == 1));
        assertFalse(AppHarness.screenTexts(centre).contains("去发货"));
        // the handled notice's row (the same holder, bound again) opens nothing
        AppHarness.clickText(centre.getWindow().getDecorView(), "已处理");
        assertNull(AppHarness.followStarted());

        // a second account on this phone sees only its own notice
        Activity other = AppHarness.loginByPhone("13800001906");
        // The second account's own win; its centre must hold a 去发货 notice and none of the first
        // account's 已处理 one.
        DollsTestSupport.winDuck();
        View otherMe = MyInfoSteps.openMeTab(other);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(DollsTestSupport.row(otherMe, "消息中心")).contains("1")));
        assertTrue(MyInfoSteps.tapText(otherMe, "消息中心"));
        Activity own = AppHarness.await(other, NoticeActivtiy.class, 5000);
        assertTrue(AppHarness.screenTexts(own).toString(), AppHarness.screenTexts(own).contains("去发货"));
        assertFalse(AppHarness.screenTexts(own).contains("已处理"));
    }
}
