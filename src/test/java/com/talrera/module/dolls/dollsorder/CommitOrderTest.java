/*
 * Robolectric test of shipping caught dolls. It logs in, wins two dolls and saves an address
 * flagged as the default. It then opens the commit screen from the caught-dolls fragment and
 * checks that postage changes from a coin amount to free once both dolls are chosen. Finally it
 * confirms the submit dialog and checks the order screen and the dolls screen behind it. The
 * helpers open the commit screen, tick rows that are not chosen yet, and read a TextView's text by
 * id.
 */
package com.talrera.module.dolls.dollsorder;

import static com.talrera.module.dolls.DollsTestSupport.addAddress;
import static com.talrera.module.dolls.DollsTestSupport.fragmentView;
import static com.talrera.module.dolls.DollsTestSupport.openMyDolls;
import static com.talrera.module.dolls.DollsTestSupport.shows;
import static com.talrera.module.dolls.DollsTestSupport.tap;
import static com.talrera.module.dolls.DollsTestSupport.winDuck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.CaughtDollFragment;
import com.talrera.module.dolls.DollsTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Ship caught dolls: postage, the default address, the order that is made. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommitOrderTest {

    /**
     * Runs before every test so DollsTestSupport's remembered tap does not carry over from an
     * earlier test.
     */
    @Before
    public void freshTaps() throws Exception {
        DollsTestSupport.forgetLastTap();
    }

    @Test
    public void twoDollsShipPostFreeToTheDefaultAddress() throws Exception {
        Activity home = AppHarness.loginByPhone("13800183501");
        // Two wins put two dolls in the deposit, which matches the count of 2 checked once the
        // dolls screen opens.
        winDuck();
        winDuck();
        // The final true is passed for this address, and the commit screen is then expected to
        // show it without the user choosing one.
        addAddress("张三", "13800183501", "科技园1号", true);

        Activity dolls = openMyDolls(home);
        assertTrue(shows(dolls, "共抓中2个，2个寄存中"));
        Activity commit = openCommit(dolls);
        assertTrue(shows(commit, "张三"));
        // A list contains check needs an exact element, so the whole address must appear as one
        // text.
        assertTrue(AppHarness.screenTexts(commit).contains("广东省深圳市南山区城区街道科技园1号"));
        // the first doll is chosen: one doll pays the postage; the second makes it free
        assertTrue(shows(commit, "10.0金币"));
        assertEquals("10.0金币", text(commit, R.id.aak));
        chooseAllDolls(commit);
        // Postage is recomputed after the clicks, so pump polls for up to 5 s; the current text is
        // the failure message if it never reads free.
        assertTrue(text(commit, R.id.aak), AppHarness.pump(5000, () -> "免运费".equals(text(commit, R.id.aak))));

        // Submitting first raises a confirmation prompt, and only its confirm button sends the
        // order.
        tap(commit.findViewById(R.id.ad0));
        assertTrue(shows(commit, "是否确认提交发货申请？"));
        assertTrue(AppHarness.clickDialogText((FragmentActivity) commit, "确定"));
        // A successful submit moves to CheckDollsActivity, and 10 s allows for the server round
        // trip.
        Activity order = AppHarness.await(commit, CheckDollsActivity.class, 10000);
        assertEquals(CheckDollsActivity.class, order.getClass());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(order, "待发货"));
        String seen = AppHarness.screenTexts(order).toString();
        for (String text : new String[]{"免邮费", "张三", "广东省深圳市南山区城区街道科技园1号", "黄色小鸭"}) {
            assertTrue(text + " in " + seen, seen.contains(text));
        }
        // both dolls left the deposit for the warehouse
        assertTrue(shows(dolls, "共抓中2个，0个寄存中"));
        // The row's status and the doll's name are expected as one joined text.
        assertTrue(AppHarness.pump(5000, () -> AppHarness.texts(fragmentView(dolls, CaughtDollFragment.class)).contains("待发货黄色小鸭")));
    }

    /**
     * Opens the commit screen from the caught-doll fragment and fails unless CommitOrderActivity
     * starts within 10 s.
     */
    private static Activity openCommit(Activity dolls) {
        fragmentView(dolls, CaughtDollFragment.class).findViewById(R.id.d0).performClick();
        Activity commit = AppHarness.await(dolls, CommitOrderActivity.class, 10000);
        assertEquals(CommitOrderActivity.class, commit.getClass());
        return commit;
    }

    /** Ticks every doll of the list that is not chosen yet. */
    private static void chooseAllDolls(Activity commit) {
        ViewGroup list = commit.findViewById(R.id.a1b);
        for (int i = 0; i < list.getChildCount(); i++) {
            View check = list.getChildAt(i).findViewById(R.id.el);
            // Rows without the check view are skipped, and an activated row is not clicked, so a
            // doll that is already chosen stays chosen.
            if (check != null && !check.isActivated()) list.getChildAt(i).performClick();
        }
        // Gives the screen 300 ms to apply the clicks before the caller reads the postage.
        AppHarness.pump(300);
    }

    /**
     * Throws if the id is missing or the view is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
