/*
 * Exercises pay channels from BuyActivity. openPaySheet waits for a package shown at the given
 * price, dismisses a notice, taps that price and returns the decor view of the PayCoinDialog it
 * opens. Each test then picks a channel view and taps afl. The first expects the chinapay
 * MainActivity to start with an orderInfo beginning orderId=; after that screen closes and the
 * shop resumes, the unpaid toast must show and a9k must still read 100. The second locks youth
 * mode first and expects the shop to refuse with its youth-mode message.
 */
package com.talrera.module.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coupon.PayCoinDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Pay channels: UnionPay through PayUtils and its SDK screen; youth mode blocks paying. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayChannelTest {

    @Test
    public void aUnionPayOrderGoesToThePaySdkAndComesBackUnpaid() {
        AppHarness.loginByPhone("13800003101");
        ActivityController<BuyActivity> controller = Robolectric.buildActivity(BuyActivity.class).setup();
        FragmentActivity buy = controller.get();
        View sheet = openPaySheet(buy, "¥ 30.0");
        // Earlier starts are cleared, so the next started activity read below can only come from
        // this payment.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // fx is chosen before afl is tapped, with a short pump between so the choice is in place
        // before the submit.
        sheet.findViewById(R.id.fx).performClick();
        AppHarness.pump(100);
        sheet.findViewById(R.id.afl).performClick();
        Intent[] sdk = new Intent[1];
        // The one-element array carries the intent out of the lambda, which cannot assign a local
        // variable.
        assertTrue(AppHarness.pump(10000, () -> (sdk[0] = shadowOf(buy).getNextStartedActivity()) != null));
        assertEquals(com.chinapay.mobilepayment.activity.MainActivity.class.getName(), sdk[0].getComponent().getClassName());
        assertTrue(sdk[0].getStringExtra("orderInfo"), sdk[0].getStringExtra("orderInfo").startsWith("orderId="));

        // the SDK screen closes without a payment; back on the shop the app reads its answer
        Robolectric.buildActivity(com.chinapay.mobilepayment.activity.MainActivity.class, sdk[0]).setup();
        // Pause then resume brings the shop back into view after the SDK screen, and the unpaid
        // toast is awaited only after that; a9k must still read 100 afterwards.
        controller.pause().resume();
        assertTrue(AppHarness.pump(3000, () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("100", ((TextView) buy.findViewById(R.id.a9k)).getText().toString());
    }

    @Test
    public void withYouthModeOnTheShopRefusesToPay() {
        Activity home = AppHarness.loginByPhone("13800003102");
        // The lock is set before the shop is built, so the shop starts with youth mode already on.
        com.talrera.module.myinfo.MyInfoSteps.lockYouthMode("2580");

        FragmentActivity buy = Robolectric.buildActivity(BuyActivity.class).setup().get();
        View sheet = openPaySheet(buy, "¥ 6.0");
        sheet.findViewById(R.id.gr).performClick();
        AppHarness.pump(100);
        sheet.findViewById(R.id.afl).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(buy).contains("青少年模式下无法充值，如需充值请先关闭青少年模式")));
        // Two more seconds pass, and then neither the install-prompt toast nor the promotion text
        // may have appeared, so the request stopped at the youth-mode refusal.
        AppHarness.pump(2000);
        assertNotEquals("请先安装微信,若已安装,请升级微信版本到最新版本!", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHarness.screenTexts(buy).contains("充值优惠进行中，忍心错过？"));
    }

    /** The shop's packages are in; the one at this price is tapped and its pay sheet returned. */
    private static View openPaySheet(FragmentActivity buy, String price) {
        // The price text appearing means the packages are in; the 知道了 notice is then dismissed if
        // present, since that click's result is not checked.
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(buy).contains(price)));
        AppHarness.clickDialogText(buy, "知道了");
        AppHarness.pump(100);
        assertTrue(tap(buy.getWindow().getDecorView(), price));
        // On each pump turn every dialog fragment is scanned, and a PayCoinDialog's decor view is
        // kept; the assertion below fails the test if none appears within 5 s.
        View[] found = new View[1];
        AppHarness.pump(5000, () -> {
            for (DialogFragment d : AppHarness.dialogs(buy.getSupportFragmentManager())) {
                if (d instanceof PayCoinDialog) found[0] = d.getDialog().getWindow().getDecorView();
            }
            return found[0] != null;
        });
        assertTrue("no pay sheet", found[0] != null);
        return found[0];
    }

    /** Taps a text the way a finger does: the nearest clickable view holding it takes the tap. */
    private static boolean tap(View root, String text) {
        // Climbs from the matched view through its parents until one is clickable. If the text is
        // not found or no ancestor is clickable, nothing is clicked and false is returned.
        View v = find(root, text);
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; a view that is
     * not VISIBLE is skipped with its whole subtree.
     */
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
