/*
 * Each test wins one duck and then opens my dolls from the home screen's personal tab. One test
 * opens the caught doll's details; the other converts the doll to points and checks the total, the
 * confirm dialog, the toast and the new counts in the list. Rows are matched by their exact text
 * through DollsTestSupport.find.
 */
package com.talrera.module.dolls;

import static com.talrera.module.dolls.DollsTestSupport.clickItem;
import static com.talrera.module.dolls.DollsTestSupport.fragmentView;
import static com.talrera.module.dolls.DollsTestSupport.openMyDolls;
import static com.talrera.module.dolls.DollsTestSupport.shows;
import static com.talrera.module.dolls.DollsTestSupport.winDuck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.myinfo.userdolls.WawaDetailsActivity;
import com.talrera.module.shop.ConvertCreaditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** My dolls and dolls converted to points. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyDollsTest {

    @Before
    public void freshTaps() throws Exception {
        // The last-tap time lives in a static that outlives a test, so it is cleared before each
        // one.
        DollsTestSupport.forgetLastTap();
    }

    @Test
    public void aWonDollWaitsInMyDollsAndShowsItsDetails() {
        Activity home = AppHarness.loginByPhone("13800183401");
        winDuck();

        Activity dolls = openMyDolls(home);
        // The assertion message is the screen's texts, printed if the count never shows.
        assertTrue(AppHarness.screenTexts(dolls).toString(), shows(dolls, "共抓中1个，1个寄存中"));
        assertTrue(shows(dolls, "寄存中黄色小鸭"));
        View caught = fragmentView(dolls, CaughtDollFragment.class).findViewById(R.id.ys);
        // clickItem returns false while the row is absent, so the click is retried until the list
        // has loaded.
        assertTrue(AppHarness.pump(10000, () -> clickItem(caught, "寄存中黄色小鸭")));
        Activity details = AppHarness.await(dolls, WawaDetailsActivity.class, 10000);
        assertEquals(WawaDetailsActivity.class, details.getClass());
        // 机器编号：2005 matches the room winDuck plays, and 12 is the duck's point value.
        assertTrue(AppHarness.screenTexts(details).toString(), AppHarness.pump(5000, () -> AppHarness.screenTexts(details)
                .containsAll(java.util.Arrays.asList("黄色小鸭", "机器编号：2005", "寄存中", "12", "申请发货"))));
    }

    @Test
    public void chosenDollsTurnIntoPoints() {
        Activity home = AppHarness.loginByPhone("13800183601");
        winDuck();
        Activity dolls = openMyDolls(home);
        assertTrue(shows(dolls, "共抓中1个，1个寄存中"));

        fragmentView(dolls, CaughtDollFragment.class).findViewById(R.id.d2).performClick();
        Activity convert = AppHarness.await(dolls, ConvertCreaditActivity.class, 10000);
        assertEquals(ConvertCreaditActivity.class, convert.getClass());
        assertTrue(shows(convert, "黄色小鸭"));
        assertTrue(clickItem(convert.getWindow().getDecorView(), "黄色小鸭"));
        // Read at once after the row click; 12 is the point value of the one duck chosen.
        assertEquals("12积分", ((android.widget.TextView) convert.findViewById(R.id.a_c)).getText().toString());

        convert.findViewById(R.id.a9y).performClick();
        assertTrue(shows(convert, "兑换12积分"));
        assertTrue(AppHarness.clickDialogText((FragmentActivity) convert, "兑换"));
        // Confirming leaves the convert screen for a new MyDollActivity that it starts.
        Activity after = AppHarness.await(convert, MyDollActivity.class, 10000);
        assertEquals(MyDollActivity.class, after.getClass());
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The caught count stays at 1 while the stored count drops to 0.
        assertTrue(AppHarness.screenTexts(after).toString(), shows(after, "共抓中1个，0个寄存中"));
        // The row now shows 已兑换 in place of 寄存中.
        assertTrue(AppHarness.pump(5000, () -> AppHarness.texts(fragmentView(after, CaughtDollFragment.class)).contains("已兑换黄色小鸭")));
    }
}
