package com.talrera.module.wawajiLive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.standin.StandInServer;
import com.talrera.util.APPUtils;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The live room: WaWaLiveRoomActivity with WaWaFragment against the stand-in. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomTest {

    /**
     * Entering a room shows the machine, the price, the coins, the doll, the audience and who
     * plays; the camera button switches to the side camera; leaving takes the user out of the audience.
     */
    @Test
    public void enterRoomShowsTheMachineTheDollAndWhoPlays() {
        // room 2003's side camera streams
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("stream-9003-side")), new ShadowMediaPlayer.MediaInfo());
        OtherPhone other = new OtherPhone("13800016901");
        other.enter("2003");
        Activity home = AppHarness.loginByPhone("13800016001");
        WaWaLiveRoomActivity room = enter(home, "2003", 2);
        List<String> texts = AppHarness.screenTexts(room);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("15币/次", "100", "粉色兔子")));
        assertTrue(AppHarness.pump(5000, () -> audience(room) == 2));

        // the other player's round is announced over IM to everyone in the room
        other.start("2003");
        String player = APPUtils.hideUserNick(other.userId, other.nick);
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(room).contains(player)));

        // the camera button shows the side camera
        room.findViewById(R.id.of).performClick();
        assertFalse("该房间暂无摄像头可切换~".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(room.findViewById(R.id.of).isActivated());
        assertEquals(0f, room.findViewById(R.id.aiy).getTranslationX(), 0f);
        assertEquals(10000f, room.findViewById(R.id.aix).getTranslationX(), 0f);

        // back leaves the room: the others no longer see the user in the audience
        String me = "\"" + App.myAccount.data.user_id + "\"";
        AppHarness.pump(500);
        room.findViewById(R.id.o3).performClick();
        assertTrue(room.isFinishing());
        RoundPlayer.close(room);
        assertTrue(AppHarness.pump(5000, () -> !other.audience("2003").contains(me)));
        other.close();
    }

    /** A round: start (the price is taken), steer the claw over the doll, catch, the win dialog. */
    @Test
    public void playARoundAndCatchTheDoll() {
        Activity home = AppHarness.loginByPhone("13800016002");
        WaWaLiveRoomActivity room = enter(home, "2002", 1);
        room.findViewById(R.id.a04).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(room).contains("80")));
        // room 2002's doll lies one step up from where the claw starts
        RoundPlayer.press(room, R.id.re);
        room.findViewById(R.id.pn).performClick();
        assertTrue(AppHarness.screenTexts(room).toString(),
                AppHarness.pump(10000, () -> AppHarness.screenTexts(room).contains("恭喜获得\n棕色小熊")));
        assertTrue(AppHarness.screenTexts(room).contains("再来一局"));
    }

    /**
     * Every round costs the price, a miss too; short of coins right after a
     * round the machine is held while paying, the hold is restored when the player comes back to
     * the room, an unpaid hold is given up, and then a start is refused with the top-up offer.
     */
    @Test
    public void tooFewCoinsHoldTheMachineWhilePayingThenRefuseTheStart() {
        Activity home = AppHarness.loginByPhone("13800016003");
        // 30 coins a round; the claw starts away from the doll, so catching at once misses
        WaWaLiveRoomActivity first = enter(home, "2010", 5);
        first.findViewById(R.id.a04).performClick();
        for (String coins : new String[]{"70", "40", "10"}) {
            assertTrue(coins + AppHarness.screenTexts(first), AppHarness.pump(5000, () -> AppHarness.screenTexts(first).contains(coins)));
            first.findViewById(R.id.pn).performClick();
            assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(first).contains("没有抓中娃娃")));
            assertTrue(clickStartingWith(first, "再来一局"));
        }

        // 10 coins left: the machine is held for a top-up
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(first).containsAll(Arrays.asList("余额不足", "放弃霸机"))));
        AppHarness.pump(1000);
        assertTrue(clickStartingWith(first, "霸机闪充"));
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(first).containsAll(Arrays.asList("60币", "¥ 6.0"))));

        // the room is closed while paying; back in it, the stand-in's notice restores the hold's sheet
        RoundPlayer.close(first);
        AppHarness.pump(1000);
        WaWaLiveRoomActivity room = enter(home, "2010", 5);
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(room).containsAll(Arrays.asList("60币", "¥ 6.0"))));
        View sheet = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("wawa")
                .getChildFragmentManager().findFragmentByTag("showbox")).getDialog().getWindow().getDecorView();
        // WeChat: the hold order is made but never paid here; leaving asks first, then gives the hold up
        AppHarness.pump(1000);
        sheet.findViewById(R.id.a0s).performClick();
        AppHarness.pump(2000);
        sheet.findViewById(R.id.aie).performClick();
        assertTrue(AppHarness.pump(3000, () -> AppHarness.screenTexts(room).contains("已支付")));
        assertTrue(AppHarness.clickDialogText(room, "取消霸机"));
        assertTrue(AppHarness.pump(3000, () -> "已取消霸机充值".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(AppHarness.screenTexts(room).contains("60币"));

        // without the hold the start is refused, with the top-up offer; the coins stay as they were
        AppHarness.pump(1000);
        room.findViewById(R.id.a04).performClick();
        assertTrue(AppHarness.pump(5000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("60币")));
        assertFalse(AppHarness.screenTexts(room).contains("余额不足"));
        assertTrue(AppHarness.texts(room.getWindow().getDecorView()).contains("10"));
    }

    /** Logs in, enters the room the other phone plays in and reserves it: first in the queue (the start button's text). */
    private static WaWaLiveRoomActivity queueBehind(OtherPhone other, String roomId, int position, String phone, String queued) {
        Activity home = AppHarness.loginByPhone(phone);
        WaWaLiveRoomActivity room = enter(home, roomId, position);
        room.findViewById(R.id.a04).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(room).contains(queued)));
        return room;
    }

    /** The other phone's round ends with its catch: the queued player is called to the machine. */
    private static void yourTurn(OtherPhone other, String roomId, String flow, WaWaLiveRoomActivity room) {
        other.control(roomId, flow, "Catch");
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(room).contains("到你抓娃娃啦！")));
        AppHarness.pump(1000);
    }

    /** A busy machine is reserved; when its round ends the app calls the player to it. */
    @Test
    public void reserveABusyMachineAndPlayWhenItIsYourTurn() {
        OtherPhone other = new OtherPhone("13800016904");
        other.enter("2006");
        String flow = other.start("2006");
        WaWaLiveRoomActivity room = queueBehind(other, "2006", 3, "13800016004", "10币/次（1）");

        yourTurn(other, "2006", flow, room);
        assertTrue(AppHarness.clickDialogText(room, "来了，我来抓"));
        assertTrue(AppHarness.pump(5000, () -> !AppHarness.screenTexts(room).contains("到你抓娃娃啦！")
                && AppHarness.screenTexts(room).contains("90")));
        other.close();
    }

    /** Refusing your turn leaves the room as it was: the start bar, the coins, and a start queues again. */
    @Test
    public void refuseYourTurnKeepsTheCoinsAndTheStartBar() {
        OtherPhone other = new OtherPhone("13800016907");
        other.enter("2008");
        String flow = other.start("2008");
        WaWaLiveRoomActivity room = queueBehind(other, "2008", 4, "13800016007", "25币/次（1）");
        String coins = ((TextView) room.findViewById(R.id.ah9)).getText().toString();

        yourTurn(other, "2008", flow, room);
        assertTrue(AppHarness.clickDialogText(room, "不抓了"));
        assertTrue(AppHarness.pump(5000, () -> !AppHarness.screenTexts(room).contains("到你抓娃娃啦！")));
        // the start bar, not the game bar, with the coins of before the turn
        assertTrue(AppHarness.pump(5000, () -> room.findViewById(R.id.sq).isShown() && !room.findViewById(R.id.a03).isShown()
                && coins.equals(((TextView) room.findViewById(R.id.ah9)).getText().toString())));

        // the other player takes the machine again: a tap on start queues behind them
        other.start("2008");
        String player = APPUtils.hideUserNick(other.userId, other.nick);
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(room).contains(player)));
        room.findViewById(R.id.a04).performClick();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(room).contains("25币/次（1）")));
        other.close();
    }

    /** The room's last doll is caught while you queue: the app offers the room's new doll, and plays it. */
    @Test
    public void whenTheDollRunsOutTheQueueIsOfferedTheNewDoll() {
        OtherPhone other = new OtherPhone("13800016908");
        other.enter("2015");
        String flow = other.start("2015");
        WaWaLiveRoomActivity room = queueBehind(other, "2015", 8, "13800016008", "16币/次（1）");

        // the other player catches the last 灰色小狗; the room takes 橘色小猫
        other.winIn("2015", flow);
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(room).containsAll(
                Arrays.asList("娃娃都被带走了～", "系统为您推荐18币橘色小猫"))));
        AppHarness.pump(1000);
        assertTrue(AppHarness.clickDialogText(room, "开始游戏"));
        Activity[] next = {null};
        assertTrue(AppHarness.pump(5000, () -> (next[0] = AppHarness.followStarted()) instanceof WaWaLiveRoomActivity));
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(next[0]).containsAll(Arrays.asList("橘色小猫", "82"))));
        other.close();
    }

    /** A chat line goes over IM to the others in the room, and theirs shows in the list. */
    @Test
    public void chatInTheRoom() {
        OtherPhone other = new OtherPhone("13800016905");
        other.enter("2012");
        Activity home = AppHarness.loginByPhone("13800016005");
        WaWaLiveRoomActivity room = enter(home, "2012", 6);
        room.findViewById(R.id.oh).performClick();
        assertTrue(AppHarness.pump(3000, () -> AppHarness.screenTexts(room).contains("好厉害！")));
        assertTrue(AppHarness.clickDialogText(room, "好厉害！"));
        assertTrue(other.await("<body>好厉害！</body>").contains("roomid=\"2012\""));
        assertTrue(AppHarness.pump(3000, () -> chat(room).contains("好厉害！")));

        other.say("2012", "我也来");
        assertTrue(AppHarness.pump(5000, () -> chat(room).contains("我也来")));
        other.close();
    }

    /**
     * A catch anywhere is announced to every player online, here on the home screen; a 欧气赏
     * win (no banner) before it does not hold the announcement back.
     */
    @Test
    public void aCatchByAnotherPlayerIsAnnouncedOnHome() {
        Activity home = AppHarness.loginByPhone("13800016006");
        OtherPhone other = new OtherPhone("13800016906");
        other.enter("2020");
        other.winIn("2020", other.start("2020"));
        assertTrue(other.await("catchType=\"9\"").contains("ret=\"true\""));
        AppHarness.pump(1000);
        assertFalse(AppHarness.screenTexts(home).contains(other.nick));
        other.enter("2014");
        other.winIn("2014", other.start("2014"));
        assertTrue(AppHarness.pump(8000, () -> AppHarness.screenTexts(home).containsAll(
                Arrays.asList("抓中了", other.nick, "橘色小猫"))));
        other.close();
    }

    // ------------------------------------------------------------------ helpers

    /** Opens a room as the doll list does: WaWaLiveRoomActivity.start with the room's list entry. */
    private static WaWaLiveRoomActivity enter(Activity from, String roomId, int dollId) {
        WaWaListInfo info = new WaWaListInfo();
        info.setRoomId(roomId);
        info.setDollId(dollId);
        WaWaLiveRoomActivity.start(from, info);
        Activity room = AppHarness.await(from, WaWaLiveRoomActivity.class, 10000);
        assertTrue(String.valueOf(room), room instanceof WaWaLiveRoomActivity);
        String machine = "房间号：" + (Integer.parseInt(roomId) + 7000);
        assertTrue(AppHarness.screenTexts(room).toString(),
                AppHarness.pump(10000, () -> AppHarness.screenTexts(room).contains(machine)));
        return (WaWaLiveRoomActivity) room;
    }

    /** Watchers of the room as the avatar row counts them (its last item holds the number). */
    private static int audience(Activity a) {
        RecyclerView people = a.findViewById(R.id.a1n);
        AudienceAdapter adapter = (AudienceAdapter) people.getAdapter();
        List<AudienceBaseInfo.AudienceUser> users = adapter.getData();
        return users.isEmpty() ? 0 : Integer.parseInt(users.get(users.size() - 1).getUsername());
    }

    /** The lines of the room's chat list, as "nick:text". */
    private static String chat(Activity a) {
        return AppHarness.texts(a.findViewById(R.id.a18)).toString();
    }

    /** Taps the first button of a dialog whose text begins so (buttons that count down add "(Ns)"). */
    private static boolean clickStartingWith(FragmentActivity a, String prefix) {
        for (DialogFragment d : AppHarness.dialogs(a.getSupportFragmentManager())) {
            TextView v = startingWith(d.getDialog().getWindow().getDecorView(), prefix);
            if (v != null) {
                return v.performClick();
            }
        }
        return false;
    }

    private static TextView startingWith(View v, String prefix) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = startingWith(((ViewGroup) v).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A second player on another phone, talking to the stand-in as the app does: phone login over
     * HTTP, then the IM link (one stanza per line).
     */
    public static final class OtherPhone {
        final String sid;
        final String userId;
        final String nick;
        final Socket socket;
        final Writer out;
        final List<String> received = new CopyOnWriteArrayList<>();
        private final int httpPort;

        public OtherPhone(String phone) {
            StandInServer server = AppHarness.startServer();
            android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
            httpPort = res.getInteger(R.integer.server_http_port);
            try {
                get("sys/sendSmsCode?phone=" + phone);
                String login = get("login/login?phone=" + phone + "&verifycode=" + server.smsCode(phone));
                sid = find(login, "\"sid\":\"([^\"]+)\"");
                userId = find(login, "\"user_id\":\"([^\"]+)\"");
                nick = find(login, "\"nick\":\"([^\"]+)\"");
                socket = new Socket("127.0.0.1", res.getInteger(R.integer.server_im_port));
                out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                Thread reader = new Thread(() -> {
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                        for (String line; (line = in.readLine()) != null; ) {
                            received.add(line);
                        }
                    } catch (Exception ignored) {
                    }
                });
                reader.setDaemon(true);
                reader.start();
                send("<iq type=\"set\" id=\"auth\"><query xmlns=\"jabber:iq:auth\"><sid>" + sid + "</sid></query></iq>");
                await("id=\"auth\"");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        public String get(String pathAndQuery) throws Exception {
            String sep = pathAndQuery.contains("?") ? "&" : "?";
            URL url = new URL("http://127.0.0.1:" + httpPort + "/api/" + pathAndQuery + (sid == null ? "" : sep + "sessionId=" + sid));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder sb = new StringBuilder();
                for (String line; (line = in.readLine()) != null; ) {
                    sb.append(line);
                }
                return sb.toString();
            }
        }

        synchronized void send(String stanza) throws Exception {
            out.write(stanza + "\n");
            out.flush();
        }

        String await(String part) {
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) {
                for (String line : received) {
                    if (line.contains(part)) {
                        received.remove(line);
                        return line;
                    }
                }
                AppHarness.pump(50);
            }
            throw new AssertionError("the other phone got no " + part + " in " + received);
        }

        String audience(String roomId) {
            try {
                return get("roomController/audienceList?roomId=" + roomId);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        public void enter(String roomId) {
            try {
                get("roomController/enterRoom?roomId=" + roomId);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /** Starts a round in the room and returns its flow. */
        public String start(String roomId) {
            try {
                send("<iq type=\"set\" id=\"st" + roomId + "\" to=\"" + (Integer.parseInt(roomId) + 7000) + "@doll\" roomid=\""
                        + roomId + "\"><query xmlns=\"jabber:iq:doll:gameStart\"><req>StartNew</req></query></iq>");
                return find(await("id=\"st" + roomId + "\""), "<flow>([^<]+)</flow>");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        public void control(String roomId, String flow, String req) {
            try {
                send("<iq type=\"set\" id=\"op" + System.nanoTime() + "\" to=\"" + (Integer.parseInt(roomId) + 7000)
                        + "@doll\" roomid=\"" + roomId + "\"><query xmlns=\"jabber:iq:doll:operatDoll\"><req>" + req
                        + "</req><flow>" + flow + "</flow></query></iq>");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        void say(String roomId, String text) {
            try {
                send("<message id=\"m" + System.nanoTime() + "\" from=\"" + userId + "@mk\" to=\"live_route.mk\" type=\"groupchat\" roomid=\""
                        + roomId + "\"><body>" + text + "</body><nick>" + nick + "</nick><level>0</level><newstype>text</newstype><exceptUser>"
                        + userId + "</exceptUser></message>");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /** Steers the claw over the doll (room R keeps it at x = (3R + 1) mod 5, y = (7R + 2) mod 5) and drops it. */
        void winIn(String roomId, String flow) {
            int r = Integer.parseInt(roomId);
            for (int x = 2; x != (3 * r + 1) % 5; x += Integer.signum((3 * r + 1) % 5 - x)) {
                control(roomId, flow, (3 * r + 1) % 5 > x ? "MoveRight" : "MoveLeft");
            }
            for (int y = 2; y != (7 * r + 2) % 5; y += Integer.signum((7 * r + 2) % 5 - y)) {
                control(roomId, flow, (7 * r + 2) % 5 > y ? "MoveDown" : "MoveUp");
            }
            control(roomId, flow, "Catch");
        }

        public void close() {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }

        private static String find(String text, String regex) {
            Matcher m = Pattern.compile(regex).matcher(text);
            if (!m.find()) {
                throw new AssertionError(regex + " not in " + text);
            }
            return m.group(1);
        }
    }
}
