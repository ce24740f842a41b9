package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.wawaList.WaWaListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J10 search. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchActivityTest {

    /**
     * Earlier tests of this JVM leave app-wide state behind (their screens stay subscribed to the
     * event bus; the fast-click guard keeps a time of another test's clock): start clean.
     */
    @Before
    public void freshAppState() throws Exception {
        reset(de.greenrobot.event.EventBus.class, "defaultInstance", null);
        reset(com.talrera.util.NoFastClickUtils.class, "lastClickTime", 0L);
        reset(com.talrera.util.NoFastClickUtils.class, "lastAcceptedTime", 0L);
    }

    private static void reset(Class<?> owner, String field, Object value) throws Exception {
        java.lang.reflect.Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    @Test
    public void searchShowsTheMatchingDollsAndOneOpensItsMachines() {
        Activity search = openSearch("13800000821");
        search(search, "熊");
        View results = search.findViewById(R.id.a1m);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(results).toString().contains("熊猫宝宝")));
        assertTrue(AppHarness.texts(results).toString().contains("棕色小熊"));
        assertFalse(AppHarness.texts(results).toString().contains("粉色兔子"));

        assertTrue(clickItem(results, "熊猫宝宝"));
        Activity list = AppHarness.await(search, WaWaListActivity.class, 10000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(list.getWindow().getDecorView()).contains("熊猫宝宝")));
    }

    @Test
    public void aBlankSearchIsRefusedAndAnUnmatchedOneSaysNothingWasFound() {
        Activity search = openSearch("13800000822");
        search(search, "   ");
        assertEquals("请输入搜索内容哦", ShadowToast.getTextOfLatestToast());

        search(search, "恐龙王");
        View none = search.findViewById(R.id.al8);
        assertTrue(AppHarness.pump(10000, () -> none.getVisibility() == View.VISIBLE));
        assertEquals("没有找到相关的娃娃", ((TextView) none).getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.a5p).getVisibility());
    }

    /** Logs in and taps the home screen's search bar. */
    private static Activity openSearch(String phone) {
        Activity home = AppHarness.loginByPhone(phone);
        home.findViewById(R.id.a4t).performClick();
        Activity search = AppHarness.await(home, SearchActivity.class, 10000);
        assertEquals(SearchActivity.class, search.getClass());
        return search;
    }

    /** Types the words and presses the keyboard's search key. */
    private static void search(Activity search, String words) {
        EditText box = search.findViewById(R.id.al6);
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Clicks the list row that shows this text. */
    private static boolean clickItem(View root, String text) {
        View v = find(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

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
