/*
 * Follows a blind box from a winning round to a picked style: my dolls shows one doll waiting for
 * a choice, which opens the waiting list, which opens the style page. On that page a row opens the
 * details page, a sold-out style is refused and the page stays open, and a style in stock is
 * accepted and the page closes. A fresh my-dolls page then counts the doll as stored and shows
 * nothing waiting. The tap, find and row helpers look up views by their shown text, because the
 * test matches rows by name and not by position.
 */
package com.talrera.module.wawajiLive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.MyDollActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A caught blind box waits in my dolls until one of its styles is picked. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PickPrizeTest {

    @Test
    public void caughtBlindBoxIsPickedFromItsStylesAndASoldOutStyleIsRefused() throws Exception {
        // Elapsed times since this point go to standard output after login, the round and the
        // pick.
        long t0 = System.currentTimeMillis();
        AppHarness.loginByPhone("13900020001");
        System.out.println("TIMING login " + (System.currentTimeMillis() - t0));
        // blind box 盲盒公仔: machine 9019 in room 2019; styles 棕色小熊, 粉色兔子 (sold out), 黄色小鸭
        RoundPlayer.play("2019", "9019", true);
        System.out.println("TIMING round " + (System.currentTimeMillis() - t0));

        // Builds the my-dolls page directly and drives it through its lifecycle, so the page loads
        // its own data instead of being reached by navigation.
        Activity dolls = Robolectric.buildActivity(MyDollActivity.class).setup().get();
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(dolls).contains("你有1个娃娃待选择，点击去选择")));
        // a box waiting for its pick is not in the deposit yet
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(dolls).contains("共抓中1个，0个寄存中")));
        assertTrue(tap(dolls.getWindow().getDecorView(), "你有1个娃娃待选择，点击去选择"));
        Activity waiting = AppHarness.await(dolls, WaitSelectionActivity.class, 5000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(waiting).contains("盲盒公仔")));
        assertTrue(tap(waiting.getWindow().getDecorView(), "去选择"));
        Activity pick = AppHarness.await(waiting, SelectionActivity.class, 5000);
        RecyclerView styles = pick.findViewById(R.id.zz);
        // The row helper scans only rows already laid out, so the test waits until the list has
        // bound this style.
        assertTrue(AppHarness.pump(10000, () -> row(styles, "黄色小鸭") != null));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(pick).contains("价格 12币／抓")));

        // a style's row opens its details
        row(styles, "黄色小鸭").performClick();
        Activity details = AppHarness.await(pick, GiftDetailsActivity.class, 5000);
        // Checks the exact class, so a subclass of the details page would fail here.
        assertEquals(GiftDetailsActivity.class, details.getClass());
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(details).contains("黄色小鸭")));
        details.finish();

        // nothing ticked: no submit
        assertFalse(pick.findViewById(R.id.a6i).isEnabled());
        // the sold-out style is refused and the page stays
        choose(pick, styles, "粉色兔子");
        assertTrue(AppHarness.pump(5000, () -> "该款已售罄，请选择其他款式".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal is only a toast; the page must not begin finishing.
        assertFalse(pick.isFinishing());

        choose(pick, styles, "棕色小熊");
        assertTrue(AppHarness.pump(5000, () -> "选款成功".equals(ShadowToast.getTextOfLatestToast())));
        // Finishing is expected right after the success toast, unlike the refused case above.
        assertTrue(pick.isFinishing());
        System.out.println("TIMING chosen " + (System.currentTimeMillis() - t0));
        // nothing left to pick; the box is now the picked doll
        assertTrue(AppHarness.pump(5000, () -> !AppHarness.screenTexts(waiting).contains("盲盒公仔")));
        // A second, new page reloads the counts, so the check cannot be satisfied by stale data in
        // the first instance.
        Activity again = Robolectric.buildActivity(MyDollActivity.class).setup().get();
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(again).contains("共抓中1个，1个寄存中")));
        // The whole text list is turned into one string, so a partial match anywhere on the page
        // fails the check.
        assertFalse(AppHarness.screenTexts(again).toString().contains("待选择"));
    }

    /**
     * Clicks view f4 in the named row, waits 200 ms, clicks view a6i on the page, then waits for
     * the confirm dialog naming the style and confirms it. The result, a toast and maybe
     * finishing, is left for the caller to check.
     */
    private static void choose(Activity pick, RecyclerView styles, String name) {
        ((ViewGroup) row(styles, name)).findViewById(R.id.f4).performClick();
        AppHarness.pump(200);
        pick.findViewById(R.id.a6i).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(pick).contains("是否确定选择" + name + "为奖品？")));
        assertTrue(AppHarness.clickDialogText((FragmentActivity) pick, "确定"));
    }

    /** Taps the text as a finger would: the nearest view around it that takes clicks gets it. */
    private static boolean tap(View root, String text) {
        View v = find(root, text);
        // Climbs the parents until one has click listeners; at the window root the parent is no
        // longer a View, so the walk ends with null and the tap returns false.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    private static View find(View v, String text) {
        // A view that is not VISIBLE hides its whole subtree, so text inside gone or invisible
        // parents is never matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so styled text matches as plain text would; the
        // search is depth first and returns the first match in child order.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row showing this doll name, or null. */
    private static View row(RecyclerView list, String name) {
        // Only children the list has attached are scanned, so a row scrolled out of view yields
        // null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            TextView title = item.findViewById(R.id.x0);
            if (title != null && name.contentEquals(title.getText())) {
                return item;
            }
        }
        return null;
    }
}
