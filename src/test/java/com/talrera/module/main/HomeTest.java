package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.AppConfig;
import com.talrera.module.common.SignInDialog;
import com.talrera.module.myinfo.settings.YouthModeDialog;
import com.talrera.module.wawaList.WaWaListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/** J8 browse home, J9 the home pop-up chain, J12 the rank tab. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {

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
    public void homeShowsBannersCoinsAndTheDollsOfTheChosenTypeAndABannerOpensItsDoll() {
        FragmentActivity home = (FragmentActivity) AppHarness.loginByPhone("13800000811");
        closePopUps(home);
        View decor = home.getWindow().getDecorView();
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(decor).toString().contains("棕色小熊")));
        // the server's three banners (three dots) and the new account's 100 coins
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.t1)).getChildCount());
        assertEquals("100", ((TextView) home.findViewById(R.id.a9k)).getText().toString());

        // the third type tab brings its page, with that type's dolls, in place of the first type's
        ViewPager dolls = home.findViewById(R.id.ajx);
        assertTrue(clickParentOf(decor, "萌宠"));
        assertEquals(2, dolls.getCurrentItem());
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(pageAt(dolls, 2)).toString().contains("橘色小猫")));
        assertFalse(AppHarness.texts(pageAt(dolls, 2)).toString().contains("棕色小熊"));

        // the first banner names doll 1
        ViewPager banner = home.findViewById(R.id.cc);
        banner.setCurrentItem(1, false);
        AppHarness.pump(100);
        assertTrue(pageAt(banner, banner.getCurrentItem()).performClick());
        Activity list = AppHarness.await(home, WaWaListActivity.class, 10000);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.texts(list.getWindow().getDecorView()).contains("棕色小熊")));
    }

    @Test
    public void entryPopUpsComeOneAfterAnotherAndNotAgainTheSameDay() {
        FragmentActivity home = (FragmentActivity) AppHarness.loginByPhone("13800000812");
        // the new account's welcome gift, then youth mode, then the daily sign-in
        assertEquals(UserRegisterGiftDialog.class, nextPopUp(home).getClass());
        assertTrue(AppHarness.screenTexts(home).contains("新人礼包：100金币已到账"));
        nextPopUp(home).getDialog().findViewById(R.id.ch).performClick();
        assertEquals(YouthModeDialog.class, nextPopUp(home).getClass());
        assertTrue(AppHarness.clickDialogText(home, "确定"));
        DialogFragment sign = nextPopUp(home);
        assertEquals(SignInDialog.class, sign.getClass());
        sign.getDialog().findViewById(R.id.qy).performClick();
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(home).contains("金币已存入账户，余额105")));
        sign.getDialog().findViewById(R.id.oo).performClick();
        AppHarness.pump(3000);
        assertTrue(AppHarness.dialogs(home.getSupportFragmentManager()).isEmpty());

        // coming back the same day: no pop-up, and the coins are the server's new balance
        FragmentActivity welcome = (FragmentActivity) AppHarness.launch();
        AppHarness.pump(500);
        assertTrue(AppHarness.clickDialogText(welcome, "同意"));
        FragmentActivity again = (FragmentActivity) AppHarness.await(welcome, HomeActivity.class, 30000);
        assertTrue(AppHarness.pump(10000, () -> again.findViewById(R.id.a9k) != null
                && "105".contentEquals(((TextView) again.findViewById(R.id.a9k)).getText())));
        AppHarness.pump(3000);
        assertTrue(AppHarness.screenTexts(again).toString(), AppHarness.dialogs(again.getSupportFragmentManager()).isEmpty());
    }

    @Test
    public void rankTabOpensTheRankPageWithTheSession() {
        FragmentActivity home = (FragmentActivity) AppHarness.loginByPhone("13800000813");
        closePopUps(home);
        ((com.talrera.view.FragmentTabHost) home.findViewById(R.id.a5v)).getTabWidget().getChildTabViewAt(1).performClick();
        AppHarness.pump(1000);
        WebView web = findWebView(home.findViewById(R.id.contentPanel));
        assertEquals(AppConfig.H5RANK, shadowOf(web).getLastLoadedUrl());
        assertEquals(com.talrera.module.app.App.myAccount.data.sid,
                shadowOf(web).getLastAdditionalHttpHeaders().get("sessionId"));
    }

    /** The top pop-up once one shows. */
    private static DialogFragment nextPopUp(FragmentActivity a) {
        assertTrue(AppHarness.pump(10000, () -> !AppHarness.dialogs(a.getSupportFragmentManager()).isEmpty()));
        List<DialogFragment> shown = AppHarness.dialogs(a.getSupportFragmentManager());
        return shown.get(shown.size() - 1);
    }

    /** Closes the entry pop-ups (welcome gift, youth mode, sign-in) as a user would. */
    private static void closePopUps(FragmentActivity a) {
        for (int button : new int[]{R.id.ch, R.id.afl, R.id.oo}) {
            nextPopUp(a).getDialog().findViewById(button).performClick();
        }
        AppHarness.pump(2000);
    }

    /** Clicks the view that takes the clicks for this text (a tab title's own view). */
    private static boolean clickParentOf(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The page view a ViewPager shows at a position (pages lie side by side, one pager wide). */
    private static View pageAt(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == position * pager.getWidth()) return child;
        }
        throw new AssertionError("no page at " + position);
    }
}
