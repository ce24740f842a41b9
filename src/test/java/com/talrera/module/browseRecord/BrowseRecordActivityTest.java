/*
 * Logs in, closes the entry pop-ups, then saves a browse record for the logged-in account dated 49
 * hours back before a real one is made by tapping a doll on the home screen. Once the app has
 * written that record, the history screen is opened and must list the new doll under today and
 * leave the old one out; tapping the listed row opens the doll list again. The helpers walk the
 * view tree: find locates a visible text, row climbs from it to its list item, and nextPopUp waits
 * for the top dialog.
 */
package com.talrera.module.browseRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.bean.BrowseRecordEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.util.TransitionTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

/** Browse history: the dolls opened in the last 48 hours, by day. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrowseRecordActivityTest {

    @Test
    public void aDollOpenedTodayIsListedUnderTodayAndOneOlderThan48HoursIsNot() {
        FragmentActivity home = (FragmentActivity) AppHarness.loginByPhone("13800000841");
        closePopUps(home);
        // a doll this account looked at 49 hours ago
        long old = System.currentTimeMillis() - 49L * 3600 * 1000;
        BrowseRecordEntity earlier = new BrowseRecordEntity();
        earlier.setUserId(App.myAccount.data.user_id);
        earlier.setDollId("5");
        earlier.setDollName("绿色恐龙");
        earlier.setIsFree("0");
        earlier.setAmount("35");
        earlier.setPrice(30);
        earlier.setTime(old);
        earlier.setSaveDate(TransitionTime.formartTime(old));
        // LitePal's save returns true only when the row was stored, so a failed insert stops the
        // test here.
        assertTrue(earlier.save());

        View decor = home.getWindow().getDecorView();
        // The home list loads from the server, so the doll's text may appear only after some
        // pumping.
        assertTrue(AppHarness.pump(10000, () -> find(decor, "粉色兔子") != null));
        assertTrue(row(decor, "粉色兔子").performClick());
        assertEquals(WaWaListActivity.class, AppHarness.await(home, WaWaListActivity.class, 10000).getClass());

        // the record is written off the main thread: open the history once it is there
        assertTrue(AppHarness.pump(10000, () -> org.litepal.LitePal.where("userId = ? and dollId = ?",
                App.myAccount.data.user_id, "2").find(BrowseRecordEntity.class).size() == 1));
        // Started directly rather than through a tap, so its create, start and resume run at once.
        Activity history = Robolectric.buildActivity(BrowseRecordActivity.class).setup().get();
        AppHarness.pump(500);
        List<String> texts = AppHarness.texts(history.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("今天") && texts.contains("粉色兔子"));
        assertFalse(texts.toString(), texts.contains("绿色恐龙"));

        // The tap goes to the row's view with id h6, not to the row itself.
        row(history.getWindow().getDecorView(), "粉色兔子").findViewById(R.id.h6).performClick();
        Activity list = AppHarness.await(history, WaWaListActivity.class, 10000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(list.getWindow().getDecorView()).contains("粉色兔子")));
    }

    /** The top pop-up once one shows. */
    private static DialogFragment nextPopUp(FragmentActivity a) {
        assertTrue(AppHarness.pump(10000, () -> !AppHarness.dialogs(a.getSupportFragmentManager()).isEmpty()));
        List<DialogFragment> shown = AppHarness.dialogs(a.getSupportFragmentManager());
        // The last dialog in the list is taken as the one on top.
        return shown.get(shown.size() - 1);
    }

    /** Closes the entry pop-ups (welcome gift, youth mode, sign-in) as a user would. */
    private static void closePopUps(FragmentActivity a) {
        // Order matters: each pass waits up to 10 s for the next pop-up and clicks that button, so
        // a pop-up that never shows fails the test.
        for (int button : new int[]{R.id.ch, R.id.afl, R.id.oo}) {
            nextPopUp(a).getDialog().findViewById(button).performClick();
        }
        AppHarness.pump(2000);
    }

    /** The list row that shows this text. */
    private static View row(View root, String text) {
        View v = find(root, text);
        // Stops at the view whose parent is the RecyclerView, the item itself; it becomes null
        // once the parent is no longer a View.
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("no row with " + text);
        return v;
    }

    private static View find(View v, String text) {
        // Hidden subtrees are skipped, so a text in a gone or invisible view is never matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // A substring match: a row whose text only contains the name still counts.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
