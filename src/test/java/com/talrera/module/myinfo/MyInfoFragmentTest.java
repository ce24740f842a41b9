package com.talrera.module.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.module.app.App;
import com.talrera.module.order.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/** J46 personal centre: the 4th home tab with the account's figures and the menu the server adds. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyInfoFragmentTest {

    @Test
    public void meTabShowsTheAccountAndTheServersMenuAndItsEntriesOpenTheirScreens() {
        Activity home = AppHarness.loginByPhone("13800004610");
        View me = MyInfoSteps.openMeTab(home);
        String id = App.myAccount.data.user_id;
        assertTrue(AppHarness.texts(me).toString(), AppHarness.pump(10000, () -> AppHarness.texts(me).contains("我的订单")));
        List<String> texts = AppHarness.texts(me);
        assertTrue(texts.toString(), texts.contains("玩家4610"));
        assertTrue(texts.toString(), texts.contains("ID：" + id));
        assertTrue(texts.toString(), texts.contains("100"));
        // the server's menu entries join the built-in ones; the fans group and benefits it switched off go
        assertTrue(texts.toString(), texts.contains("邀请好友") && texts.contains("积分商城") && texts.contains("设置"));
        assertFalse(texts.toString(), texts.contains("加微信福利") || texts.contains("加入粉丝群") || texts.contains("领专属福利"));

        assertTrue(MyInfoSteps.tapText(me, "我的订单"));
        assertEquals(OrderActivity.class, AppHarness.await(home, OrderActivity.class, 5000).getClass());
    }
}
