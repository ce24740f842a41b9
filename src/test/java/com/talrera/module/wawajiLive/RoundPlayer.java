package com.talrera.module.wawajiLive;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.talrera.AppHarness;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.ResultInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.net.DollService;
import com.talrera.net.im.IMClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a round on a machine the way the room screen does it (game/start, then the operatDoll
 * stanzas over the app's IM link), for the tests whose job follows a round (a caught blind box,
 * a chip, a prize draw, a lost round to appeal). The stand-in lays the doll of room R at
 * x = (3R + 1) mod 5, y = (7R + 2) mod 5; the claw starts at 2,2.
 */
public final class RoundPlayer {

    private static int ids;

    private RoundPlayer() {
    }

    /** Plays one round in the room, steering onto the doll when win is set, and waits for its result. */
    public static String play(String roomId, String machineId, boolean win) throws Exception {
        if (!AppHarness.pump(15000, () -> IMClient.getIns().isIMConnected())) {
            throw new AssertionError("IM not connected");
        }
        BaseEntity<com.talrera.bean.other.FlowInfo> start = App.retrofit.create(IWawaMVP.Model.class)
                .startGame(App.myAccount.data.sid, machineId).execute().body();
        if (start.code != 200) {
            throw new AssertionError("round not started: " + start.msg);
        }
        String flow = start.data.getFlow();
        int room = Integer.parseInt(roomId);
        int x = (3 * room + 1) % 5, y = (7 * room + 2) % 5;
        List<String> moves = new ArrayList<>();
        if (win) {
            for (int i = 2; i < x; i++) moves.add("MoveRight");
            for (int i = 2; i > x; i--) moves.add("MoveLeft");
            for (int i = 2; i < y; i++) moves.add("MoveDown");
            for (int i = 2; i > y; i--) moves.add("MoveUp");
        } else if (x == 2 && y == 2) {
            moves.add("MoveLeft");
        }
        moves.add("Catch");
        for (String req : moves) {
            IMClient.getIns().sendMessage("<iq id=\"t" + (++ids) + "\" type=\"set\" from=\""
                    + App.myAccount.data.user_id + "@mk\" to=\"" + machineId + "@doll\" roomid=\"" + roomId + "\">"
                    + "<query xmlns=\"jabber:iq:doll:operatDoll\"><req>" + req + "</req><flow>" + flow + "</flow></query></iq>");
        }
        int[] result = {-1};
        long[] asked = {0};
        AppHarness.pump(10000, () -> {
            if (System.currentTimeMillis() - asked[0] < 500) {
                return false;
            }
            asked[0] = System.currentTimeMillis();
            try {
                BaseEntity<ResultInfo> r = App.retrofit.create(DollService.class).reqGameResult(flow).execute().body();
                result[0] = r.data.result;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return result[0] != -1;
        });
        if (result[0] != (win ? 1 : 0)) {
            throw new AssertionError("round " + flow + " ended " + result[0]);
        }
        return flow;
    }

    /** Opens room R with its list entry, as the doll list does, and waits for its machine number. */
    public static WaWaLiveRoomActivity enter(String roomId) throws Exception {
        WaWaListInfo info = App.retrofit.create(DollService.class).reqRoomInfo(roomId).execute().body().data;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaWaLiveRoomActivity.class).putExtra("info", info);
        WaWaLiveRoomActivity room = Robolectric.buildActivity(WaWaLiveRoomActivity.class, intent).setup().get();
        String machine = "房间号：" + (Integer.parseInt(roomId) + 7000);
        if (!AppHarness.pump(10000, () -> AppHarness.screenTexts(room).contains(machine))) {
            throw new AssertionError(AppHarness.screenTexts(room).toString());
        }
        return room;
    }

    /** With the room screen's arrows, steers the claw of a started round onto room R's doll, then catches. */
    public static void catchWithButtons(Activity room, String roomId) {
        int r = Integer.parseInt(roomId);
        int x = (3 * r + 1) % 5, y = (7 * r + 2) % 5;
        for (int i = 2; i < x; i++) press(room, R.id.qo);
        for (int i = 2; i > x; i--) press(room, R.id.px);
        for (int i = 2; i < y; i++) press(room, R.id.oa);
        for (int i = 2; i > y; i--) press(room, R.id.re);
        room.findViewById(R.id.pn).performClick();
    }

    /** The system closes a screen the user left (Robolectric leaves a finished activity alive). */
    public static void close(Activity a) {
        ((ActivityController<?>) ReflectionHelpers.getField(Shadow.extract(a), "controller")).pause().stop().destroy();
    }

    /** Holds a direction button down and lets it go, as a finger does. */
    static void press(Activity a, int id) {
        View v = a.findViewById(id);
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppHarness.pump(150);
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppHarness.pump(150);
    }
}
