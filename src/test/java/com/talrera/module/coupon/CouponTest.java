package com.talrera.module.coupon;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.module.coin.buycoin.BuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** J40 coupon wallet: the three tabs with their counts, and "use" leading to the shop. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponTest {

    @Test
    public void theWalletListsTheTopUpCouponByTabAndUsingItOpensTheShop() {
        Activity home = AppHarness.loginByPhone("13800003301");
        TabWidget tabs = home.findViewById(android.R.id.tabs);
        tabs.getChildTabViewAt(tabs.getTabCount() - 1).performClick();
        assertTrue(AppHarness.pump(5000, () -> find(home.getWindow().getDecorView(), "优惠券") != null));
        assertTrue(tap(home.getWindow().getDecorView(), "优惠券"));
        Activity wallet = AppHarness.await(home, CouponActivity.class, 5000);

        assertTrue(AppHarness.screenTexts(wallet).toString(), AppHarness.pump(10000, () -> AppHarness.screenTexts(wallet)
                .containsAll(java.util.Arrays.asList("可使用 1", "已使用 0", "已失效 0", "充值满6元送10币", "单次充值满6.0元送10金币"))));

        assertTrue(tap(wallet.getWindow().getDecorView(), "已失效 0"));
        assertTrue(AppHarness.screenTexts(wallet).toString(),
                AppHarness.pump(10000, () -> AppHarness.screenTexts(wallet).contains("暂无已失效的优惠券")));

        assertTrue(tap(wallet.getWindow().getDecorView(), "单次充值满6.0元送10金币"));
        Activity shop = AppHarness.await(wallet, BuyActivity.class, 5000);
        assertTrue(shop instanceof BuyActivity);
        assertTrue(wallet.isFinishing());
    }

    /** Taps a text the way a finger does: the nearest clickable view holding it takes the tap. */
    private static boolean tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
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
