/*
 * Places one order through the doll test helpers, then opens the personal-centre tab. It checks
 * that the order counters and the coin balance reflect that order, and that the menu rows start
 * the expected screens. The rows come from a table of label and activity class, and each is tapped
 * by its visible text rather than by id. Each started activity is read from the shadow before the
 * next tap, so the table's order is the order the screens are started.
 */
package com.talrera.module.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.browseRecord.BrowseRecordActivity;
import com.talrera.module.collection.CollectionActivity;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.module.dolls.DollsTestSupport;
import com.talrera.module.kefu.KefuWeb;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.act.ActCenterActivity;
import com.talrera.module.myinfo.settings.SettingsActivity;
import com.talrera.module.notice.NoticeActivtiy;
import com.talrera.module.order.OrderActivity;
import com.talrera.module.task.TaskHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Personal centre: the order badges follow the user's orders, each menu row opens its screen. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyInfoFragmentTest {

    @Test
    public void badgesMatchTheOrdersAndEveryRowOpensItsScreen() throws Exception {
        Activity home = AppHarness.loginByPhone("13800004610");
        DollsTestSupport.addAddress("张三", "13800004610", "科技园1号", true);
        DollsTestSupport.placeOrder("张三", "13800004610", "科技园1号", DollsTestSupport.winDuck());
        DollsTestSupport.closePopups(home);
        View me = MyInfoSteps.openMeTab(home);
        TextView waiting = me.findViewById(R.id.a_k);
        // One order has been placed, so the counter at a_k must read 1. The next two asserts
        // expect the views at a9f and a_m to stay hidden.
        assertTrue(AppHarness.pump(10000, () -> waiting.isShown() && "1".contentEquals(waiting.getText())));
        assertFalse(me.findViewById(R.id.a9f).isShown());
        assertFalse(me.findViewById(R.id.a_m).isShown());
        // 100 coins of a new account, less 10 for the round and 10 for the postage of one doll
        assertEquals("80", ((TextView) me.findViewById(R.id.aba)).getText().toString());

        me.findViewById(R.id.gb).performClick();
        Activity orders = AppHarness.followStarted();
        assertEquals(OrderActivity.class, orders.getClass());
        // The order list has to open at tab position 1 with type 0. The -1 defaults make a missing
        // extra fail instead of passing by accident.
        assertEquals(1, orders.getIntent().getIntExtra("pos", -1));
        assertEquals(0, orders.getIntent().getIntExtra("type", -1));

        // Waiting for the support row first makes sure the menu has been filled before the table
        // is walked.
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(me).contains("在线客服")));
        Object[][] rows = {{"任务奖励", TaskHomeActivity.class}, {"活动中心", ActCenterActivity.class},
                {"抓取记录", DollsRecordActivity.class}, {"浏览记录", BrowseRecordActivity.class},
                {"我的收藏", CollectionActivity.class}, {"在线客服", KefuWeb.class},
                {"消息中心", NoticeActivtiy.class}, {"帮助中心", WebViewActivity.class},
                {"设置", SettingsActivity.class}};
        for (Object[] row : rows) {
            assertTrue((String) row[0], MyInfoSteps.tapText(me, (String) row[0]));
            Activity opened = AppHarness.followStarted();
            // A row that starts nothing yields null here instead of throwing, and the message
            // names the row's label.
            assertEquals((String) row[0], row[1], opened == null ? null : opened.getClass());
            AppHarness.pump(300);
        }
    }
}
