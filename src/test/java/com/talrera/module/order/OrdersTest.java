/*
 * Covers the orders list and an order's detail using DollsTestSupport steps. placeOrder takes a
 * name, phone, address and one or more winDuck results, and returns the order's submit id. The
 * server's shipOrders is called for the phone before the steps that need a shipped order. The
 * first test confirms an order's address from its row, checks on a reopened list that afm is no
 * longer shown, then ships and confirms receipt with a9t. The second opens a shipped order's
 * detail and follows bl to LogisticsActivity. Each list is reached through openOrders.
 */
package com.talrera.module.order;

import static com.talrera.module.dolls.DollsTestSupport.clickItem;
import static com.talrera.module.dolls.DollsTestSupport.fragmentView;
import static com.talrera.module.dolls.DollsTestSupport.openMeTab;
import static com.talrera.module.dolls.DollsTestSupport.placeOrder;
import static com.talrera.module.dolls.DollsTestSupport.row;
import static com.talrera.module.dolls.DollsTestSupport.shows;
import static com.talrera.module.dolls.DollsTestSupport.tap;
import static com.talrera.module.dolls.DollsTestSupport.winDuck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.DollsTestSupport;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The orders list (confirm the address, confirm receipt) and an order's detail and tracking. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrdersTest {

    /**
     * Runs before each test, so every test starts with DollsTestSupport's last tap forgotten.
     */
    @Before
    public void freshTaps() throws Exception {
        DollsTestSupport.forgetLastTap();
    }

    @Test
    public void anOrdersAddressIsConfirmedAndOnceShippedItsReceiptToo() throws Exception {
        String phone = "13800183701";
        Activity home = AppHarness.loginByPhone(phone);
        // Two wins go into one order, and its submit id is what the list row is found by.
        String submitId = placeOrder("张三", phone, "科技园1号", winDuck(), winDuck());

        Activity orders = openOrders(home);
        String number = "订单号：" + submitId;
        assertTrue(AppHarness.screenTexts(orders).toString(), shows(orders, number));
        View list = fragmentView(orders, OrderChildFragment.class);
        // The row is found by its order-number text inside OrderChildFragment's list, and afm is
        // looked up within that row so another order's control cannot be hit.
        tap(row(list, number).findViewById(R.id.afm));
        assertTrue(AppHarness.clickDialogText((FragmentActivity) orders, "确定无误"));
        assertTrue(AppHarness.pump(10000, () -> "确认地址成功".equals(ShadowToast.getTextOfLatestToast())));
        // confirmed at the server: the list read again offers it no more
        Activity again = openOrders(home);
        assertTrue(shows(again, number));
        // The half-second pump lets the row bind before its visibility is read; the same wait
        // precedes the tap on the shipped list.
        AppHarness.pump(500);
        assertFalse(row(fragmentView(again, OrderChildFragment.class), number).findViewById(R.id.afm).isShown());

        // After shipOrders the list is opened once more, and a9t in the same row leads to the 确认收货
        // dialog.
        AppHarness.startServer().shipOrders(phone);
        Activity shipped = openOrders(home);
        assertTrue(shows(shipped, number));
        AppHarness.pump(500);
        tap(row(fragmentView(shipped, OrderChildFragment.class), number).findViewById(R.id.a9t));
        assertTrue(AppHarness.clickDialogText((FragmentActivity) shipped, "确认收货"));
        assertTrue(AppHarness.pump(10000, () -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aShippedOrdersDollIsInStockAndItsParcelIsTracked() throws Exception {
        String phone = "13800183801";
        Activity home = AppHarness.loginByPhone(phone);
        placeOrder("李四", phone, "海岸城2号", winDuck());
        AppHarness.startServer().shipOrders(phone);

        Activity orders = openOrders(home);
        assertTrue(shows(orders, "黄色小鸭"));
        assertTrue(clickItem(fragmentView(orders, OrderChildFragment.class), "黄色小鸭"));
        Activity detail = AppHarness.await(orders, CheckDollsActivity.class, 10000);
        assertEquals(CheckDollsActivity.class, detail.getClass());
        // The detail must report the doll in stock, never show the out-of-stock text, and include
        // the recipient name given to placeOrder.
        assertTrue(AppHarness.screenTexts(detail).toString(), shows(detail, "现货，48小时内发货"));
        String seen = AppHarness.screenTexts(detail).toString();
        assertFalse(seen, seen.contains("暂时缺货"));
        assertTrue(seen, seen.contains("李四"));

        // bl leads to LogisticsActivity, whose tracking text is polled for up to 10 s.
        tap(detail.findViewById(R.id.bl));
        Activity parcel = AppHarness.await(detail, LogisticsActivity.class, 10000);
        assertEquals(LogisticsActivity.class, parcel.getClass());
        assertTrue(AppHarness.screenTexts(parcel).toString(), AppHarness.pump(10000,
                () -> AppHarness.screenTexts(parcel).toString().contains("中通快递已揽收")));
    }

    /** Personal tab -> 全部订单. */
    private static Activity openOrders(Activity home) {
        // Opens the me tab and taps ad3; the next activity must be OrderActivity, or the assertion
        // fails instead of returning the wrong screen.
        openMeTab(home);
        tap(home.findViewById(R.id.ad3));
        Activity orders = AppHarness.await(home, OrderActivity.class, 10000);
        assertEquals(OrderActivity.class, orders.getClass());
        return orders;
    }
}
