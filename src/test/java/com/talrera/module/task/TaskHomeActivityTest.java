package com.talrera.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.dolls.DollsTestSupport;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.MyInfoSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Tasks: a played round and the store rating become rewards to claim; the sign-in leads home. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskHomeActivityTest {

    /** Rows of the task list: 每日签到, the store rating, 完成1局游戏, ... */
    private static final int SIGN = 0, RATE = 1, PLAY_ONE = 2;

    @Test
    public void finishedTasksAreClaimedForCoins() {
        Activity home = AppHarness.loginByPhone("13800001907");
        DollsTestSupport.playRound("2005", "9005", "3");
        assertTrue(MyInfoSteps.tapText(MyInfoSteps.openMeTab(home), "任务奖励"));
        Activity tasks = AppHarness.await(home, TaskHomeActivity.class, 5000);
        RecyclerView list = tasks.findViewById(R.id.yt);
        assertTrue(AppHarness.pump(10000, () -> list.getAdapter().getItemCount() == 5));
        assertEquals("去应用商店给个好评 去完成", task(list, RATE));

        // the played round: claim it
        assertEquals("完成1局游戏 领取", task(list, PLAY_ONE));
        action(list, PLAY_ONE).performClick();
        assertTrue(AppHarness.pump(10000, () -> task(list, PLAY_ONE).endsWith("已领取")));
        assertEquals("领取成功，获得5金币", ShadowToast.getTextOfLatestToast());
        assertEquals("95", App.myAccount.data.amount);

        // the store rating: the store opens, and back in the app its reward is there to claim
        action(list, RATE).performClick();
        Intent store = shadowOf(tasks).getNextStartedActivity();
        assertEquals("market://details?id=com.talrera.ddleyuan", store.getDataString());
        AppHarness.pump(1000);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(tasks);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(tasks);
        assertTrue(AppHarness.pump(10000, () -> task(list, RATE).endsWith(" 领取")));
        action(list, RATE).performClick();
        assertTrue(AppHarness.pump(10000, () -> task(list, RATE).endsWith("已领取")));
        assertEquals("105", App.myAccount.data.amount);

        // the daily sign-in leads to the home screen, where its panel is
        assertEquals("每日签到 去完成", task(list, SIGN));
        action(list, SIGN).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
    }

    /** The task's name and action word, as the row the user scrolled to shows them. */
    private static String task(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.title)).getText() + " " + action(list, position).getText();
    }

    private static TextView action(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.aff);
    }

    private static android.view.View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHarness.pump(5000, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
