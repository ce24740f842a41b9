package com.talrera.module.myinfo.seckill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.DollsTestSupport;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.MyInfoSteps;
import com.talrera.util.PayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The flash sale: its banner on the personal tab, its page, an order for one of its offers. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SeckillTest {

    @Test
    public void aFlashSaleOfferIsOrderedWithItsGoodsAndPrice() {
        Activity home = AppHarness.loginByPhone("13800183201");
        DollsTestSupport.openMeTab(home);
        // The fragment view can exist before its banner image is present, so the two conditions
        // are waited for separately and the image is looked up again afterwards.
        assertTrue("no flash-sale banner", AppHarness.pump(10000,
                () -> DollsTestSupport.fragmentView(home, SeckillFragment.class) != null));
        assertTrue(AppHarness.pump(5000, () -> image(DollsTestSupport.fragmentView(home, SeckillFragment.class)) != null));
        ImageView banner = image(DollsTestSupport.fragmentView(home, SeckillFragment.class));
        banner.performClick();
        Activity web = AppHarness.await(home, WebViewActivity.class, 10000);
        assertEquals(WebViewActivity.class, web.getClass());
        android.webkit.WebView page = MyInfoSteps.systemWebView(web.getWindow().getDecorView());
        assertTrue(AppHarness.pump(10000, () -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("h5/seckill")));

        // 抢购 of the 60币 offer on the page, then Alipay on the pay sheet
        PayHelper.mOrderId = null;
        // mOrderId was cleared just above, so a non-null value later can only come from this
        // order; the link is passed to shouldOverrideUrlLoading directly, with goods_id 11 and
        // product_type coin.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "app://pay?banner_id=1&goods_id=11&site=1&product_type=coin");
        assertTrue(AppHarness.pump(5000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.sn) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.sn).performClick();
        assertTrue("no order", AppHarness.pump(10000, () -> PayHelper.mOrderId != null));
        // The server's record for that order must read "11 6", whose first part matches
        // goods_id=11 in the link.
        assertEquals("11 6", AppHarness.startServer().paymentOrder(PayHelper.mOrderId));
    }

    /**
     * Depth-first with children in order: returns the first ImageView that isShown, or null when
     * there is none; a hidden ImageView is passed over, but its siblings are still searched.
     */
    private static ImageView image(View v) {
        if (v instanceof ImageView && v.isShown()) return (ImageView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView found = image(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
