/*
 * Two home-screen tests. The first waits for the icon row and a doll name, checks that the
 * floating offer starts BuyActivity, and then twice cycles tabs 1, 3 and 0, swiping the banner
 * each round. It checks that home content survives, and that the me tab's score tile starts a
 * single-task activity whose intent switches this home to the shop tab. The second walks a new
 * account's chain of dialog fragments, buying the pack offered in the purchase dialog and closing
 * each dialog. It then compares the order of their class names.
 */
package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.BuyPurchaseDialog;
import com.talrera.module.myinfo.MyInfoSteps;
import com.talrera.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home screen: banners, icon row and dolls, kept across tab switches; its pop-up chain. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {

    @Test
    public void homeKeepsItsBannersIconsAndDollsAcrossTabSwitchesAndTheScoreTileOpensTheShopTab() throws Exception {
        HomeActivity home = (HomeActivity) AppHarness.loginByPhone("13800015801");
        View decor = home.getWindow().getDecorView();
        TabHost tabs = home.findViewById(R.id.a5v);
        // the five icons of the stand-in's row show side by side
        assertTrue(AppHarness.texts(decor).toString(), AppHarness.pump(10000, () -> AppHarness.texts(decor).containsAll(
                Arrays.asList("充值", "我的娃娃", "我的订单", "邀请好友", "新品"))));
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(decor).toString().contains("棕色小熊")));

        // a new account's floating offer opens the coin shop
        android.view.ViewGroup offer = home.findViewById(R.id.id);
        // The offer is added after login, so pump waits until it is shown and has exactly one
        // child, which is then clicked.
        assertTrue(AppHarness.pump(5000, () -> offer.isShown() && offer.getChildCount() == 1));
        offer.getChildAt(0).performClick();
        // Robolectric records the started intent instead of creating the activity, so the started
        // class is read from getNextStartedActivity.
        assertEquals(BuyActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());

        // home -> rank -> me -> home, twice; the banner is swiped on the way back
        for (int round = 0; round < 2; round++) {
            // The order 1, 3, 0 ends every round back on home, tab 0, which the checks below
            // expect.
            for (int tab : new int[]{1, 3, 0}) {
                tabs.getTabWidget().getChildTabViewAt(tab).performClick();
                AppHarness.pump(500);
            }
            ViewPager banner = home.findViewById(R.id.cc);
            assertTrue(banner.isShown());
            // Moves the banner one page ahead; the 4.5 s pump gives the swipe and the screen time
            // to settle before home is checked again.
            banner.setCurrentItem(banner.getCurrentItem() + 1);
            AppHarness.pump(4500);
            assertEquals(0, tabs.getCurrentTab());
            assertTrue(AppHarness.texts(decor).contains("我的订单"));
            assertTrue(AppHarness.texts(decor).toString().contains("棕色小熊"));
        }

        // the score tile on "me" opens the shop tab of this same home
        View me = MyInfoSteps.openMeTab(home);
        me.findViewById(R.id.gi).performClick();
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The launch mode is read from the manifest through the package manager, because the
        // intent alone does not show how it would be delivered.
        ActivityInfo declared = home.getPackageManager().getActivityInfo(shop.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, declared.launchMode);
        // a single-task activity that runs gets the intent as a new one
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, shop);
        AppHarness.pump(500);
        // The tab is checked by its tag, so a switch to any other tab fails.
        assertEquals("shop", tabs.getCurrentTabTag());
    }

    @Test
    public void aNewUserGetsThePopUpChainInOrderAndTheOfferedPackMakesAnOrderForIt() {
        String phone = "13800015802";
        StandInServer server = AppHarness.startServer();
        FragmentActivity home = (FragmentActivity) AppHarness.loginByPhone(phone);
        List<String> seen = new ArrayList<>();
        // Each turn waits for a dialog other than the previous one, and the loop ends once none
        // shows within 5 s.
        for (DialogFragment d = nextPopUp(home, null); d != null; d = nextPopUp(home, d)) {
            seen.add(d.getClass().getSimpleName());
            View shown = d.getDialog().getWindow().getDecorView();
            if (d instanceof BuyPurchaseDialog) {
                shown.findViewById(R.id.ahu).performClick();
                // The buy click must record product 11 for this phone on the server within 10 s.
                assertTrue(AppHarness.pump(10000, () -> server.orderedProducts(phone).contains("11")));
            }
            // its close button, else the back key
            View close = null;
            // The first candidate that is present, shown and has a click listener becomes the
            // close view, so the array order sets priority.
            for (int id : new int[]{R.id.ch, R.id.afl, R.id.oo}) {
                View v = shown.findViewById(id);
                if (close == null && v != null && v.isShown() && v.hasOnClickListeners()) close = v;
            }
            // With no usable close view, the dialog's back press is used instead.
            if (close != null) close.performClick();
            else d.getDialog().onBackPressed();
        }
        // Simple class names in exact order, so a missing, extra or reordered pop-up fails here.
        assertEquals(Arrays.asList("UserRegisterGiftDialog", "YouthModeDialog", "SignInDialog", "UserCouponDialog",
                "TimeLimitDialog", "BuyPurchaseDialog", "HomeActivityPagerDialog"), seen);
    }

    /** The next pop-up after the given one (gone by then), or null when none shows within 5 s. */
    private static DialogFragment nextPopUp(FragmentActivity home, DialogFragment last) {
        // A one-element array lets the lambda set the result; with several candidates, the last
        // dialog other than last in the manager's list is kept.
        DialogFragment[] next = new DialogFragment[1];
        AppHarness.pump(5000, () -> {
            for (DialogFragment d : AppHarness.dialogs(home.getSupportFragmentManager())) {
                if (d != last) next[0] = d;
            }
            return next[0] != null;
        });
        return next[0];
    }
}
