/*
 * Checks that UserDollsActivity, opened with another player's id, avatar and nick, lists the doll
 * that player caught. The catch is made outside the app's screens. catchDoll signs a second phone
 * in over HTTP, authenticates an IM socket with its sid, and starts a game. It then sends the
 * moves that bring the claw over the doll and polls until the game result is 1. The activity must
 * then show a count of one doll and a row whose time begins with today's date.
 */
package com.talrera.module.myinfo.userdolls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

/** A player's dolls. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserDollsActivityTest {

    @Test
    public void anotherPlayersPageListsTheDollsThatPlayerCaught() throws Exception {
        StandInServer server = AppHarness.startServer();
        // The first phone makes the catch in room 2018 and the second phone is the viewer, so the
        // page shows someone else's dolls.
        JsonObject player = catchDoll(server, "13800000861", "2018");
        AppHarness.loginByPhone("13800000862");

        // as a room, a catch record or a rank list opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDollsActivity.class);
        intent.putExtra(UserDollsActivity.USER_ID, player.get("user_id").getAsString());
        intent.putExtra(UserDollsActivity.USER_AVATAR, player.get("avatar").getAsString());
        intent.putExtra(UserDollsActivity.USER_NICK, player.get("nick").getAsString());
        Activity dolls = Robolectric.buildActivity(UserDollsActivity.class, intent).setup().get();
        View page = dolls.getWindow().getDecorView();
        // The count line appears only once the list has loaded, so it is polled for up to 10000
        // ms, and the texts seen are printed if it never does.
        assertTrue(AppHarness.texts(page).toString(), AppHarness.pump(10000, () -> AppHarness.texts(page).contains("共1个娃娃")));
        // the doll's row with the time it was caught (today)
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        // Rows show the catch time as yyyy.MM.dd followed by a space, so a text starting with
        // today's date and a space is the caught doll's row.
        List<String> texts = AppHarness.texts(page);
        assertTrue(texts.toString(), texts.contains("TA的娃娃")
                && texts.stream().anyMatch(t -> t.startsWith(today + " ")));
    }

    /**
     * Another player (a second phone, over the stand-in's HTTP and IM as the app speaks them)
     * logs in and wins a round on the room's machine. Returns that player's login data.
     */
    private static JsonObject catchDoll(StandInServer server, String phone, String roomId) throws Exception {
        // The ports come from the app's own integer resources, so this client reaches the same
        // server the app under test uses.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String http = "http://127.0.0.1:" + res.getInteger(R.integer.server_http_port) + "/api/";
        get(http + "sys/sendSmsCode?phone=" + phone);
        // The SMS code is read from the server instead of being received, then exchanged for login
        // data whose sid drives every later call.
        JsonObject data = get(http + "login/login?phone=" + phone + "&verifycode=" + server.smsCode(phone))
                .getAsJsonObject("data");
        String sid = data.get("sid").getAsString();
        // The socket is held open until the game result has been read, and try-with-resources
        // closes it even when an assertion fails.
        try (Socket im = new Socket("127.0.0.1", res.getInteger(R.integer.server_im_port))) {
            Writer out = new OutputStreamWriter(im.getOutputStream(), StandardCharsets.UTF_8);
            BufferedReader in = new BufferedReader(new InputStreamReader(im.getInputStream(), StandardCharsets.UTF_8));
            // Each stanza is one line, and the first reply line must carry type="result" before
            // any move is sent.
            send(out, "<iq type=\"set\" id=\"auth\"><query xmlns=\"jabber:iq:auth\"><sid>" + sid + "</sid></query></iq>");
            assertTrue(in.readLine().contains("type=\"result\""));
            String flow = get(http + "game/start?sessionId=" + sid + "&machineId=" + roomId)
                    .getAsJsonObject("data").get("flow").getAsString();
            // the claw starts in the middle (2,2) of the 5 x 5 board; room R's doll lies at
            // ((3R + 1) mod 5, (7R + 2) mod 5)
            int room = Integer.parseInt(roomId);
            // For room 2018: (3·2018+1) mod 5 = 0, so dx = -2, and (7·2018+2) mod 5 = 3, so dy =
            // 1; the moves become MoveLeft, MoveLeft, MoveDown, Catch. Both offsets lie in -2..2.
            int dx = (3 * room + 1) % 5 - 2;
            int dy = (7 * room + 2) % 5 - 2;
            StringBuilder moves = new StringBuilder();
            for (int i = 0; i < Math.abs(dx); i++) moves.append(dx > 0 ? "MoveRight," : "MoveLeft,");
            for (int i = 0; i < Math.abs(dy); i++) moves.append(dy > 0 ? "MoveDown," : "MoveUp,");
            moves.append("Catch");
            // Every request goes to the room's address, room + 7000 (9018 for room 2018), carries
            // the flow from game/start, and has the move name in its id.
            for (String req : moves.toString().split(",")) {
                send(out, "<iq type=\"set\" id=\"op" + req + "\" to=\"" + (room + 7000) + "@doll\" roomid=\"" + roomId
                        + "\"><query xmlns=\"jabber:iq:doll:operatDoll\"><req>" + req + "</req><flow>" + flow
                        + "</flow></query></iq>");
            }
            // Polls the result every 200 ms for up to 10 s; any value other than 1 keeps waiting,
            // and running out of time fails the test.
            long end = System.currentTimeMillis() + 10000;
            while (get(http + "game/getGameResult?flow=" + flow).getAsJsonObject("data").get("result").getAsInt() != 1) {
                assertTrue("round not won", System.currentTimeMillis() < end);
                Thread.sleep(200);
            }
        }
        return data;
    }

    /**
     * A newline ends every stanza and the flush sends it at once, matching the line-by-line
     * reading of replies.
     */
    private static void send(Writer out, String stanza) throws Exception {
        out.write(stanza + "\n");
        out.flush();
    }

    /**
     * Reads the whole body as one token, since the \A delimiter matches only at input start, and
     * parses it as a JSON object. It fails unless code is 200, naming the URL and the answer; an
     * empty body makes next() throw.
     */
    private static JsonObject get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject answer = JsonParser.parseString(s.next()).getAsJsonObject();
            assertEquals(url + " " + answer, 200, answer.get("code").getAsInt());
            return answer;
        }
    }
}
