package com.talrera.module.dolls;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.AppHarness;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.address.OrderEntity;
import com.talrera.bean.live.GameResultIq;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.dolls.dollsorder.IDollsOrderMVP;
import com.talrera.module.dolls.dollsorder.IEditAddrModel;
import com.talrera.module.wawajiLive.GameStartQuery;
import com.talrera.module.wawajiLive.GameStartSendIq;
import com.talrera.net.im.IMClient;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Setup and view helpers shared by the tests of the caught dolls, shipping and orders jobs.
 * Dolls are won as a player wins them: a round played over the app's own IM link,
 * as the room screen (WaWaFragment) plays it.
 */
public final class DollsTestSupport {

    private DollsTestSupport() {
    }

    /** Listens, as the room screen does, for the answer to a start and the result of that round. */
    public static class Round {
        volatile String flow;
        volatile GameResultIq result;

        public void onEvent(GameStartSendIq iq) {
            if (iq.query != null && iq.query.flow != null) flow = iq.query.flow;
        }

        public void onEvent(GameResultIq iq) {
            if (flow != null && flow.equals(iq.flow)) result = iq;
        }
    }

    /**
     * Wins 黄色小鸭 (10 coins, 12 points), which lies one step left of where the claw starts in
     * room 2005; returns its catch id.
     */
    public static String winDuck() {
        GameResultIq.Hit hit = playRound("2005", "9005", "3", "MoveLeft");
        assertTrue("round not won", hit.ret);
        return hit.catchId;
    }

    /** Wins 绿色恐龙 (30 coins), right, up, up from where the claw starts in room 2009. */
    public static String winDino() {
        GameResultIq.Hit hit = playRound("2009", "9009", "5", "MoveRight", "MoveUp", "MoveUp");
        assertTrue("round not won", hit.ret);
        return hit.catchId;
    }

    /** Plays 绿色恐龙 (30 coins) and drops the claw where it starts: a miss. */
    public static void loseDino() {
        assertTrue("round won", !playRound("2009", "9009", "5").ret);
    }

    /** Starts a round over IM, steers the claw, drops it and returns the result's hit. */
    public static GameResultIq.Hit playRound(String roomId, String machineId, String dollId, String... moves) {
        IMClient.getIns().start(App.myAccount.data.sid);
        assertTrue("IM not connected", AppHarness.pump(15000, () -> IMClient.getIns().isIMConnected()));
        Round round = new Round();
        EventBus.getDefault().register(round);
        try {
            GameStartSendIq start = new GameStartSendIq();
            GameStartQuery query = new GameStartQuery();
            query.xmlns = "jabber:iq:doll:gameStart";
            query.req = "StartNew";
            start.id = "s" + System.nanoTime();
            start.from = App.myAccount.data.user_id + "@mk";
            start.to = machineId + "@doll";
            start.type = "set";
            start.roomid = roomId;
            start.dollId = dollId;
            start.query = query;
            assertTrue(IMClient.getIns().sendObject(start));
            assertTrue("round not started", AppHarness.pump(10000, () -> round.flow != null));
            String[] steps = new String[moves.length + 1];
            System.arraycopy(moves, 0, steps, 0, moves.length);
            steps[moves.length] = "Catch";
            for (String req : steps) {
                assertTrue(IMClient.getIns().sendMessage("<iq id=\"o" + System.nanoTime() + "\" type=\"set\" from=\""
                        + App.myAccount.data.user_id + "@mk\" to=\"" + machineId + "@doll\" roomid=\"" + roomId
                        + "\"><query xmlns=\"jabber:iq:doll:operatDoll\"><req>" + req + "</req><flow>" + round.flow
                        + "</flow></query></iq>"));
            }
            assertTrue("no result", AppHarness.pump(10000, () -> round.result != null && round.result.hit != null));
            return round.result.hit;
        } finally {
            EventBus.getDefault().unregister(round);
        }
    }

    /** Adds an address through the app's address model, as the address editor sends it. */
    public static void addAddress(String toname, String phone, String addr, boolean isDefault) throws IOException {
        assertTrue(App.retrofit.create(IEditAddrModel.class).requestAddUserAddress(App.myAccount.data.user_id, phone, addr,
                toname, "广东省", "深圳市", "南山区", isDefault ? 1 : 0, "440305", "城区街道").execute().body().code == 200);
    }

    /**
     * Places a shipping order of these caught dolls (catch ids) through the app's order model,
     * as the ship screen sends it.
     */
    public static String placeOrder(String toname, String phone, String addr, String... catchIds) throws IOException {
        BaseEntity<OrderEntity> placed = App.retrofit.create(IDollsOrderMVP.Model.class).setCatchAddress(
                App.myAccount.data.sid, String.join(",", catchIds) + ",", toname, phone, addr, "广东省", "深圳市",
                "南山区", "", 0, 1, "城区街道").execute().body();
        assertTrue(placed.code == 200);
        return placed.data.submitId;
    }

    /** The personal tab of the home screen, as the user opens it (after closing its pop-ups). */
    public static void openMeTab(Activity home) {
        closePopups(home);
        TabHost tabs = home.findViewById(R.id.a5v);
        tabs.getTabWidget().getChildTabViewAt(tabs.getTabWidget().getTabCount() - 1).performClick();
        AppHarness.pump(1000);
    }

    /** Closes, as the user does, the pop-ups the home screen queued (welcome gift and the like). */
    public static void closePopups(Activity home) {
        for (int i = 0; i < 10; i++) {
            List<DialogFragment> open = AppHarness.dialogs(((FragmentActivity) home).getSupportFragmentManager());
            if (open.isEmpty()) return;
            for (DialogFragment d : open) d.getDialog().cancel();
            AppHarness.pump(500);
        }
    }

    /** Home -> personal tab -> 娃娃: the user's dolls. */
    public static Activity openMyDolls(Activity home) {
        openMeTab(home);
        home.findViewById(R.id.fz).performClick();
        return AppHarness.await(home, MyDollActivity.class, 10000);
    }

    /** The view of the first fragment of this class the activity shows (at any depth), or null. */
    public static View fragmentView(Activity a, Class<? extends Fragment> cls) {
        Fragment f = fragment(((FragmentActivity) a).getSupportFragmentManager(), cls);
        return f == null ? null : f.getView();
    }

    private static Fragment fragment(FragmentManager fm, Class<? extends Fragment> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return f;
            Fragment inner = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * APPUtils keeps the time of the last tap in a static, which outlives a test in the shared
     * sandbox while the clock starts over with each test; an app process starts without it.
     */
    public static void forgetLastTap() throws Exception {
        Field last = com.talrera.util.APPUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Taps a view and lets the screen answer (ButterKnife drops a second tap in the same frame). */
    public static void tap(View v) {
        v.performClick();
        AppHarness.pump(300);
    }

    /** Waits until the screen shows this text. */
    public static boolean shows(Activity a, String text) {
        return AppHarness.pump(10000, () -> AppHarness.screenTexts(a).contains(text));
    }

    /** Clicks the list row (the child of a RecyclerView) that shows this text. */
    public static boolean clickItem(View root, String text) {
        View v = find(root, text);
        if (v == null) return false;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v.performClick();
    }

    /** The row of a list (the child of a RecyclerView) that shows this text, or null. */
    public static View row(View root, String text) {
        View v = find(root, text);
        if (v == null) return null;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The first visible text view under root showing this text, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    public static void returnResult(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
