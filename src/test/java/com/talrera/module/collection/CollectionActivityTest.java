/*
 * Drives one user through favourites against the running server: log in, clear the entry pop-ups,
 * reach a doll's room from the home list, tap R.id.ov there, then find the doll on the favourites
 * screen, remove it in manage mode and check that a fresh favourites screen is empty. Each step
 * waits by polling AppHarness.pump with a condition, because screens, toasts and lists arrive
 * asynchronously. The private helpers locate views by their shown text: find walks the visible
 * tree, row climbs from a match to its list row, and closePopUps clicks through the pop-ups in the
 * order they appear.
 */
package com.talrera.module.collection;

import static org.junit.Assert.assertEquals;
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
import com.talrera.ddleyuan.R;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Favourites: collect a doll in its room, see it in the list, remove it. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CollectionActivityTest {

    @Test
    public void aDollCollectedInItsRoomIsListedAndCanBeRemoved() {
        FragmentActivity home = (FragmentActivity) AppHarness.loginByPhone("13800000851");
        closePopUps(home);
        View decor = home.getWindow().getDecorView();
        // The home list fills from a request, so the row is looked up only once some visible text
        // view contains the doll's name; row would throw if called before that.
        assertTrue(AppHarness.pump(10000, () -> find(decor, "棕色小熊") != null));
        row(decor, "棕色小熊").performClick();
        Activity list = AppHarness.await(home, WaWaListActivity.class, 10000);
        // R.id.si exists only after the list screen has loaded, so the click waits until the view
        // can be found.
        assertTrue(AppHarness.pump(10000, () -> list.findViewById(R.id.si) != null));
        list.findViewById(R.id.si).performClick();
        Activity room = AppHarness.await(list, WaWaLiveRoomActivity.class, 10000);
        // the room has entered (its machine number shows) before the heart is tapped
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(room.getWindow().getDecorView()).contains("房间号：9001")));

        room.findViewById(R.id.ov).performClick();
        // Polls the latest toast rather than asserting it at once, since the success toast follows
        // the server's answer.
        assertTrue(AppHarness.pump(10000, () -> "娃娃收藏成功".equals(ShadowToast.getTextOfLatestToast())));

        // A new activity is built on each call, so its list is loaded anew and not carried over
        // from an earlier screen.
        FragmentActivity favourites = openFavourites();
        View grid = favourites.findViewById(R.id.ys);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(grid).contains("棕色小熊")));
        assertTrue(AppHarness.texts(grid).contains("20金币/次"));

        // manage, remove, confirm
        assertTrue(AppHarness.clickText(favourites.getWindow().getDecorView(), "管理"));
        // Runs after 管理 was clicked, and R.id.d4 is looked up inside the doll's row rather than on
        // the whole screen, so the view belonging to that row is clicked.
        row(grid, "棕色小熊").findViewById(R.id.d4).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(favourites).contains("确定取消收藏？")));
        assertTrue(AppHarness.clickDialogText(favourites, "确定"));
        // Removal is checked by absence, polled until the doll's text leaves the grid.
        assertTrue(AppHarness.pump(10000, () -> !AppHarness.texts(grid).contains("棕色小熊")));

        // the server forgot it too
        FragmentActivity again = openFavourites();
        // A second favourites screen, built after the removal, shows the empty text, which ties
        // the result to the server rather than to the first screen's list.
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(again.findViewById(R.id.ys)).contains("还没有已收藏的小可爱")));
    }

    /** The favourites screen, as the personal centre's menu opens it. */
    private static FragmentActivity openFavourites() {
        return Robolectric.buildActivity(CollectionActivity.class).setup().get();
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
        for (int button : new int[]{R.id.ch, R.id.afl, R.id.oo}) {
            // Each pass waits for a pop-up and clicks the given id inside it, so the ids must
            // follow the order in which the pop-ups show.
            nextPopUp(a).getDialog().findViewById(button).performClick();
        }
        // A fixed wait with no condition, so the screen can settle after the last pop-up closes.
        AppHarness.pump(2000);
    }

    /** The list row that shows this text. */
    private static View row(View root, String text) {
        View v = find(root, text);
        // Climbs parent by parent until the view's parent is a RecyclerView, which makes the view
        // a row; a parent that is not a View, such as the window root, ends the climb with null.
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        // Fails the test instead of returning null, so callers can chain findViewById on the
        // result.
        if (v == null) throw new AssertionError("no row with " + text);
        return v;
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text contains the
     * given text as a substring; a view that is not VISIBLE is skipped along with its whole
     * subtree.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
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
