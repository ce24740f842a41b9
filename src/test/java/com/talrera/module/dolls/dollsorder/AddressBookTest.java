/*
 * Takes the address book through its screens for two users. The first test adds two addresses in
 * the editor, moves the default between them, edits one, deletes the other and reopens the book to
 * see the server's copy. The second fills the editor one field at a time, and each save must be
 * refused with the next toast while the editor stays open, so the checks follow the order in which
 * the editor tests its fields. The System.out lines print elapsed milliseconds and assert nothing.
 */
package com.talrera.module.dolls.dollsorder;

import static com.talrera.module.dolls.DollsTestSupport.openMeTab;
import static com.talrera.module.dolls.DollsTestSupport.returnResult;
import static com.talrera.module.dolls.DollsTestSupport.row;
import static com.talrera.module.dolls.DollsTestSupport.shows;
import static com.talrera.module.dolls.DollsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.DollsTestSupport;
import com.talrera.module.myinfo.personalinfo.PersonalInfoActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The address book: add, make default, edit, delete; what the editor refuses (a missing region too). */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressBookTest {

    @Before
    public void freshTaps() throws Exception {
        // Clears the static last-tap time so that taps in this test are not dropped against a time
        // left over from an earlier test.
        DollsTestSupport.forgetLastTap();
    }

    @Test
    public void addressesAreAddedMadeDefaultEditedAndDeleted() {
        long t0 = System.currentTimeMillis();
        Activity home = AppHarness.loginByPhone("13900340031");
        System.out.println("T login " + (System.currentTimeMillis() - t0));
        Activity book = openBook(home);
        System.out.println("T book " + (System.currentTimeMillis() - t0));
        assertTrue(shows(book, "添加"));
        // R.id.t0 shows while the book is empty; the second test ends on the same check.
        assertEquals(View.VISIBLE, book.findViewById(R.id.t0).getVisibility());

        addInEditor(book, "张三", "13900340031", "科技园1号", "广东省", "深圳市", "南山区", "城区街道");
        // The row text joins province, city, district, street and then the detail: 广东省 + 深圳市 + 南山区
        // + 城区街道 + 科技园1号.
        assertTrue(shows(book, "广东省深圳市南山区城区街道科技园1号"));
        addInEditor(book, "李四", "13900340032", "体育西路1号", "广东省", "广州市", "天河区", "开发区街道");
        assertTrue(shows(book, "广东省广州市天河区开发区街道体育西路1号"));
        System.out.println("T added " + (System.currentTimeMillis() - t0));
        // the first address became the default one
        assertEquals(View.VISIBLE, row(book.getWindow().getDecorView(), "张三").findViewById(R.id.qu).getVisibility());
        assertTrue(row(book.getWindow().getDecorView(), "李四").findViewById(R.id.qu).getVisibility() != View.VISIBLE);

        // 李四 made the default
        tap(row(book.getWindow().getDecorView(), "李四").findViewById(R.id.ek));
        // Only the new default's marker is checked here.
        assertEquals(View.VISIBLE, row(book.getWindow().getDecorView(), "李四").findViewById(R.id.qu).getVisibility());

        // 张三 edited
        tap(row(book.getWindow().getDecorView(), "张三").findViewById(R.id.aaa));
        Activity edit = AppHarness.await(book, EditAddrActivity.class, 10000);
        // The editor opens already filled with the saved name.
        assertEquals("张三", ((EditText) edit.findViewById(R.id.jt)).getText().toString());
        ((EditText) edit.findViewById(R.id.jt)).setText("张三丰");
        tap(edit.findViewById(R.id.a9r));
        // Polled, because the editor finishes some time after the save, not on the click itself.
        assertTrue(AppHarness.pump(10000, edit::isFinishing));
        assertEquals("修改地址成功", ShadowToast.getTextOfLatestToast());
        // Robolectric does not deliver a finished activity's result by itself, so the editor's
        // result is handed to the book before the book's rows are checked.
        returnResult(edit, book);
        assertTrue(shows(book, "张三丰"));

        // 李四 deleted
        tap(row(book.getWindow().getDecorView(), "李四").findViewById(R.id.a_t));
        assertTrue(shows(book, "确定删除这个地址吗？"));
        assertTrue(AppHarness.clickDialogText((FragmentActivity) book, "删除"));
        // row returns null once no row shows the name.
        assertTrue(AppHarness.pump(10000, () -> row(book.getWindow().getDecorView(), "李四") == null));

        System.out.println("T deleted " + (System.currentTimeMillis() - t0));
        // the book as the server keeps it: 张三丰 alone, the default again
        Activity again = openBook(home);
        assertTrue(shows(again, "张三丰"));
        assertNull(row(again.getWindow().getDecorView(), "李四"));
        System.out.println("T shows " + (System.currentTimeMillis() - t0));
        // With the default address deleted, the one address left shows the marker again.
        assertEquals(View.VISIBLE, row(again.getWindow().getDecorView(), "张三丰").findViewById(R.id.qu).getVisibility());
        System.out.println("T end " + (System.currentTimeMillis() - t0));
    }

    @Test
    public void theEditorRefusesIncompleteOrWrongAddresses() {
        Activity home = AppHarness.loginByPhone("13900340033");
        Activity book = openBook(home);
        tap(book.findViewById(R.id.a8f));
        Activity edit = AppHarness.await(book, EditAddrActivity.class, 10000);
        EditText name = edit.findViewById(R.id.jt);
        EditText phone = edit.findViewById(R.id.k0);
        EditText detail = edit.findViewById(R.id.jq);

        assertRefused(edit, "请输入收件人姓名");
        name.setText("王五");
        assertRefused(edit, "请输入手机号");
        // A seven-digit number is refused as wrong; the eleven-digit number set next gets past the
        // phone check.
        phone.setText("1390034");
        assertRefused(edit, "请输入正确的手机号");
        phone.setText("13900340033");
        assertRefused(edit, "请选择所在地区");
        // the picker opened before the region tree is there: its province page fills once it arrives
        AddressContext.setProvinces(null);
        MMKV.defaultMMKV().encode("citys", "");
        pickRegion(edit, "广东省", "深圳市", "南山区", "城区街道");
        assertRefused(edit, "请输入详细地址");
        detail.setText("科技园#1号");
        // The # in the detail is what gets it refused.
        assertRefused(edit, "地址中含有特殊字符，请删除后重新提交");

        // nothing reached the address book
        Activity again = openBook(home);
        // A fixed wait, because what is checked next is an absence, and a polled condition would
        // pass before the list had loaded.
        AppHarness.pump(2000);
        assertEquals(View.VISIBLE, again.findViewById(R.id.t0).getVisibility());
        assertNull(row(again.getWindow().getDecorView(), "王五"));
    }

    private static void assertRefused(Activity edit, String why) {
        // tap waits 300 ms and the toast is read straight after, so each refusal is checked
        // without any further waiting.
        tap(edit.findViewById(R.id.a9r));
        assertEquals(why, ShadowToast.getTextOfLatestToast());
        // The editor stays open after a refusal.
        assertFalse(edit.isFinishing());
    }

    /** Personal tab -> profile -> 收货地址. */
    private static Activity openBook(Activity home) {
        long t0 = System.currentTimeMillis();
        openMeTab(home);
        System.out.println("T metab " + (System.currentTimeMillis() - t0));
        tap(home.findViewById(R.id.ail));
        Activity personal = AppHarness.await(home, PersonalInfoActivity.class, 10000);
        System.out.println("T personal " + (System.currentTimeMillis() - t0));
        assertEquals(PersonalInfoActivity.class, personal.getClass());
        tap(personal.findViewById(R.id.zy));
        // The book is the activity started from the profile screen, and openBook returns it.
        Activity book = AppHarness.await(personal, OrderAddrManagementActivity.class, 10000);
        assertEquals(OrderAddrManagementActivity.class, book.getClass());
        return book;
    }

    /** 所在地区: the region picked level by level in the editor's dialog. */
    private static void pickRegion(Activity edit, String... region) {
        // A tap on R.id.aex brings up the picker dialog; each level's name is then clicked in it,
        // retried for up to 5 s because each level's list loads after the previous pick.
        tap(edit.findViewById(R.id.aex));
        for (String level : region) {
            assertTrue(level, AppHarness.pump(5000, () -> AppHarness.clickDialogText((FragmentActivity) edit, level)));
            AppHarness.pump(300);
        }
        // The editor then shows the levels joined without separators, for example 广东省深圳市南山区城区街道.
        assertTrue(shows(edit, String.join("", region)));
    }

    /** 添加 -> the editor, filled in as the user does (region picked level by level) -> back. */
    private static void addInEditor(Activity book, String toname, String phone, String detail, String... region) {
        tap(book.findViewById(R.id.a8f));
        Activity edit = AppHarness.await(book, EditAddrActivity.class, 10000);
        assertEquals(EditAddrActivity.class, edit.getClass());
        ((EditText) edit.findViewById(R.id.jt)).setText(toname);
        ((EditText) edit.findViewById(R.id.k0)).setText(phone);
        ((EditText) edit.findViewById(R.id.jq)).setText(detail);
        pickRegion(edit, region);
        tap(edit.findViewById(R.id.a9r));
        // Waits for the editor to finish after saving; the toast then confirms an add rather than
        // an edit.
        assertTrue(AppHarness.pump(10000, edit::isFinishing));
        assertEquals("添加地址成功", ShadowToast.getTextOfLatestToast());
        // The book receives the editor's result here, as it does after an edit.
        returnResult(edit, book);
    }
}
