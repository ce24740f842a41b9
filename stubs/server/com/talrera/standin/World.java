// Stand-in for the game's server: the in-memory world (accounts, dolls, rooms, rounds, orders, ...).
package com.talrera.standin;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in keeps. All state lives here and every change goes through a method
 * synchronized on this object, so HTTP threads, IM threads and timers see one consistent world.
 * Nothing is written to disk: a restart begins a fresh world.
 */
final class World {

    /** The claw moves on a GRID x GRID board; a round is won when it closes over the doll. */
    static final int GRID = 5;
    /** Seconds a player has to steer before the claw drops by itself. */
    static final int PLAY_SECONDS = 30;
    /** Seconds the machine waits for a player short of coins to top up (霸机), as the app counts them. */
    static final int HOLD_SECONDS = 60;
    /** Coins on a new account. */
    static final int NEW_ACCOUNT_COINS = 100;
    /** The back office ships a submitted order this long after it was placed. */
    static final long SHIP_AFTER_MILLIS = 60_000;
    /** Days a caught doll may stay in the deposit before it expires. */
    static final int DEPOSIT_DAYS = 30;
    /** Coins for the 1st .. 7th day of a sign-in streak. */
    static final int[] SIGN_REWARDS = {5, 5, 10, 10, 15, 15, 30};
    /** Packets in one red packet rain, and the coins in each. */
    static final int RED_PACKETS_PER_RAIN = 3;
    static final int RED_PACKET_COINS = 8;
    /** Coins for the inviter when a friend enters the invite code (a top-up coupon comes with them). */
    static final int INVITE_COINS = 20;
    /** How long after a show's start the call to join it (the live notice) stands. */
    static final int SHOW_NOTICE_SECONDS = 600;

    private final SecureRandom random = new SecureRandom();
    private long nextId = 100000;

    final Map<String, User> usersById = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, DollType> dollTypes = new LinkedHashMap<>();
    final Map<Integer, Doll> dolls = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, Game> games = new LinkedHashMap<>();
    final Map<String, Caught> caught = new LinkedHashMap<>();
    final Map<String, ShipOrder> shipOrders = new LinkedHashMap<>();
    final Map<String, Address> addresses = new LinkedHashMap<>();
    final Map<String, Coupon> coupons = new LinkedHashMap<>();
    final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    final List<Banner> banners = new ArrayList<>();
    final List<Product> products = new ArrayList<>();
    final List<Task> tasks = new ArrayList<>();
    final List<Gift> gifts = new ArrayList<>();
    final List<Complaint> complaints = new ArrayList<>();
    /** The questions a report is about (ReportQuestionDialog), by code. */
    final Map<Integer, String> complaintTypes = new LinkedHashMap<>();
    /** Feedback (FeedbackActivity), kept apart from the reports that the report record lists. */
    final List<Complaint> feedback = new ArrayList<>();
    /** The uploaded log files (their keys) each account reported (log/index), by user id. */
    final Map<String, List<String>> logFiles = new LinkedHashMap<>();
    final List<Chip> chips = new ArrayList<>();
    final List<Draw> draws = new ArrayList<>();
    final Map<String, RedPacket> redPackets = new LinkedHashMap<>();
    final Map<String, Show> shows = new LinkedHashMap<>();
    final Set<String> activatedDevices = new LinkedHashSet<>();
    /** The account that called last; used when a call carries no session (see Req.user). */
    User lastActive;
    /** The newest app version published (null: each caller is offered its own), its notes and mustUpdate (2 forces it). */
    String newestVersion, versionNotes;
    int mustUpdate;

    // ------------------------------------------------------------------ entities

    static final class User {
        String id, sid, token, phone, nick, avatar;
        int coins, integral;
        boolean firstLogin = true;
        String youthPassword;          // non-null while youth mode is locked
        LocalDate lastSignDay;
        int signStreak;
        final Set<Integer> collections = new LinkedHashSet<>();
        final Set<String> claimedTasks = new LinkedHashSet<>();
        final Set<String> reminds = new LinkedHashSet<>();
        final List<Bill> bills = new ArrayList<>();
        String roomId;                 // room the user is in (enterRoom .. outRoom)
        String reservedRoomId;         // room the user queues for
        String keptRoomId;             // machine kept for the user after a round, until given up or left
        long keptUntil;                // while the kept machine waits for a top-up (霸机): its end, else 0
        String invitedBy;              // id of the account whose invite code was entered
        boolean rated;                 // the app reported the store-rating task done
        LocalDate shortOfCoinsDay;     // the last day a miss left too few coins (a top-up coupon came)
        int shares;
    }

    static final class DollType {
        String id, name;
        DollType(String id, String name) { this.id = id; this.name = name; }
    }

    static final class Doll {
        int id;
        String name, typeId, icon, cover, desc;
        int price;      // coins per round
        int score;      // points it converts to
        int originalPrice;
        int stock;      // dolls left in the machines; a catch takes one
        int rating;     // good-rating percent shown on the home card
        /** The machine's kind as the room screen reads it: 1 plain, 6 prize pool, 7 chips. */
        String catchType = "1";
        /** A blind box: the styles (doll id -> stock) one of which the catcher picks; else null. */
        Map<Integer, Integer> mixStyles;
        /** Chips that make the doll (a chip machine's catch is one chip); 0 for other dolls. */
        int chipsNeeded;
        /** The prizes of a prize-pool machine (each catch draws one). */
        final List<PoolPrize> pool = new ArrayList<>();
        /** A catch on this doll's machines rains red packets on the room. */
        boolean redPackets;
    }

    static final class Room {
        String id, machineId;
        int dollId;
        int dollX, dollY;              // where the doll lies on the board
        Game game;                     // the round on the machine, or null when idle
        final Set<String> audience = new LinkedHashSet<>();
        final LinkedList<String> reserveQueue = new LinkedList<>();
        String calledInRoom;           // the queue's first, called while in the room, until its room screen sends its StartNew
        final LinkedList<String> chat = new LinkedList<>();   // last chat messages as XML
        final List<String> catchRecords = new ArrayList<>();  // Caught ids won here
        Show show;                     // the anchor's live show on this machine, or null
    }

    static final class Game {
        String flow, userId, roomId;
        int dollId, price;
        long startedAt = System.currentTimeMillis();
        int clawX = GRID / 2, clawY = GRID / 2;
        /** playing, catching, done */
        String status = "playing";
        Boolean win;
        int integral;
        long endedAt;
        String appeal;                 // problem name once the player appealed
        String appealReasonId;
        long appealTime;
    }

    static final class Caught {
        String id, userId, roomId, flow;
        int dollId;
        long time = System.currentTimeMillis();
        /** 0 in the deposit, 1 submitted for shipping, 2 converted to coins, 3 expired */
        int status;
        String submitId;
        boolean mixPending;            // a blind box whose style is not picked yet
        boolean drawPending;           // a prize-pool catch whose prize is not drawn yet
        long expireAt() { return time + DEPOSIT_DAYS * 24L * 3600 * 1000; }
    }

    static final class ShipOrder {
        String id, userId;
        List<String> caughtIds = new ArrayList<>();
        String toname, phone, province, city, area, town, addr, comment;
        /** As the app labels orders: 0 waiting for shipping, 1 shipped (to receive), 3 received. */
        int status;
        long time = System.currentTimeMillis();
        long shippedAt;
        int postage;
        boolean addressModified;
        String expressName = "", expressNo = "";
    }

    static final class Address {
        String id, userId, toname, phone, province, city, area, town, addr, areaId;
        boolean isDefault;
    }

    static final class Coupon {
        String id, userId, name;
        /** As the app reads it: charge (coins added to a top-up), express (free shipping), revive (free rounds) */
        String type;
        int value, minAmount;
        /** 0 unused, 1 used, 2 expired */
        int status;
        long expireAt;
    }

    static final class PayOrder {
        String orderNum, userId, productId, productType, payType;
        int rmb;
        long time = System.currentTimeMillis();
        final String status = "unpaid";   // billing is not rebuilt: orders stay unpaid
    }

    static final class Banner {
        String id, picture, url;
        Banner(String id, String picture, String url) { this.id = id; this.picture = picture; this.url = url; }
    }

    static final class Product {
        String id, name;
        int rmb, coins, give;
        Product(String id, String name, int rmb, int coins, int give) {
            this.id = id; this.name = name; this.rmb = rmb; this.coins = coins; this.give = give;
        }
    }

    static final class Task {
        String id, title, desc, kind;
        int target, reward;
        Task(String id, String title, String kind, int target, int reward) {
            this.id = id; this.title = title; this.kind = kind; this.target = target; this.reward = reward;
            this.desc = title;
        }
    }

    static final class Gift {
        String id, name;
        int price;
        Gift(String id, String name, int price) { this.id = id; this.name = name; this.price = price; }
    }

    static final class PoolPrize {
        int dollId, rewardType, num, left;
        PoolPrize(int dollId, int rewardType, int num) { this.dollId = dollId; this.rewardType = rewardType; this.num = num; this.left = num; }
    }

    static final class Chip {
        String id, userId;
        int dollId;
        long time = System.currentTimeMillis();
        boolean used;
        long expireAt() { return time + DEPOSIT_DAYS * 24L * 3600 * 1000; }
    }

    /** One draw of a prize pool. */
    static final class Draw {
        String id, userId, catchId;
        int dollId, prizeDollId, rewardType;
        long time = System.currentTimeMillis();
    }

    /** The red packets a catch rained on a room: each packet opens once, one per account. */
    static final class RedPacket {
        String id, roomId, type = "1", catcherId;
        int left = RED_PACKETS_PER_RAIN;
        final Set<String> openedBy = new LinkedHashSet<>();
    }

    /** An anchor's live show on a machine of its own. */
    static final class Show {
        String sceneId, roomName, anchorImage;
        int anchorUserId;
        long startTime;                // millis
        Room room;
        boolean live() { return System.currentTimeMillis() >= startTime; }
    }

    static final class Bill {
        /** 1 income, 2 spending */
        int type;
        int amount;
        String title;
        long time = System.currentTimeMillis();
        Bill(int type, int amount, String title) { this.type = type; this.amount = amount; this.title = title; }
    }

    static final class Complaint {
        String id, userId, content, phone, img;
        int problemType;
        long time = System.currentTimeMillis();
    }

    // ------------------------------------------------------------------ seed

    World() {
        complaintTypes.put(1, "游戏问题");
        complaintTypes.put(2, "发货问题");
        complaintTypes.put(3, "其他");
        String[][] types = {{"1", "热门"}, {"2", "新品"}, {"3", "萌宠"}};
        for (String[] t : types) {
            dollTypes.put(t[0], new DollType(t[0], t[1]));
        }
        String[][] seed = {
                // name, type, price, score
                {"棕色小熊", "1", "20", "30"},
                {"粉色兔子", "1", "15", "20"},
                {"黄色小鸭", "1", "10", "12"},
                {"蓝色海豚", "2", "25", "40"},
                {"绿色恐龙", "2", "30", "45"},
                {"白色独角兽", "2", "28", "42"},
                {"橘色小猫", "3", "18", "25"},
                {"灰色小狗", "3", "16", "22"},
                {"熊猫宝宝", "3", "22", "35"},
        };
        int dollId = 1;
        int roomNo = 2001;
        for (String[] s : seed) {
            Doll d = new Doll();
            d.id = dollId++;
            d.name = s[0];
            d.typeId = s[1];
            d.price = Integer.parseInt(s[2]);
            d.score = Integer.parseInt(s[3]);
            d.originalPrice = d.price + 5;
            d.stock = 20 + d.id * 3;
            d.rating = 90 + d.id % 10;
            d.icon = "doll" + d.id + ".png";
            d.cover = "cover" + d.id + ".png";
            d.desc = d.name + "，约25厘米，柔软可爱。";
            dolls.put(d.id, d);
            for (int k = 0; k < 2; k++) {
                Room r = new Room();
                r.id = String.valueOf(roomNo);
                r.machineId = String.valueOf(roomNo + 7000);
                r.dollId = d.id;
                r.dollX = (roomNo * 3 + 1) % GRID;
                r.dollY = (roomNo * 7 + 2) % GRID;
                rooms.put(r.id, r);
                roomNo++;
            }
        }
        // the machines hold the last 灰色小狗: a catch takes it and its rooms change dolls
        dolls.get(8).stock = 1;
        seedPlayModes(roomNo);

        banners.add(new Banner("1", "banner1.png", "app://listOrRoom&dollId=1"));
        banners.add(new Banner("2", "banner2.png", "app://listOrRoom&dollId=4"));
        banners.add(new Banner("3", "banner3.png", "app://listOrRoom&dollId=7"));

        products.add(new Product("11", "60币", 6, 60, 0));
        products.add(new Product("12", "300币", 30, 300, 30));
        products.add(new Product("13", "680币", 68, 680, 80));
        products.add(new Product("14", "1280币", 128, 1280, 200));

        tasks.add(new Task("1", "每日签到", "sign", 1, 5));
        tasks.add(new Task("10", "去应用商店给个好评", "rate", 1, 10));
        tasks.add(new Task("2", "完成1局游戏", "play", 1, 5));
        tasks.add(new Task("3", "完成5局游戏", "play", 5, 20));
        tasks.add(new Task("4", "抓中1个娃娃", "win", 1, 30));

        gifts.add(new Gift("1", "鲜花", 1));
        gifts.add(new Gift("2", "棒棒糖", 5));
        gifts.add(new Gift("3", "皇冠", 50));
    }

    /**
     * The machines of the play modes (type 4, one machine each): a blind box whose catcher picks
     * one of three styles (one of them sold out), a prize pool (a catch draws one prize), chips (a
     * catch is one chip, two make the doll) and red packets (a catch rains packets on the room).
     * Two anchors show on machines of their own (not listed with the doll's machines): one is on
     * now, one starts tomorrow at 20:00.
     */
    private void seedPlayModes(int roomNo) {
        dollTypes.put("4", new DollType("4", "玩法"));
        Doll box = playDoll(10, "盲盒公仔", 12, 20, roomNo++);
        box.mixStyles = new LinkedHashMap<>();
        box.mixStyles.put(1, 5);
        box.mixStyles.put(2, 0);
        box.mixStyles.put(3, 5);
        Doll pool = playDoll(11, "欧气赏", 15, 30, roomNo++);
        pool.catchType = "6";
        pool.pool.add(new PoolPrize(5, -1, 1));
        pool.pool.add(new PoolPrize(4, 1, 2));
        pool.pool.add(new PoolPrize(6, 2, 3));
        pool.pool.add(new PoolPrize(9, 3, 4));
        Doll chip = playDoll(12, "碎片小熊", 10, 15, roomNo++);
        chip.catchType = "7";
        chip.chipsNeeded = 2;
        Doll rain = playDoll(13, "红包锦鲤", 10, 15, roomNo++);
        rain.redPackets = true;

        java.time.LocalDateTime tomorrow = LocalDate.now().plusDays(1).atTime(20, 0);
        addShow("501", "小美的抓娃娃直播间", 8001, 1, System.currentTimeMillis() - 10 * 60_000L);
        addShow("502", "阿强教你抓娃娃", 8002, 7,
                tomorrow.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    private Doll playDoll(int id, String name, int price, int score, int roomNo) {
        Doll d = new Doll();
        d.id = id;
        d.name = name;
        d.typeId = "4";
        d.price = price;
        d.score = score;
        d.originalPrice = price + 5;
        d.stock = 50;
        d.rating = 95;
        d.icon = "doll" + id + ".png";
        d.cover = "cover" + id + ".png";
        d.desc = name + "，约25厘米。";
        dolls.put(id, d);
        addRoom(String.valueOf(roomNo), id);
        return d;
    }

    private Room addRoom(String id, int dollId) {
        Room r = new Room();
        r.id = id;
        r.machineId = String.valueOf(Integer.parseInt(id) + 7000);
        r.dollId = dollId;
        r.dollX = (Integer.parseInt(id) * 3 + 1) % GRID;
        r.dollY = (Integer.parseInt(id) * 7 + 2) % GRID;
        rooms.put(r.id, r);
        return r;
    }

    private void addShow(String sceneId, String roomName, int anchorUserId, int dollId, long startTime) {
        Show s = new Show();
        s.sceneId = sceneId;
        s.roomName = roomName;
        s.anchorUserId = anchorUserId;
        s.anchorImage = "anchor" + anchorUserId + ".png";
        s.startTime = startTime;
        s.room = addRoom(String.valueOf(2500 + Integer.parseInt(sceneId)), dollId);
        s.room.show = s;
        shows.put(sceneId, s);
    }

    // ------------------------------------------------------------------ ids

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    synchronized String newSecret() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    synchronized int randomInt(int bound) {
        return random.nextInt(bound);
    }

    // ------------------------------------------------------------------ accounts

    synchronized User userBySid(String sid) {
        if (sid == null || sid.isEmpty()) return null;
        for (User u : usersById.values()) {
            if (sid.equals(u.sid)) return u;
        }
        return null;
    }

    synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : usersById.values()) {
            if (token.equals(u.token)) return u;
        }
        return null;
    }

    synchronized User userByPhone(String phone) {
        for (User u : usersById.values()) {
            if (phone != null && phone.equals(u.phone)) return u;
        }
        return null;
    }

    /** Makes, keeps and returns a six-digit code for the phone. */
    synchronized String makeSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** True once per code: a matching code is used up. */
    synchronized boolean useSmsCode(String phone, String code) {
        String want = smsCodes.get(phone);
        if (want == null || code == null || !want.equals(code.trim())) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** Logs in (or registers) by phone; a fresh sid is issued on every login. */
    synchronized User loginByPhone(String phone) {
        User u = userByPhone(phone);
        if (u == null) {
            u = new User();
            u.id = newId();
            u.phone = phone;
            u.nick = "玩家" + phone.substring(Math.max(0, phone.length() - 4));
            u.avatar = "avatar1.png";
            u.coins = NEW_ACCOUNT_COINS;
            u.token = newSecret();
            u.bills.add(new Bill(1, NEW_ACCOUNT_COINS, "新用户注册赠送"));
            usersById.put(u.id, u);
            giveCoupon(u, "charge", "充值满6元送10币", 10, 6, 7);
        } else {
            u.firstLogin = false;
        }
        u.sid = newSecret();
        lastActive = u;
        return u;
    }

    /** Quiet login with the token of an earlier login; a fresh sid is issued. */
    synchronized User loginByToken(String token) {
        User u = userByToken(token);
        if (u != null) {
            u.sid = newSecret();
            u.firstLogin = false;
            lastActive = u;
        }
        return u;
    }

    synchronized void logout(User u) {
        u.sid = null;
        if (u.roomId != null) leaveRoom(u);
        if (lastActive == u) lastActive = null;
    }

    synchronized void addCoins(User u, int amount, String title) {
        u.coins += amount;
        u.bills.add(new Bill(amount >= 0 ? 1 : 2, Math.abs(amount), title));
    }

    // ------------------------------------------------------------------ rooms

    synchronized List<Room> roomsOfDoll(int dollId) {
        List<Room> l = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (r.dollId == dollId && r.show == null) l.add(r);
        }
        return l;
    }

    synchronized void enterRoom(User u, Room r) {
        if (u.roomId != null && !u.roomId.equals(r.id)) leaveRoom(u);
        u.roomId = r.id;
        r.audience.add(u.id);
    }

    synchronized void leaveRoom(User u) {
        Room r = rooms.get(u.roomId);
        if (r != null) r.audience.remove(u.id);
        u.roomId = null;
        // a hold still waiting for the top-up outlasts leaving the room
        if (u.keptUntil < System.currentTimeMillis()) u.keptRoomId = null;
    }

    synchronized Room roomByMachine(String machineId) {
        for (Room r : rooms.values()) {
            if (r.machineId.equals(machineId)) return r;
        }
        return null;
    }

    // ------------------------------------------------------------------ rounds

    /** Why a round cannot start; null when it can. Codes are those the room screen handles. */
    synchronized String[] startRefusal(User u, Room r) {
        if (dolls.get(r.dollId).stock <= 0) return new String[]{"1317", "当前房间的商品库存不足"};
        if (r.game != null && !"done".equals(r.game.status)) {
            if (u.id.equals(r.game.userId)) return null;
            return new String[]{"1305", "机器正在游戏中，请稍候"};
        }
        if (!r.reserveQueue.isEmpty() && !u.id.equals(r.reserveQueue.getFirst())) {
            return new String[]{"1305", "已有玩家预约，请先预约排队"};
        }
        Doll d = dolls.get(r.dollId);
        // Short of coins right after a round here: the machine stays kept while the player pays (霸机).
        if (u.coins < d.price) {
            if (!r.id.equals(u.keptRoomId)) return new String[]{"506", "余额不足，请充值"};
            if (u.keptUntil == 0) u.keptUntil = System.currentTimeMillis() + HOLD_SECONDS * 1000L;
            return new String[]{"536", "余额不足，霸机充值"};
        }
        return null;
    }

    /** Starts a round (or returns the one already running for this player). Costs the price. */
    synchronized Game startGame(User u, Room r) {
        if (r.game != null && !"done".equals(r.game.status) && u.id.equals(r.game.userId)) {
            return r.game;
        }
        Doll d = dolls.get(r.dollId);
        Game g = new Game();
        g.flow = String.valueOf(System.currentTimeMillis() * 10 + randomInt(10));
        g.userId = u.id;
        g.roomId = r.id;
        g.dollId = d.id;
        g.price = d.price;
        r.game = g;
        r.reserveQueue.remove(u.id);
        if (r.id.equals(u.reservedRoomId)) u.reservedRoomId = null;
        games.put(g.flow, g);
        addCoins(u, -d.price, "游戏消费-" + d.name);
        enterRoom(u, r);
        return g;
    }

    synchronized int leftSeconds(Game g) {
        if (!"playing".equals(g.status)) return 0;
        long left = PLAY_SECONDS - (System.currentTimeMillis() - g.startedAt) / 1000;
        return (int) Math.max(0, left);
    }

    /** Moves the claw one step; returns false when the round no longer takes moves. */
    synchronized boolean move(Game g, String req) {
        if (g == null || !"playing".equals(g.status)) return false;
        switch (req) {
            case "MoveLeft": g.clawX = Math.max(0, g.clawX - 1); break;
            case "MoveRight": g.clawX = Math.min(GRID - 1, g.clawX + 1); break;
            case "MoveUp": g.clawY = Math.max(0, g.clawY - 1); break;
            case "MoveDown": g.clawY = Math.min(GRID - 1, g.clawY + 1); break;
            default: return true;   // ButtonRelease and the like: the claw stops where it is
        }
        return true;
    }

    /** The claw drops. Returns false when the round was not in play. */
    synchronized boolean drop(Game g) {
        if (g == null || !"playing".equals(g.status)) return false;
        g.status = "catching";
        return true;
    }

    /** Settles a dropped round: win when the claw is over the doll. Frees the machine. */
    /** The player's place in the rank by dolls caught (1 = most), or 0 before a first catch. */
    synchronized int rankOf(String userId) {
        Map<String, Integer> counts = new HashMap<>();
        for (Caught c : caught.values()) counts.merge(c.userId, 1, Integer::sum);
        Integer mine = counts.get(userId);
        if (mine == null) return 0;
        int rank = 1;
        for (int n : counts.values()) if (n > mine) rank++;
        return rank;
    }

    synchronized Caught settle(Game g) {
        if (g == null || "done".equals(g.status)) return null;
        Room r = rooms.get(g.roomId);
        User u = usersById.get(g.userId);
        Doll d = dolls.get(g.dollId);
        g.win = g.clawX == r.dollX && g.clawY == r.dollY;
        g.status = "done";
        g.endedAt = System.currentTimeMillis();
        g.integral = g.win ? 0 : 1;
        if (u != null) u.integral += g.integral;
        if (u != null) u.keptRoomId = r.id;
        if (u != null) u.keptUntil = 0;
        if (r.game == g) r.game = null;
        if (!g.win || u == null) return null;
        d.stock = Math.max(0, d.stock - 1);
        if (d.stock == 0) replaceDoll(d);
        if (d.chipsNeeded > 0) {
            Chip chip = new Chip();
            chip.id = newId();
            chip.userId = u.id;
            chip.dollId = d.id;
            chips.add(chip);
            return null;
        }
        Caught c = new Caught();
        c.id = newId();
        c.userId = u.id;
        c.roomId = r.id;
        c.flow = g.flow;
        c.dollId = d.id;
        c.mixPending = d.mixStyles != null;
        c.drawPending = !d.pool.isEmpty();
        caught.put(c.id, c);
        r.catchRecords.add(c.id);
        return c;
    }

    /** A doll run out: its machines take the first doll of its kind that is left. */
    private void replaceDoll(Doll gone) {
        for (Doll d : dolls.values()) {
            if (d.stock > 0 && d.typeId.equals(gone.typeId)) {
                for (Room r : roomsOfDoll(gone.id)) r.dollId = d.id;
                return;
            }
        }
    }

    /** The user's latest round in the room, or null. */
    synchronized Game lastGame(User u, Room r) {
        for (Game g : gamesOf(u.id)) {
            if (g.roomId.equals(r.id)) return g;
        }
        return null;
    }

    synchronized List<Game> gamesOf(String userId) {
        List<Game> l = new ArrayList<>();
        for (Game g : games.values()) {
            if (g.userId.equals(userId)) l.add(0, g);
        }
        return l;
    }

    synchronized int countToday(String userId, boolean winsOnly) {
        LocalDate today = LocalDate.now();
        int n = 0;
        for (Game g : games.values()) {
            if (!g.userId.equals(userId) || !"done".equals(g.status)) continue;
            if (winsOnly && !Boolean.TRUE.equals(g.win)) continue;
            LocalDate day = java.time.Instant.ofEpochMilli(g.startedAt)
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            if (day.equals(today)) n++;
        }
        return n;
    }

    // ------------------------------------------------------------------ caught dolls and orders

    synchronized List<Caught> caughtOf(String userId, int status) {
        List<Caught> l = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Caught c : caught.values()) {
            if (c.status == 0 && c.expireAt() < now) c.status = 3;
            if (c.userId.equals(userId) && (status < 0 || c.status == status)) l.add(0, c);
        }
        return l;
    }

    /** Converts deposited dolls to points (积分, spent in the points mall); returns the points. */
    synchronized int convertToPoints(User u, List<String> ids) {
        int total = 0;
        for (String id : ids) {
            Caught c = caught.get(id.trim());
            if (c == null || !c.userId.equals(u.id) || c.status != 0 || c.mixPending || c.drawPending) continue;
            c.status = 2;
            total += dolls.get(c.dollId).score;
        }
        u.integral += total;
        return total;
    }

    synchronized ShipOrder submitOrder(User u, List<String> ids, Address a, String comment) {
        ShipOrder o = new ShipOrder();
        o.id = newId();
        o.userId = u.id;
        for (String id : ids) {
            Caught c = caught.get(id.trim());
            if (c == null || !c.userId.equals(u.id) || c.status != 0 || c.mixPending || c.drawPending) continue;
            c.status = 1;
            c.submitId = o.id;
            o.caughtIds.add(c.id);
        }
        if (o.caughtIds.isEmpty()) return null;
        o.toname = a.toname;
        o.phone = a.phone;
        o.province = a.province;
        o.city = a.city;
        o.area = a.area;
        o.town = a.town;
        o.addr = a.addr;
        o.comment = comment;
        shipOrders.put(o.id, o);
        return o;
    }

    /**
     * Stands in for the warehouse: an order waiting longer than SHIP_AFTER_MILLIS is shipped with
     * a parcel number. Called before orders are read.
     */
    synchronized void advanceShipping() {
        long now = System.currentTimeMillis();
        for (ShipOrder o : shipOrders.values()) {
            if (o.status == 0 && now - o.time >= SHIP_AFTER_MILLIS) ship(o, now);
        }
    }

    /** The warehouse ships the account's waiting orders now, without waiting its minute. */
    synchronized void shipNow(User u) {
        long now = System.currentTimeMillis();
        for (ShipOrder o : shipOrders.values()) {
            if (o.status == 0 && u != null && o.userId.equals(u.id)) ship(o, now);
        }
    }

    private void ship(ShipOrder o, long now) {
        o.status = 1;
        o.shippedAt = now;
        o.expressName = "中通快递";
        o.expressNo = "ZT" + o.id;
    }

    /** A caught doll's status as the app labels it (寄存中, 待发货, 待收货, 已完成, 已兑换, ..., 已过期). */
    synchronized int dollStatus(Caught c) {
        // -1 a blind box to pick a style of, -2 a prize still to draw
        if (c.status == 0 && c.mixPending) return -1;
        if (c.status == 0 && c.drawPending) return -2;
        if (c.status == 0) return c.expireAt() < System.currentTimeMillis() ? 7 : 0;
        if (c.status == 2) return 4;
        if (c.status == 3) return 7;
        ShipOrder o = c.submitId == null ? null : shipOrders.get(c.submitId);
        if (o == null || o.status == 0) return 1;
        return o.status == 1 ? 2 : 3;
    }

    synchronized List<Address> addressesOf(String userId) {
        List<Address> l = new ArrayList<>();
        for (Address a : addresses.values()) {
            if (a.userId.equals(userId)) l.add(a);
        }
        return l;
    }

    synchronized Address defaultAddress(String userId) {
        Address first = null;
        for (Address a : addresses.values()) {
            if (!a.userId.equals(userId)) continue;
            if (a.isDefault) return a;
            if (first == null) first = a;
        }
        return first;
    }

    synchronized void setDefault(String userId, String id) {
        for (Address a : addresses.values()) {
            if (a.userId.equals(userId)) a.isDefault = a.id.equals(id);
        }
    }

    synchronized List<Coupon> couponsOf(String userId, int status) {
        List<Coupon> l = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Coupon c : coupons.values()) {
            if (c.status == 0 && c.expireAt < now) c.status = 2;
            if (c.userId.equals(userId) && (status < 0 || c.status == status)) l.add(c);
        }
        return l;
    }

    synchronized Coupon giveCoupon(User u, String type, String name, int value, int minAmount, int days) {
        Coupon c = new Coupon();
        c.id = newId();
        c.userId = u.id;
        c.type = type;
        c.name = name;
        c.value = value;
        c.minAmount = minAmount;
        c.expireAt = System.currentTimeMillis() + days * 24L * 3600 * 1000;
        coupons.put(c.id, c);
        return c;
    }

    /**
     * The coupon a settled round brings, or null: the first doll an account catches brings free
     * shipping, the third miss of a day a free round, and the first miss of a day that leaves too
     * few coins for the next round a top-up coupon.
     */
    synchronized Coupon roundCoupon(User u, Game g) {
        if (g.win) return caughtOf(u.id, -1).size() == 1 ? giveCoupon(u, "express", "包邮券", 10, 0, 30) : null;
        if (countToday(u.id, false) - countToday(u.id, true) == 3) return giveCoupon(u, "revive", "免费玩一局", 1, 0, 7);
        if (u.coins >= g.price || LocalDate.now().equals(u.shortOfCoinsDay)) return null;
        u.shortOfCoinsDay = LocalDate.now();
        return giveCoupon(u, "charge", "充值满6元送10币", 10, 6, 7);
    }

    /** Rewards the inviter of a friend who entered the invite code; returns the coupon given. */
    synchronized Coupon rewardInviter(User inviter) {
        addCoins(inviter, INVITE_COINS, "邀请好友奖励");
        return giveCoupon(inviter, "charge", "邀请奖励：充值满6元送10币", 10, 6, 7);
    }

    /** Uses an unused free-shipping coupon of the account; false when there is none of that id. */
    synchronized boolean useExpressCoupon(User u, String couponId) {
        Coupon c = coupons.get(couponId);
        if (c == null || !c.userId.equals(u.id) || !"express".equals(c.type) || couponsOf(u.id, 0).indexOf(c) < 0) return false;
        c.status = 1;
        return true;
    }

    // ------------------------------------------------------------------ sign-in and tasks

    synchronized boolean signedToday(User u) {
        return LocalDate.now().equals(u.lastSignDay);
    }

    /** Day number (1..7) the next sign-in counts as. */
    synchronized int nextSignDay(User u) {
        if (u.lastSignDay != null && u.lastSignDay.plusDays(1).equals(LocalDate.now())) {
            return u.signStreak % SIGN_REWARDS.length + 1;
        }
        if (signedToday(u)) return (u.signStreak - 1) % SIGN_REWARDS.length + 1;
        return 1;
    }

    /** Signs in for today; returns the coins given, or -1 when already signed today. */
    synchronized int signIn(User u) {
        if (signedToday(u)) return -1;
        int day = nextSignDay(u);
        u.signStreak = day;
        u.lastSignDay = LocalDate.now();
        int reward = SIGN_REWARDS[day - 1];
        addCoins(u, reward, "签到奖励");
        return reward;
    }

    synchronized int taskProgress(User u, Task t) {
        switch (t.kind) {
            case "sign": return signedToday(u) ? 1 : 0;
            case "play": return countToday(u.id, false);
            case "win": return countToday(u.id, true);
            case "rate": return u.rated ? 1 : 0;
            default: return 0;
        }
    }

    /** Claims a finished task; returns the reward or a negative reason (-1 not done, -2 claimed). */
    synchronized int claimTask(User u, String taskId) {
        for (Task t : tasks) {
            if (!t.id.equals(taskId)) continue;
            String key = claimKey(t);
            if (u.claimedTasks.contains(key)) return -2;
            if (taskProgress(u, t) < t.target) return -1;
            u.claimedTasks.add(key);
            addCoins(u, t.reward, "任务奖励-" + t.title);
            return t.reward;
        }
        return -1;
    }

    /** How many of today's tasks are done but not claimed. */
    synchronized int claimableTasks(User u) {
        int n = 0;
        for (Task t : tasks) {
            if (!taskClaimed(u, t) && taskProgress(u, t) >= t.target) n++;
        }
        return n;
    }

    synchronized boolean taskClaimed(User u, Task t) {
        return u.claimedTasks.contains(claimKey(t));
    }

    /** Tasks of the day are claimed once a day, the store rating once. */
    private String claimKey(Task t) {
        return "rate".equals(t.kind) ? t.id : LocalDate.now() + ":" + t.id;
    }

    /** The app reports a task it completes itself (the store rating); false for any other task. */
    synchronized boolean completeTask(User u, String taskId) {
        for (Task t : tasks) {
            if (t.id.equals(taskId) && "rate".equals(t.kind)) return u.rated = true;
        }
        return false;
    }

    // ------------------------------------------------------------------ play modes

    /** Picks the style of a caught blind box; returns why not, or null when picked. */
    synchronized String chooseMixStyle(User u, String catchId, int styleId) {
        Caught c = caught.get(catchId);
        if (c == null || !c.userId.equals(u.id)) return "没有这个娃娃";
        if (!c.mixPending) return "已经选过款了";
        Doll box = dolls.get(c.dollId);
        Integer stock = box.mixStyles.get(styleId);
        if (stock == null) return "该娃娃不能选择";
        if (stock <= 0) return "该款已售罄，请选择其他款式";
        box.mixStyles.put(styleId, stock - 1);
        c.dollId = styleId;
        c.mixPending = false;
        return null;
    }

    /** The account's chips of a doll that are neither used nor expired, oldest first. */
    synchronized List<Chip> chipsOf(String userId, int dollId) {
        List<Chip> l = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Chip c : chips) {
            if (c.userId.equals(userId) && c.dollId == dollId && !c.used && c.expireAt() > now) l.add(c);
        }
        return l;
    }

    /** Turns the chips that make a doll into the doll (into the deposit); null when too few. */
    synchronized Caught mergeChips(User u, int dollId) {
        Doll d = dolls.get(dollId);
        List<Chip> have = chipsOf(u.id, dollId);
        if (d == null || d.chipsNeeded <= 0 || have.size() < d.chipsNeeded) return null;
        for (int i = 0; i < d.chipsNeeded; i++) have.get(i).used = true;
        Caught c = new Caught();
        c.id = newId();
        c.userId = u.id;
        c.roomId = roomsOfDoll(dollId).get(0).id;
        c.flow = "";
        c.dollId = dollId;
        caught.put(c.id, c);
        return c;
    }

    /** The catch of a prize-pool doll whose prize is still to draw (the given one, or the oldest). */
    synchronized Caught pendingDraw(User u, int dollId, String catchId) {
        for (Caught c : caughtOf(u.id, 0)) {
            if (!c.drawPending || c.dollId != dollId) continue;
            if (catchId == null || catchId.isEmpty() || catchId.equals(c.id)) return c;
        }
        return null;
    }

    /**
     * Draws one prize of the pool for a catch: each prize left is as likely as any other. The
     * catch becomes the prize's doll. A pool drawn empty is filled again.
     */
    synchronized Draw drawPrize(User u, Caught c) {
        Doll d = dolls.get(c.dollId);
        int left = 0;
        for (PoolPrize p : d.pool) left += p.left;
        if (left == 0) {
            for (PoolPrize p : d.pool) p.left = p.num;
            for (PoolPrize p : d.pool) left += p.left;
        }
        int pick = randomInt(left);
        PoolPrize prize = d.pool.get(0);
        for (PoolPrize p : d.pool) {
            if (pick < p.left) {
                prize = p;
                break;
            }
            pick -= p.left;
        }
        prize.left--;
        Draw draw = new Draw();
        draw.id = newId();
        draw.userId = u.id;
        draw.catchId = c.id;
        draw.dollId = d.id;
        draw.prizeDollId = prize.dollId;
        draw.rewardType = prize.rewardType;
        draws.add(0, draw);
        c.dollId = prize.dollId;
        c.drawPending = false;
        return draw;
    }

    /** A catch on a red packet doll rains packets on its room. */
    synchronized RedPacket rainRedPackets(Room room, User catcher) {
        RedPacket p = new RedPacket();
        p.id = newId();
        p.roomId = room.id;
        p.catcherId = catcher.id;
        redPackets.put(p.id, p);
        return p;
    }

    /** Opens a packet of a rain: the coins it held, or 0 when the rain is used up for this account. */
    synchronized int openRedPacket(User u, String id) {
        RedPacket p = redPackets.get(id);
        if (p == null || p.left <= 0 || !p.openedBy.add(u.id)) return 0;
        p.left--;
        addCoins(u, RED_PACKET_COINS, "红包雨");
        return RED_PACKET_COINS;
    }
}
