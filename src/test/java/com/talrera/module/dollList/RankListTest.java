/*
 * Creates two players with different catch counts in room 2001, the first winning twice and the
 * second once, then opens the rank tab as the second player. Robolectric's WebView does not render
 * pages, so the test reads the URL the view last loaded, downloads that page itself and checks
 * that the first player is listed before the second.
 */
package com.talrera.module.dollList;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TabHost;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.DollsTestSupport;
import com.talrera.module.myinfo.MyInfoSteps;
import com.talrera.module.wawajiLive.RoundPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Rank lists: home's 榜单 tab shows the server's rank page, the players who caught most on top. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RankListTest {

    @Test
    public void theRankTabListsThePlayersByTheirCatches() throws Exception {
        AppHarness.loginByPhone("13800015821");
        RoundPlayer.play("2001", "9001", true);
        RoundPlayer.play("2001", "9001", true);
        Activity home = AppHarness.loginByPhone("13800015822");
        RoundPlayer.play("2001", "9001", true);

        DollsTestSupport.closePopups(home);
        TabHost tabs = home.findViewById(R.id.a5v);
        tabs.getTabWidget().getChildTabViewAt(1).performClick();
        // A one-element array, so the polling lambda can pass the loaded URL out.
        String[] loaded = new String[1];
        assertTrue(AppHarness.pump(10000, () -> MyInfoSteps.webView(home.getWindow().getDecorView()) != null
                && (loaded[0] = shadowOf(MyInfoSteps.systemWebView(home.getWindow().getDecorView()))
                .getLastLoadedUrl()) != null));
        // what the web view shows: the page its url serves
        try (InputStream in = new URL(loaded[0]).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("排行榜"));
            // Each name carries the last four digits of that player's phone. For example, first at
            // 40 and second at 90 passes, while second at -1, or at any index before first, fails.
            int first = page.indexOf("玩家5821 抓中 2 个"), second = page.indexOf("玩家5822 抓中 1 个");
            assertTrue(page, first >= 0 && second > first);
        }
    }
}
