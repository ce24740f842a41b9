/*
 * Logs in, opens the coin purchase screen directly and taps its bill button to reach the bills
 * screen. There the coin record must show the 100 welcome coins with their reason, and after
 * switching to the top-up tab its empty notice must appear. tap finds a visible view whose whole
 * text equals the given one and hands the tap to its nearest clickable ancestor.
 */
package com.talrera.module.coin.buycoin;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Bills: the coin record lists the balance's changes; no paid order, so no top-up record. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BillsTest {

    @Test
    public void theCoinRecordShowsTheWelcomeCoinsAndTheTopUpRecordIsEmpty() {
        AppHarness.loginByPhone("13800003201");
        Activity buy = Robolectric.buildActivity(BuyActivity.class).setup().get();
        AppHarness.pump(1000);
        buy.findViewById(R.id.o9).performClick();
        // Waits up to 5 s for the bills screen that the button starts from buy.
        Activity bills = AppHarness.await(buy, BillsActivity.class, 5000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(bills).contains("+100金币")));
        assertTrue(AppHarness.screenTexts(bills).toString(), AppHarness.screenTexts(bills).contains("新用户注册赠送"));

        // The tab's label may not be clickable itself, so tap climbs to the view that is.
        assertTrue(tap(bills.getWindow().getDecorView(), "充值记录"));
        assertTrue(AppHarness.screenTexts(bills).toString(),
                AppHarness.pump(10000, () -> AppHarness.screenTexts(bills).contains("暂无充值记录")));
    }

    /** Taps a text the way a finger does: the nearest clickable view holding it takes the tap. */
    private static boolean tap(View root, String text) {
        View v = find(root, text);
        // Returns false when no ancestor up to the root is clickable.
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Unlike contains, contentEquals needs the whole text to match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
