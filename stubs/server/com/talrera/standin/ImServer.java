// Stand-in for the game's server: the IM link (one XML stanza per line over TCP) and the rounds it drives.
package com.talrera.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * After connecting, a client authenticates with
 * {@code <iq type="set" id="auth"><query xmlns="jabber:iq:auth"><sid>SID</sid></query></iq>} and is
 * answered {@code <iq type="result" id="auth"/>}. Then it may start a round (jabber:iq:doll:gameStart),
 * steer and drop the claw (jabber:iq:doll:operatDoll) and chat ({@code <message type="groupchat">}).
 * The server pushes start notices, game results, room status and chat to the room's audience.
 */
final class ImServer {

    static final String NS_AUTH = "jabber:iq:auth";
    static final String NS_GAME_START = "jabber:iq:doll:gameStart";
    static final String NS_OPERATE = "jabber:iq:doll:operatDoll";
    static final String NS_GAME_RESULT = "jabber:iq:doll:gameResult";
    static final String NS_START_NOTICE = "jabber:iq:doll:startNotice";
    static final String NS_GAME_STATUS = "jabber:iq:doll:gameStatus";
    static final String NS_ROOM_RESERVE = "jabber:iq:doll:roomReserve";
    static final String NS_NEXT_USER = "jabber:iq:doll:nextUser";
    static final String NS_REGISTER_GIFT = "jabber:iq:doll:registerGift";
    static final String NS_ENTER_ROOM = "jabber:iq:doll:enterRoom";
    static final String NS_TASK_FINISH = "jabber:iq:doll:taskFinish";
    static final String NS_RED_PACKET = "jabber:iq:doll:redPacket";
    static final String NS_SEND_COUPON = "jabber:iq:doll:sendCoupon";
    static final String NS_USER_COUPON = "jabber:iq:doll:userCoupon";
    static final String NS_REWARD_WINDOW = "jabber:iq:doll:rewardWindow";
    static final String NS_LIVE_NOTICE = "jabber:iq:doll:liveNotice";
    static final String NS_GAME_RANK = "jabber:iq:doll:gameRank";
    static final String NS_GIFT = "jabber:iq:doll:gift";
    static final String NS_RESTORE_GAME = "jabber:iq:doll:restoreGame";

    /** Seconds between the drop of the claw and the result. */
    static final int CATCH_SECONDS = 2;

    private final World world;
    private final int port;
    private ServerSocket serverSocket;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    /** Accounts already told of their welcome gift. */
    private final Set<String> giftTold = ConcurrentHashMap.newKeySet();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-im-timer");
        t.setDaemon(true);
        return t;
    });

    ImServer(World world, int port) {
        this.world = world;
        this.port = port;
    }

    void start() throws IOException {
        serverSocket = new ServerSocket(port);
        Thread t = new Thread(this::acceptLoop, "stand-in-im-accept");
        t.setDaemon(true);
        t.start();
        synchronized (world) {
            for (World.Show show : world.shows.values()) {
                long at = show.startTime;
                if (at < System.currentTimeMillis()) continue;
                // A show still to come is announced as it starts (unless its start was moved).
                timer.schedule(() -> {
                    if (show.startTime == at) announceShow(show);
                }, at - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            }
        }
    }

    int port() {
        return serverSocket != null ? serverSocket.getLocalPort() : port;
    }

    void stop() {
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Session s : sessions) s.close();
        timer.shutdownNow();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Session s = new Session(socket);
                sessions.add(s);
                Thread t = new Thread(s::readLoop, "stand-in-im-" + socket.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!serverSocket.isClosed()) e.printStackTrace();
            }
        }
    }

    // ------------------------------------------------------------------ sessions

    private final class Session {
        final Socket socket;
        final Writer out;
        volatile World.User user;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        void readLoop() {
            try (BufferedReader in = new BufferedReader(
                    new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty()) continue;
                    StandInServer.log("IM <- " + (user == null ? "?" : user.id) + ": " + line);
                    try {
                        onStanza(this, line);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException ignored) {
            } finally {
                close();
            }
        }

        synchronized void send(String stanza) {
            String line = stanza.replace("\n", "").replace("\r", "");
            try {
                out.write(line);
                out.write('\n');
                out.flush();
                StandInServer.log("IM -> " + (user == null ? "?" : user.id) + ": " + line);
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            sessions.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ------------------------------------------------------------------ sending

    void sendToUser(String userId, String stanza) {
        for (Session s : sessions) {
            if (s.user != null && s.user.id.equals(userId)) s.send(stanza);
        }
    }

    void sendToRoom(World.Room room, String stanza, String exceptUserId) {
        List<String> ids;
        synchronized (world) {
            ids = new ArrayList<>(room.audience);
            if (room.game != null && !ids.contains(room.game.userId)) ids.add(room.game.userId);
        }
        for (String id : ids) {
            if (!id.equals(exceptUserId)) sendToUser(id, stanza);
        }
    }

    void sendToAll(String stanza) {
        for (Session s : sessions) {
            if (s.user != null) s.send(stanza);
        }
    }

    // ------------------------------------------------------------------ receiving

    private void onStanza(Session s, String xml) {
        String root = rootName(xml);
        Map<String, String> attrs = rootAttributes(xml);
        if ("iq".equals(root)) {
            String ns = queryNamespace(xml);
            if (NS_AUTH.equals(ns)) {
                auth(s, attrs, xml);
                return;
            }
            if (s.user == null) {
                s.send("<iq type=\"error\" id=\"" + esc(attrs.get("id")) + "\"><error code=\"401\" msg=\"not authenticated\"/></iq>");
                return;
            }
            if (NS_GAME_START.equals(ns)) {
                gameStart(s, attrs, xml);
            } else if (NS_OPERATE.equals(ns)) {
                operate(s, attrs, xml);
            } else if ("set".equals(attrs.get("type")) || "get".equals(attrs.get("type"))) {
                s.send("<iq type=\"result\" id=\"" + esc(attrs.get("id")) + "\"/>");
            }
        } else if ("message".equals(root)) {
            if (s.user != null) chat(s, attrs, xml);
        }
    }

    private void auth(Session s, Map<String, String> attrs, String xml) {
        String sid = element(xml, "sid");
        World.User u = world.userBySid(sid);
        String id = attrs.get("id") == null ? "auth" : attrs.get("id");
        if (u == null) {
            s.send("<iq type=\"error\" id=\"" + esc(id) + "\"><error code=\"401\" msg=\"sid invalid\"/></iq>");
            return;
        }
        // One link per account: an older link of the same account hears of the conflict and is closed.
        for (Session other : sessions) {
            if (other != s && other.user != null && other.user.id.equals(u.id)) {
                other.send("<stream:error><conflict xmlns=\"urn:ietf:params:xml:ns:xmpp-streams\"/></stream:error>");
                other.close();
            }
        }
        s.user = u;
        s.send("<iq type=\"result\" id=\"" + esc(id) + "\"/>");
        // A new account hears of its welcome gift (the coins it got), once. The home screen's
        // pop-up chain waits for this on a first login.
        if (u.firstLogin && giftTold.add(u.id)) {
            s.send("<iq type=\"set\" id=\"rg" + System.nanoTime() + "\" to=\"" + esc(u.id) + "@mk\"><query xmlns=\""
                    + NS_REGISTER_GIFT + "\"><registerPackage imgV2=\"" + esc(Routes.absolute("register_gift.png"))
                    + "\" giftPackageDesc=\"新人礼包：" + World.NEW_ACCOUNT_COINS + "金币已到账\" url=\"\"/></query></iq>");
        }
    }

    // ------------------------------------------------------------------ rounds

    private void gameStart(Session s, Map<String, String> attrs, String xml) {
        World.User u = s.user;
        String machineId = bareJid(attrs.get("to"));
        World.Room room = world.rooms.get(attrs.get("roomid"));
        if (room == null) room = world.roomByMachine(machineId);
        String iqId = attrs.get("id");
        if (room == null) {
            s.send(startError(iqId, attrs.get("roomid"), attrs.get("dollId"), machineId, "1305", "房间不存在"));
            return;
        }
        String[] refusal;
        World.Game game;
        synchronized (world) {
            // The room screen sends a StartNew of its own on the turn's notice, before the player
            // answers it: no round, no answer; the round starts with the player's start.
            if (u.id.equals(room.calledInRoom)) {
                room.calledInRoom = null;
                StandInServer.log("user " + u.id + " was called to room " + room.id + ": the round waits for the player's start");
                return;
            }
            refusal = world.startRefusal(u, room);
            game = refusal == null ? world.startGame(u, room) : null;
        }
        if (refusal != null) {
            s.send(startError(iqId, room.id, String.valueOf(room.dollId), room.machineId, refusal[0], refusal[1]));
            return;
        }
        s.send(startResult(iqId, u, room, game));
        logStart(room, game);
        announceStart(room, u);
        scheduleAutoDrop(game);
    }

    /** Starts a round for a caller that came over HTTP (game/start); IM gets the same notices. */
    String[] startFromHttp(World.User u, World.Room room) {
        String[] refusal;
        World.Game game;
        synchronized (world) {
            refusal = world.startRefusal(u, room);
            game = refusal == null ? world.startGame(u, room) : null;
        }
        if (refusal != null) return refusal;
        World.Game started = game;
        // Sent from the timer thread, so the HTTP caller (holding the world) never waits on a socket.
        timer.execute(() -> {
            sendToUser(u.id, startResult("http" + started.flow, u, room, started));
            logStart(room, started);
            announceStart(room, u);
            scheduleAutoDrop(started);
        });
        return new String[]{"200", game.flow};
    }

    private static void logStart(World.Room room, World.Game game) {
        StandInServer.log("round " + game.flow + " started by user " + game.userId + " in room " + room.id
                + ": claw at " + game.clawX + "," + game.clawY + ", doll at " + room.dollX + "," + room.dollY);
    }

    String startResult(String iqId, World.User u, World.Room room, World.Game game) {
        return "<iq type=\"result\" id=\"" + esc(iqId) + "\" from=\"" + esc(room.machineId) + "@doll\" to=\""
                + esc(u.id) + "@mk\" roomid=\"" + esc(room.id) + "\" dollId=\"" + room.dollId + "\">"
                + "<query xmlns=\"" + NS_GAME_START + "\">"
                + "<req>StartNew</req>"
                + "<flow>" + esc(game.flow) + "</flow>"
                + "<leftTime>" + world.leftSeconds(game) + "</leftTime>"
                + "<amount>" + u.coins + "</amount>"
                + "<dollName>" + esc(world.dolls.get(room.dollId).name) + "</dollName>"
                + "<dollPrice>" + game.price + "</dollPrice>"
                + "<callMachineLeftTime>0</callMachineLeftTime>"
                + "<revive_amount>0</revive_amount>"
                + "<guaranteeCatch tradingCatch=\"0\" currentTradingValue=\"0\" totalTradingValue=\"0\"/>"
                + "</query></iq>";
    }

    private String startError(String iqId, String roomId, String dollId, String machineId, String code, String msg) {
        return "<iq type=\"error\" id=\"" + esc(iqId) + "\" from=\"" + esc(machineId) + "@doll\" roomid=\""
                + esc(roomId) + "\" dollId=\"" + esc(dollId) + "\">"
                + "<query xmlns=\"" + NS_GAME_START + "\"><req>StartNew</req></query>"
                + "<error code=\"" + esc(code) + "\" msg=\"" + esc(msg) + "\"/></iq>";
    }

    private void announceStart(World.Room room, World.User u) {
        sendToRoom(room, "<iq type=\"set\" id=\"sn" + System.nanoTime() + "\" roomid=\"" + esc(room.id)
                + "\" dollId=\"" + room.dollId + "\"><query xmlns=\"" + NS_START_NOTICE + "\">"
                + "<gamingUser userid=\"" + esc(u.id) + "\" nick=\"" + esc(u.nick) + "\" avatar=\""
                + esc(Routes.absolute(u.avatar)) + "\"/></query></iq>", null);
    }

    private void scheduleAutoDrop(World.Game game) {
        // The app drops the claw itself when its 30 s run out; this only covers a lost link.
        timer.schedule(() -> drop(game), World.PLAY_SECONDS + 5, TimeUnit.SECONDS);
    }

    private void operate(Session s, Map<String, String> attrs, String xml) {
        String req = element(xml, "req");
        String flow = element(xml, "flow");
        World.Game game;
        synchronized (world) {
            game = world.games.get(flow);
        }
        // The answer echoes the command (the app reads it as the link being alive).
        s.send("<iq type=\"result\" id=\"" + esc(attrs.get("id")) + "\" from=\"" + esc(attrs.get("to"))
                + "\" roomid=\"" + esc(attrs.get("roomid")) + "\"><query xmlns=\"" + NS_OPERATE + "\"><req>"
                + esc(req) + "</req><flow>" + esc(flow) + "</flow></query></iq>");
        if (game == null || !game.userId.equals(s.user.id) || req == null) return;
        if ("Catch".equalsIgnoreCase(req)) {
            drop(game);
        } else {
            world.move(game, req);
        }
    }

    private void drop(World.Game game) {
        if (!world.drop(game)) return;
        World.Room room = world.rooms.get(game.roomId);
        StandInServer.log("round " + game.flow + ": claw dropped at " + game.clawX + "," + game.clawY
                + " (doll at " + room.dollX + "," + room.dollY + ")");
        timer.schedule(() -> finish(game), CATCH_SECONDS, TimeUnit.SECONDS);
    }

    /** The result names a chip machine's catch "10" and a prize pool's (欧气赏) "9"; others keep the room's kind. */
    private static String resultCatchType(World.Doll d) {
        return "7".equals(d.catchType) ? "10" : "6".equals(d.catchType) ? "9" : esc(d.catchType);
    }

    private void finish(World.Game game) {
        World.User player;
        synchronized (world) {
            player = world.usersById.get(game.userId);
        }
        int claimable = player == null ? 0 : world.claimableTasks(player);
        int rankBefore = world.rankOf(game.userId);
        World.Caught c = world.settle(game);
        if (game.win == null || player == null) return;
        notifyTasks(player, claimable);
        World.Room room = world.rooms.get(game.roomId);
        World.User u = player;
        World.Doll d = world.dolls.get(game.dollId);
        StandInServer.log("round " + game.flow + ": " + (game.win ? "WIN" : "loss") + " for user " + game.userId);
        int rank = world.rankOf(u.id);
        String hit = "<hit userid=\"" + esc(u.id) + "\" nick=\"" + esc(u.nick) + "\" avatar=\""
                + esc(Routes.absolute(u.avatar)) + "\" ret=\"" + game.win + "\" dollId=\"" + d.id
                + "\" dollname=\"" + esc(d.name) + "\" dollicon=\"" + esc(Routes.absolute(d.icon))
                + "\" roomid=\"" + esc(room.id) + "\" catchId=\"" + (c == null ? "" : c.id)
                + "\" catchNum=\"" + world.caughtOf(u.id, -1).size() + "\" catchType=\"" + resultCatchType(d) + "\" isLiveShow=\"0\""
                + " roomFirstCaught=\"0\" firstRank=\"" + rank + "\" weekRank=\"" + rank + "\"/>";
        String result = "<iq type=\"set\" id=\"gr" + System.nanoTime() + "\" from=\"" + esc(room.machineId)
                + "@doll\" roomid=\"" + esc(room.id) + "\" dollId=\"" + d.id + "\"><query xmlns=\""
                + NS_GAME_RESULT + "\"><flow>" + esc(game.flow) + "</flow>" + hit
                + "<guaranteeCatch tradingCatch=\"0\" currentTradingValue=\"0\" totalTradingValue=\"0\"/>"
                + "<integral>" + game.integral + "</integral><shareAwardNumber>0</shareAwardNumber></query></iq>";
        // A catch is news for everyone online (the app shows it as a banner); a miss, and a prize
        // pool's (欧气赏) win, which the app shows no banner for, only for the room.
        boolean news = game.win && !"6".equals(d.catchType);
        if (news) {
            sendToAll(result);
        } else {
            sendToRoom(room, result, null);
        }
        // The machine is free again: the audience gets back its start button.
        announceFree(room, game.userId);
        if (room.dollId != d.id) {
            notifyDollChange(room, d);
        } else {
            notifyNextReserver(room);
        }
        if (game.win && d.redPackets) rainRedPackets(room, u, d);
        // A catch that moves the player up the rank (or onto it) is news for everyone online.
        if (rank > 0 && (rankBefore == 0 || rank < rankBefore)) {
            String rankIq = "<iq type=\"set\" id=\"rk" + System.nanoTime() + "\" roomid=\"" + esc(room.id) + "\"><query xmlns=\""
                    + NS_GAME_RANK + "\">" + hit + "</query></iq>";
            if (news) {
                sendToAll(rankIq);
            } else {
                sendToRoom(room, rankIq, null);
            }
        }
        if (c != null) notifyOrder(u, c, d);
        World.Coupon coupon = world.roundCoupon(u, game);
        if (coupon != null) tellCoupon(u, coupon, true);
    }

    /**
     * The account hears of a coupon it was given (a dot on its coupons); a top-up coupon also pops
     * up when asked.
     */
    void tellCoupon(World.User u, World.Coupon c, boolean popUp) {
        sendToUser(u.id, "<iq type=\"set\" id=\"sc" + System.nanoTime() + "\" to=\"" + esc(u.id) + "@mk\"><query xmlns=\""
                + NS_SEND_COUPON + "\"/></iq>");
        if (!popUp || !"charge".equals(c.type)) return;
        sendToUser(u.id, "<iq type=\"set\" id=\"uc" + System.nanoTime() + "\" to=\"" + esc(u.id) + "@mk\"><query xmlns=\""
                + NS_USER_COUPON + "\" coupon_type=\"" + esc(c.type) + "\" coupon_name=\"" + esc(c.name)
                + "\" coupon_extra=\"" + c.value + "\" coupon_condition=\"" + c.minAmount * 100 + "\" coupon_end=\""
                + c.expireAt / 1000 + "\"/></iq>");
    }

    /** A caught doll waits in the deposit: its catcher gets an order notice (kept in the message centre). */
    void notifyOrder(World.User u, World.Caught c, World.Doll d) {
        sendToUser(u.id, "<message id=\"on" + System.nanoTime() + "\" from=\"system@mk\" to=\"" + esc(u.id)
                + "@mk\" type=\"chat\"><body>恭喜抓中" + esc(d.name) + "，快去申请发货吧</body><nick>订单通知</nick>"
                + "<newstype>order</newstype><orderid>" + esc(c.id) + "</orderid></message>");
    }

    /** The room hears that its machine is free (game status 0). */
    void announceFree(World.Room room, String exceptUserId) {
        sendToRoom(room, "<iq type=\"set\" id=\"gs" + System.nanoTime() + "\" roomid=\"" + esc(room.id)
                + "\" dollId=\"" + room.dollId + "\"><query xmlns=\"" + NS_GAME_STATUS + "\"><status>0</status>"
                + "</query></iq>", exceptUserId);
    }

    /** A catch on a red packet doll: the room hears of the rain and of the packet to open. */
    private void rainRedPackets(World.Room room, World.User catcher, World.Doll d) {
        World.RedPacket p = world.rainRedPackets(room, catcher);
        sendToRoom(room, "<iq type=\"set\" id=\"rp" + System.nanoTime() + "\" roomid=\"" + esc(room.id) + "\"><query xmlns=\""
                + NS_RED_PACKET + "\"><catcher nick=\"" + esc(catcher.nick) + "\" avatar=\"" + esc(Routes.absolute(catcher.avatar))
                + "\" doll=\"" + esc(d.name) + "\" room_id=\"" + esc(room.id) + "\"/><redpackage id=\"" + esc(p.id)
                + "\" redpackage_type=\"" + esc(p.type) + "\"/></query></iq>", null);
    }

    /** Tells the account that a task of the day became claimable (the app marks it with a dot). */
    void notifyTasks(World.User u, int claimableBefore) {
        if (world.claimableTasks(u) > claimableBefore) {
            sendToUser(u.id, "<iq type=\"set\" id=\"tf" + System.nanoTime() + "\" to=\"" + esc(u.id)
                    + "@mk\"><query xmlns=\"" + NS_TASK_FINISH + "\"/></iq>");
        }
    }

    /** The inviter hears of the reward for a friend who entered the invite code: coins and a coupon. */
    void tellInviteReward(World.User inviter, World.Coupon c) {
        sendToUser(inviter.id, "<iq type=\"set\" id=\"rw" + System.nanoTime() + "\" to=\"" + esc(inviter.id)
                + "@mk\"><query xmlns=\"" + NS_REWARD_WINDOW + "\" wondow_id=\"" + c.id + "\" coupon_id=\"" + c.id
                + "\" coupon_name=\"" + esc(c.name) + "\" coupon_type=\"" + esc(c.type) + "\" coupon_condition=\""
                + c.minAmount * 100 + "\" coupon_extra=\"" + c.value + "\" coupon_end=\"" + c.expireAt / 1000
                + "\" invite_coin=\"" + World.INVITE_COINS + "\"/></iq>");
        tellCoupon(inviter, c, false);
    }

    /** The first in the room's queue is told it is their turn. */
    void notifyNextReserver(World.Room room) {
        String next;
        synchronized (world) {
            next = room.game == null && !room.reserveQueue.isEmpty() ? room.reserveQueue.getFirst() : null;
            World.User called = next == null ? null : world.usersById.get(next);
            // Only the normal room screen sends a StartNew of its own on the turn's notice; in an
            // anchor's room (one with a show) the first StartNew is the player's answer.
            room.calledInRoom = called != null && room.id.equals(called.roomId) && room.show == null ? next : null;
        }
        if (next == null) return;
        World.Doll d = world.dolls.get(room.dollId);
        sendToUser(next, "<iq type=\"set\" id=\"nu" + System.nanoTime() + "\" to=\"" + esc(next) + "@mk\" roomid=\""
                + esc(room.id) + "\" dollId=\"" + room.dollId + "\"><query xmlns=\"" + NS_NEXT_USER + "\"><req>0</req>"
                + "<roomId>" + esc(room.id) + "</roomId><dollName>" + esc(d.name) + "</dollName><dollPrice>" + d.price
                + "</dollPrice></query></iq>");
    }

    /**
     * An anchor's show starts: everyone online hears of its room, its doll and how long the call
     * to join stands (World.SHOW_NOTICE_SECONDS from the start).
     */
    void announceShow(World.Show show) {
        String stanza, greeting;
        synchronized (world) {
            // The anchor greets the room; the line stays in its chat for those who enter later.
            greeting = "<message id=\"ag" + System.nanoTime() + "\" from=\"" + show.anchorUserId
                    + "@mk\" to=\"live_route.mk\" type=\"groupchat\" roomid=\"" + esc(show.room.id) + "\"><body>直播开始啦，欢迎来到"
                    + esc(show.roomName) + "</body><nick>主播</nick><level>0</level><newstype>text</newstype></message>";
            show.room.chat.addFirst(greeting);
            while (show.room.chat.size() > 10) show.room.chat.removeLast();
            stanza = "<iq type=\"set\" id=\"ln" + System.nanoTime() + "\" roomid=\"" + esc(show.room.id)
                    + "\"><query xmlns=\"" + NS_LIVE_NOTICE + "\"><room id=\"" + esc(show.room.id) + "\"/><dollName>"
                    + esc(world.dolls.get(show.room.dollId).name) + "</dollName><sceneId>" + esc(show.sceneId)
                    + "</sceneId><endTime>" + (show.startTime / 1000 + World.SHOW_NOTICE_SECONDS)
                    + "</endTime></query></iq>";
        }
        StandInServer.log("show " + show.sceneId + " starts in room " + show.room.id);
        sendToRoom(show.room, greeting, null);
        sendToAll(stanza);
    }

    /** A gift to the anchor is shown to the others in the room (the sender's app shows its own). */
    void announceGift(World.Room room, World.User u, World.Gift gift, int num) {
        sendToRoom(room, "<iq type=\"set\" id=\"gf" + System.nanoTime() + "\" roomid=\"" + esc(room.id) + "\"><query xmlns=\""
                + NS_GIFT + "\"><gift itemid=\"" + esc(gift.id) + "\" itemName=\"" + esc(gift.name) + "\" itemPic=\""
                + esc(Routes.absolute("gift" + gift.id + ".png")) + "\" num=\"" + num + "\" sendUserId=\"" + esc(u.id)
                + "\" sendAvatar=\"" + esc(Routes.absolute(u.avatar)) + "\" nick=\"" + esc(u.nick) + "\" roomId=\""
                + esc(room.id) + "\"/></query></iq>", u.id);
    }

    /**
     * The room's doll ran out and the room took another: the first in the queue is offered the
     * new doll (req 1), the others in the room hear that it comes (req 4).
     */
    void notifyDollChange(World.Room room, World.Doll gone) {
        String next;
        synchronized (world) {
            next = room.reserveQueue.isEmpty() ? null : room.reserveQueue.getFirst();
        }
        World.Doll d = world.dolls.get(room.dollId);
        String query = "<roomId>" + esc(room.id) + "</roomId><changeDollId>" + d.id + "</changeDollId><dollName>"
                + esc(d.name) + "</dollName><dollPrice>" + d.price + "</dollPrice></query></iq>";
        if (next != null) {
            sendToUser(next, "<iq type=\"set\" id=\"nu" + System.nanoTime() + "\" to=\"" + esc(next) + "@mk\" roomid=\""
                    + esc(room.id) + "\" dollId=\"" + gone.id + "\"><query xmlns=\"" + NS_NEXT_USER + "\"><req>1</req>" + query);
        }
        sendToRoom(room, "<iq type=\"set\" id=\"nu" + System.nanoTime() + "\" roomid=\"" + esc(room.id) + "\" dollId=\""
                + gone.id + "\"><query xmlns=\"" + NS_NEXT_USER + "\"><req>4</req>" + query, next);
    }

    /**
     * A player comes back to the room of a hold (霸机) still waiting for the top-up: they are told
     * what is left of it, 666 when the coins are there now, else 536. Sent a moment after the
     * room's answer, once the room screen knows its room.
     */
    void restoreHold(World.User u, World.Room room) {
        String stanza;
        synchronized (world) {
            long left = (u.keptUntil - System.currentTimeMillis()) / 1000;
            if (!room.id.equals(u.keptRoomId) || left <= 0) return;
            World.Game last = world.lastGame(u, room);
            int code = u.coins >= world.dolls.get(room.dollId).price ? 666 : 536;
            stanza = "<iq type=\"set\" id=\"rs" + System.nanoTime() + "\" to=\"" + esc(u.id) + "@mk\"><query xmlns=\""
                    + NS_RESTORE_GAME + "\"><restoreGame code=\"" + code + "\" username=\"" + esc(u.id) + "\" roomId=\""
                    + esc(room.id) + "\" dollId=\"" + room.dollId + "\" machineId=\"" + esc(room.machineId) + "\" flow=\""
                    + (last == null ? "" : esc(last.flow)) + "\" leftTime=\"" + left + "\"/></query></iq>";
        }
        timer.schedule(() -> sendToUser(u.id, stanza), 1, TimeUnit.SECONDS);
    }

    /** A player who has caught dolls is announced to the room with their place in the rank. */
    void announceEntry(World.Room room, World.User u) {
        int rank = world.rankOf(u.id);
        if (rank == 0) return;
        String stanza = "<iq type=\"set\" id=\"er" + System.nanoTime() + "\" roomid=\"" + esc(room.id) + "\"><query xmlns=\""
                + NS_ENTER_ROOM + "\"><hit userid=\"" + esc(u.id) + "\" nick=\"" + esc(u.nick) + "\" avatar=\""
                + esc(Routes.absolute(u.avatar)) + "\" roomid=\"" + esc(room.id) + "\" dollId=\"" + room.dollId
                + "\" weekRank=\"" + rank + "\" firstRank=\"" + rank + "\"/></query></iq>";
        new Thread(() -> sendToRoom(room, stanza, u.id)).start();
    }

    /** Room-wide notice that the reserve queue changed. */
    void announceReserve(World.Room room, String userId) {
        int count;
        synchronized (world) {
            count = room.reserveQueue.size();
        }
        sendToRoom(room, "<iq type=\"set\" id=\"rr" + System.nanoTime() + "\" roomid=\"" + esc(room.id)
                + "\" dollId=\"" + room.dollId + "\"><query xmlns=\"" + NS_ROOM_RESERVE + "\"><reserveCount>" + count
                + "</reserveCount><userid>" + esc(userId) + "</userid></query></iq>", null);
    }

    // ------------------------------------------------------------------ chat

    private void chat(Session s, Map<String, String> attrs, String xml) {
        World.User u = s.user;
        String roomId = attrs.get("roomid");
        if (roomId == null) roomId = element(xml, "roomid");
        if (roomId == null) roomId = u.roomId;
        World.Room room = roomId == null ? null : world.rooms.get(roomId);
        if (room == null) return;
        synchronized (world) {
            room.chat.addFirst(xml);
            while (room.chat.size() > 10) room.chat.removeLast();
        }
        String except = attrs.get("exceptUser");
        if (except == null) except = element(xml, "exceptUser");
        sendToRoom(room, xml, except);
    }

    // ------------------------------------------------------------------ tiny XML reading

    private static final Pattern ROOT = Pattern.compile("^\\s*(?:<\\?[^>]*\\?>\\s*)?<([A-Za-z_][\\w:.-]*)([^>]*?)/?>");
    private static final Pattern ATTR = Pattern.compile("([\\w:.-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");

    static String rootName(String xml) {
        Matcher m = ROOT.matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static Map<String, String> rootAttributes(String xml) {
        Map<String, String> map = new LinkedHashMap<>();
        Matcher m = ROOT.matcher(xml);
        if (!m.find()) return map;
        Matcher a = ATTR.matcher(m.group(2));
        while (a.find()) {
            map.put(a.group(1), unesc(a.group(3) != null ? a.group(3) : a.group(4)));
        }
        return map;
    }

    static String queryNamespace(String xml) {
        Matcher m = Pattern.compile("<query\\b[^>]*\\bxmlns\\s*=\\s*[\"']([^\"']*)[\"']").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /** Text of the first element of that name, or its attribute of that name on the root. */
    static String element(String xml, String name) {
        Matcher m = Pattern.compile("<" + Pattern.quote(name) + "(?:\\s[^>]*)?>(.*?)</" + Pattern.quote(name) + ">",
                Pattern.DOTALL).matcher(xml);
        if (m.find()) return unesc(m.group(1).trim());
        return null;
    }

    static String bareJid(String jid) {
        if (jid == null) return null;
        int at = jid.indexOf('@');
        return at < 0 ? jid : jid.substring(0, at);
    }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    static String unesc(String s) {
        if (s == null) return null;
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
                .replace("&amp;", "&");
    }
}
