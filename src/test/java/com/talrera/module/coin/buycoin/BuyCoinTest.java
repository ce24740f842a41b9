package com.talrera.module.coin.buycoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.coupon.PayCoinDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Buy coins: packages, announcement, the pay sheet, an order that stays unpaid (no billing here), the give-up coupon. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BuyCoinTest {

    private static final String NO_WECHAT = "请先安装微信,若已安装,请升级微信版本到最新版本!";

    @Test
    public void aWeChatOrderForAPackStaysUnpaidAndGivingItUpBringsACoupon() {
        Activity home = AppHarness.loginByPhone("13800003001");
        assertTrue(tap(home.getWindow().getDecorView(), "充值"));
        FragmentActivity buy = (FragmentActivity) AppHarness.await(home, BuyActivity.class, 10000);
        assertTrue(AppHarness.screenTexts(buy).toString(),
                AppHarness.pump(10000, () -> AppHarness.screenTexts(buy).contains("¥ 6.0")));
        assertTrue(AppHarness.clickDialogText(buy, "知道了"));
        assertTrue(balance(buy), AppHarness.pump(5000, () -> "100".equals(balance(buy))));
        assertTrue(AppHarness.screenTexts(buy).containsAll(java.util.Arrays.asList("60币", "300币", "680币", "1280币")));
        // the wallet's announcement: the packages' top-up offers
        assertTrue(AppHarness.screenTexts(buy).toString(), AppHarness.pump(10000, () -> AppHarness.screenTexts(buy)
                .contains("充值优惠：充值30元送30币，充值68元送80币，充值128元送200币")));

        // the pay sheet of the 6 yuan pack, with the new account's top-up coupon picked
        assertTrue(tap(buy.getWindow().getDecorView(), "¥ 6.0"));
        View sheet = payDialog(buy);
        assertTrue(AppHarness.texts(sheet).toString(), AppHarness.texts(sheet).containsAll(
                java.util.Arrays.asList("¥6", "满6.0元送10币")));

        // WeChat: the order is made, but WeChat is not installed, so the app offers to keep paying
        sheet.findViewById(R.id.gr).performClick();
        AppHarness.pump(100);
        sheet.findViewById(R.id.afl).performClick();
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(buy).contains("充值优惠进行中，忍心错过？")));
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
        assertTrue(AppHarness.clickDialogText(buy, "继续充值"));
        AppHarness.pump(300);

        // trying again and giving up brings the give-up coupon (its picture) once
        sheet.findViewById(R.id.afl).performClick();
        assertTrue(AppHarness.pump(10000, () -> "支付取消".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(AppHarness.screenTexts(buy).contains("充值优惠进行中，忍心错过？"));
        android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing() && offer.findViewById(R.id.ne) != null);

        // the balance, read again from the server, is unchanged
        buy.finish();
        FragmentActivity again = (FragmentActivity) org.robolectric.Robolectric.buildActivity(BuyActivity.class).setup().get();
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(again).contains("¥ 6.0")));
        assertTrue(balance(again), AppHarness.pump(5000, () -> "100".equals(balance(again))));
    }

    private static String balance(Activity buy) {
        return ((TextView) buy.findViewById(R.id.a9k)).getText().toString();
    }

    private static View payDialog(FragmentActivity a) {
        View[] found = new View[1];
        AppHarness.pump(5000, () -> {
            for (DialogFragment d : AppHarness.dialogs(a.getSupportFragmentManager())) {
                if (d instanceof PayCoinDialog) found[0] = d.getDialog().getWindow().getDecorView();
            }
            return found[0] != null;
        });
        assertTrue("no pay sheet", found[0] != null);
        return found[0];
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
