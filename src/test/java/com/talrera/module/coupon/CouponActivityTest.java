/*
 * Checks the coupon wallet against coupons the server hands out during play: a win, repeated
 * misses and running low on coins each earn one, and the DollsTestSupport rounds set these up. The
 * wallet is then opened once per expected coupon, the row at that position is clicked, and the
 * screen it starts is compared by class name while the wallet finishes itself. Finally the
 * free-shipping coupon is spent on a shipping order sent straight through the order model, and the
 * wallet's tab titles and used tab must show the counts moved.
 */
package com.talrera.module.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.Express;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.coupon.fragment.CouponFragment;
import com.talrera.module.dolls.DollsTestSupport;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.dolls.dollsorder.IDollsOrderMVP;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.MyInfoSteps;
import com.talrera.net.DollService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/** Coupon wallet: the coupons the server gives, their "use", and the used tab. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponActivityTest {

    @Test
    public void eachCouponGivenIsListedAndOpensItsScreen() throws Exception {
        Activity home = AppHarness.loginByPhone("13800001906");
        String catchId = DollsTestSupport.winDuck();                    // the first catch: free shipping
        for (int i = 0; i < 3; i++) DollsTestSupport.playRound("2005", "9005", "3");   // the third miss: a free round
        DollsTestSupport.loseDino();
        DollsTestSupport.loseDino();                                     // too few coins left: a top-up coupon pops up
        // Polls for the top-up offer, which appears only after the two lost rounds.
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(home).contains("单次充值满6元送10金币")));
        View me = MyInfoSteps.openMeTab(home);

        // Row i must show uses[i][0] and start the class named in uses[i][1], so the order in
        // which the server returns the rows is part of what is checked.
        String[][] uses = {{"充值满6元送10币", BuyActivity.class.getName()}, {"包邮券", MyDollActivity.class.getName()},
                {"免费玩一局", HomeActivity.class.getName()}};
        for (int i = 0; i < uses.length; i++) {
            String[] use = uses[i];
            me.findViewById(R.id.fw).performClick();
            Activity coupons = AppHarness.await(home, CouponActivity.class, 5000);
            // The tab title count can show before the rows arrive, hence the separate wait on the
            // adapter below.
            assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(coupons).contains("可使用 4")));
            RecyclerView list = DollsTestSupport.fragmentView(coupons, CouponFragment.class).findViewById(R.id.a10);
            // An effectively final copy of i, for use inside the lambdas.
            int at = i;
            // the rows come from their own request, after the tab titles: scroll once they are there
            assertTrue(AppHarness.pump(10000, () -> ((RecyclerAdapter<?>) list.getAdapter()).getDataSize() > at));
            // findViewHolderForAdapterPosition returns null for a position that is not laid out,
            // so the list scrolls first and the holder is then polled.
            list.scrollToPosition(at);
            assertTrue(AppHarness.pump(5000, () -> list.findViewHolderForAdapterPosition(at) != null));
            View row = list.findViewHolderForAdapterPosition(at).itemView;
            assertTrue(AppHarness.texts(row).toString(), AppHarness.texts(row).contains(use[0]));
            row.performClick();
            Activity next = AppHarness.followStarted();
            assertEquals(use[1], next.getClass().getName());
            // Using a coupon closes the wallet, so each pass opens it again from the me tab; next
            // is finished so every pass starts from the same place.
            assertTrue(coupons.isFinishing());
            next.finish();
        }

        // shipping the doll with the free-shipping coupon moves it to the used tab
        Express express = App.retrofit.create(DollService.class).reqExpress().execute().body().data;
        assertEquals(1, express.couponCount);
        // The catch id ends with a trailing comma, the same shape placeOrder builds; where
        // placeOrder passes 0, this call passes the coupon the express query returned.
        BaseEntity<?> placed = App.retrofit.create(IDollsOrderMVP.Model.class).setCatchAddress(App.myAccount.data.sid,
                catchId + ",", "韩梅梅", "13800001906", "科技园一路2号", "广东省", "深圳市", "南山区", "",
                express.couponList.get(0), 1, "城区街道").execute().body();
        assertEquals(200, placed.code);
        me.findViewById(R.id.fw).performClick();
        Activity coupons = AppHarness.await(home, CouponActivity.class, 5000);
        ((ViewPager) coupons.findViewById(R.id.ajy)).setCurrentItem(1);
        // Page 1 of the ViewPager is the used tab; the usable count falls from 4 to 3 and the used
        // count reads 1.
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(coupons).containsAll(
                List.of("可使用 3", "已使用 1", "包邮券", "已使用"))));
    }
}
