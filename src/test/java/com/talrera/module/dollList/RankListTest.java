package com.talrera.module.dollList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;
import com.talrera.module.wawajiLive.RoundPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** J12 rank lists: the players who caught most on top, an unranked user's own place, a tap opens a player's dolls. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RankListTest {

    @Test
    public void theRankListsShowTheTopCatchersAndAnUnrankedUsersPlace() throws Exception {
        AppHarness.loginByPhone("13800015821");
        RoundPlayer.play("2001", "9001", true);
        RoundPlayer.play("2001", "9001", true);
        AppHarness.loginByPhone("13800015822");
        RoundPlayer.play("2001", "9001", true);

        AppHarness.loginByPhone("13800015823");
        Activity ranks = Robolectric.buildActivity(DollListActivity.class).setup().get();
        View decor = ranks.getWindow().getDecorView();
        assertTrue(AppHarness.texts(decor).toString(),
                AppHarness.pump(10000, () -> AppHarness.texts(decor).contains("玩家5822")));
        List<String> shown = AppHarness.texts(decor);
        // first and second place with their counts, and the user's own line: not ranked
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("玩家5821", "2", "玩家5822", "1", "未上榜")));
        assertTrue(shown.indexOf("玩家5821") < shown.indexOf("玩家5822"));

        decor.findViewById(R.id.aje).performClick();
        assertEquals(UserDollsActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
