/*
 * Drives the search screen, opened from the home screen's search button, through four outcomes in
 * one sequence. An empty query only gives a toast. A query with no match shows the no-result text.
 * A matching query fills the result list, and that card opens the doll's room list. Every search
 * is fired through the keyboard's search action on the text box, so the box's editor-action
 * handling is what gets exercised.
 */
package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.DollsTestSupport;
import com.talrera.module.wawaList.WaWaListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Search: an empty query is refused, a name finds its dolls, no match says so, a result opens its rooms. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchTest {

    @Test
    public void searchFindsDollsByNameRefusesAnEmptyQueryAndSaysWhenNothingMatches() {
        Activity home = AppHarness.loginByPhone("13800015831");
        home.findViewById(R.id.a4t).performClick();
        Activity search = AppHarness.await(home, SearchActivity.class, 10000);
        EditText box = search.findViewById(R.id.al6);
        View results = search.findViewById(R.id.a1m);

        // Nothing has been typed yet, so this hits the empty-query guard. The toast is read
        // straight after, with no pumping, so the refusal has to happen synchronously.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容哦", ShadowToast.getTextOfLatestToast());

        box.setText("恐龙蛋");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(search.getWindow().getDecorView()).contains("没有找到相关的娃娃")));

        box.setText("兔");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(results).toString().contains("粉色兔子")));
        // This runs after the match, so a no-result text left over from the previous query would
        // fail here. The missing bear card shows the list is filtered and is not simply every
        // doll.
        assertFalse(AppHarness.texts(search.getWindow().getDecorView()).contains("没有找到相关的娃娃"));
        assertFalse(AppHarness.texts(results).toString().contains("棕色小熊"));

        // the card's name line starts with its mark
        assertTrue(DollsTestSupport.clickItem(results, "icon粉色兔子"));
        assertEquals(WaWaListActivity.class, AppHarness.await(search, WaWaListActivity.class, 10000).getClass());
    }
}
