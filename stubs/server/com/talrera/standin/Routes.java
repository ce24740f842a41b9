// Stand-in for the game's server: the HTTP route table and the JSON each call is answered with.
package com.talrera.standin;

import com.sun.net.httpserver.Headers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.talrera.standin.Json.list;
import static com.talrera.standin.Json.obj;

/**
 * One entry per relative path of the app's Retrofit interfaces. Most answers have the
 * {@code {"code":200,"msg":"success","data":...}} shape of BaseEntity / BaseBean; failures carry
 * another code and a readable msg (304 = login no longer valid). Pictures are absolute URLs under /img/.
 */
final class Routes {

    static final class NoRoute extends RuntimeException {
        private static final long serialVersionUID = 1L;

        NoRoute(String path) {
            super(path);
        }
    }

    interface Handler {
        Object on(Req r);
    }

    /** One HTTP call: its route path, its parameters and the account it belongs to. */
    static final class Req {
        final World world;
        final String base, path;
        final Map<String, String> p;
        final Headers headers;
        private World.User user;
        private boolean resolved;

        Req(World world, String base, String path, Map<String, String> p, String host, Headers headers) {
            this.world = world;
            this.base = base;
            this.path = path;
            this.p = p;
            this.headers = headers;
            if (host != null && !host.isEmpty()) publicBase = "http://" + host + "/";
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        String s(String k, String def) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(p.get(k).trim());
            } catch (Exception e) {
                return def;
            }
        }

        /**
         * The caller's account: its sessionId (query or header) when it sends one; else, for
         * calls that carry none, the account named by a user id parameter, else the account that
         * called last (one phone talks to this stand-in).
         */
        World.User user() {
            if (resolved) return user;
            resolved = true;
            String sid = p.get("sessionId");
            if (sid == null || sid.isEmpty()) sid = p.get("sid");
            if ((sid == null || sid.isEmpty()) && headers != null) {
                sid = headers.getFirst("sessionId");
                if (sid == null || sid.isEmpty()) sid = headers.getFirst("sid");
            }
            synchronized (world) {
                if (sid != null && !sid.isEmpty()) {
                    user = world.userBySid(sid);
                } else {
                    for (String k : new String[]{"userid", "userId", "user_id"}) {
                        String id = p.get(k);
                        if (id != null && world.usersById.containsKey(id)) {
                            user = world.usersById.get(id);
                            break;
                        }
                    }
                    if (user == null) user = world.lastActive;
                }
                if (user != null) world.lastActive = user;
            }
            return user;
        }
    }

    /** Base for picture URLs; follows the Host the app called (the app's one server setting). */
    static volatile String publicBase = "http://127.0.0.1:18080/";

    static String absolute(String picture) {
        if (picture == null || picture.isEmpty() || picture.startsWith("http")) return picture;
        return publicBase + "img/" + picture;
    }

    private final World w;
    private final ImServer im;
    private final Map<String, byte[]> files;
    private final Map<String, Handler> table = new HashMap<>();
    private final Map<String, Boolean> needsUser = new HashMap<>();

    Routes(World world, ImServer im, Map<String, byte[]> files) {
        this.w = world;
        this.im = im;
        this.files = files;
        start();
        home();
        rooms();
        game();
        coins();
        dollsAndOrders();
        addresses();
        profile();
        activities();
        playModes();
        misc();
    }

    Object answer(Req r) {
        String path = r.path.matches("Tenants/[^/]+/robots/visitor/greetings/app")
                ? "Tenants/{tenant}/robots/visitor/greetings/app" : r.path;
        Handler h = table.get(path);
        if (h == null) throw new NoRoute(r.path);
        if (needsUser.get(path) && r.user() == null) {
            return fail(304, "请先登录");
        }
        synchronized (w) {
            return h.on(r);
        }
    }

    /** A call that works without an account. */
    private void open(String path, Handler h) {
        table.put(path, h);
        needsUser.put(path, false);
    }

    /** A call that needs the caller's account. */
    private void user(String path, Handler h) {
        table.put(path, h);
        needsUser.put(path, true);
    }

    static Map<String, Object> ok(Object data) {
        return obj("code", 200, "msg", "success", "data", data);
    }

    static Map<String, Object> fail(int code, String msg) {
        return obj("code", code, "msg", msg, "data", null);
    }

    private static final Object EMPTY = new LinkedHashMap<String, Object>();

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        if (pageSize <= 0) pageSize = 20;
        if (pageNo < 1) pageNo = 1;
        int from = (pageNo - 1) * pageSize;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }


    private static List<String> ids(String csv) {
        List<String> l = new ArrayList<>();
        if (csv == null) return l;
        for (String s : csv.split("[,;\\s]+")) {
            s = s.replace("[", "").replace("]", "").replace("\"", "").trim();
            if (!s.isEmpty()) l.add(s);
        }
        return l;
    }

    // ================================================================== shapes

    /** bean.Data as login and the account calls return it. */
    private Map<String, Object> userData(World.User u) {
        return obj(
                "sid", u.sid,
                "token", u.token,
                "user_id", u.id,
                "nick", u.nick,
                "avatar", absolute(u.avatar),
                "phone", u.phone,
                "amount", String.valueOf(u.coins),
                "hasKefu", false,
                "businessName", "",
                "businessLogo", "",
                "businessId", "",
                "wechatType", 0,
                "st_word_version", "1",
                "lockStatus", u.youthPassword != null,
                "property", u.firstLogin ? "freshman" : "regular",
                "home_switch", "0",
                "index", "0",
                "miniAppId", "",
                "defaultSelectedPayType", 0,
                "vip_expiry_time", 0,
                "region_version", "1",
                "realVip", 0,
                "isFirstLogin", u.firstLogin,
                "bindingReward", "0",
                "sanxingIntegralSwitch", 0,
                "endDate", 0);
    }

    /** bean.main.MainDolls: one card of the home grid. */
    private Map<String, Object> dollCard(World.Doll d) {
        return obj(
                "dollId", String.valueOf(d.id),
                "dollName", d.name,
                "icon", absolute(d.icon),
                "price", String.valueOf(d.price),
                "amount", String.valueOf(d.stock),
                "original_price", d.originalPrice,
                "isFree", "0",
                "goods_score", d.rating,
                "marketingIconId", "2".equals(d.typeId) ? 1 : 0,
                "markeIcon", "",
                "preSale", 0,
                "preSaleTime", 0,
                "total_trading_value", 0,
                "itemType", 1,
                "playTitle", "");
    }

    /** bean.other.WaWaListInfo: one machine of a doll; orderd tells whether the caller queues for it. */
    private Map<String, Object> roomInfo(World.Room r, World.User caller) {
        World.Doll d = w.dolls.get(r.dollId);
        boolean busy = r.game != null;
        return obj(
                "roomId", r.id,
                "dollId", d.id,
                "machineId", r.machineId,
                "catchType", d.catchType,
                "price", String.valueOf(d.price),
                "dollName", d.name,
                "dollImage", absolute(d.icon),
                "cover", absolute("room" + r.id + ".png"),
                "roomImg", absolute("room" + r.id + ".png"),
                "roomName", d.name + " " + r.machineId,
                "sid1", "stream-" + r.machineId + "-front",
                "sid2", "stream-" + r.machineId + "-side",
                "game_sid", "game-" + r.machineId,
                "status", busy ? 1 : 0,
                "orderd", String.valueOf(caller != null && r.reserveQueue.contains(caller.id)),
                "audience", String.valueOf(r.audience.size()),
                "audienceNum", String.valueOf(r.audience.size()),
                "score", d.score,
                "subscribeStatus", 0,
                "roomFirstCatchShareAwardNumber", 0,
                "dollDescImages", absolute(d.cover));
    }

    /** UserDollsEntity.Dolls: one caught doll. */
    private Map<String, Object> caughtDoll(World.Caught c) {
        World.Doll d = w.dolls.get(c.dollId);
        World.ShipOrder o = c.submitId == null ? null : w.shipOrders.get(c.submitId);
        long left = Math.max(0, c.expireAt() - System.currentTimeMillis());
        Map<String, Object> m = obj(
                "catchId", c.id,
                "orderId", c.id,
                "dollId", String.valueOf(d.id),
                "name", d.name,
                "image", absolute(d.icon),
                "price", String.valueOf(d.price),
                "catchTime", c.time / 1000,
                "leftTime", left / 1000,
                "leftDateTime", c.expireAt(),
                "expireTime", c.expireAt() / 1000,
                "status", w.dollStatus(c),
                "storageStatus", c.status,
                "finished", c.status == 0 ? 0 : 1,
                "canSubmit", c.status == 0 ? 1 : 0,
                "score", d.score,
                "to_score", c.status == 2 ? 1 : 0,
                "exchange_score", d.score,
                "exchangeButton", c.status == 0 ? 1 : 0,
                "roomId", Integer.parseInt(c.roomId),
                "groupCount", 1,
                "stock", 99,
                "goodsType", 0,
                "source", 0,
                "submitId", c.submitId == null ? "" : c.submitId,
                "mixId", c.mixPending ? d.id : 0,
                "originalType", 0);
        // The same doll as the older UserDollsEntity of module.myinfo.userdolls names it.
        m.put("dollName", d.name);
        m.put("dollImage", absolute(d.icon));
        m.put("room_id", Integer.parseInt(c.roomId));
        m.put("storage_status", c.status);
        m.put("is_expire", w.dollStatus(c) == 7 ? 1 : 0);
        m.put("exchange_button", c.status == 0 ? 1 : 0);
        if (o != null) {
            m.put("toname", o.toname);
            m.put("phone", o.phone);
            m.put("province", o.province);
            m.put("city", o.city);
            m.put("area", o.area);
            m.put("addr", o.addr);
            m.put("addrTime", o.time / 1000);
            m.put("sendName", o.expressName);
            m.put("sendCode", o.expressNo);
            m.put("sendId", o.expressNo);
            m.put("sendTime", o.shippedAt / 1000);
            m.put("sendMoney", o.postage);
        }
        return m;
    }

    /** AddressEntity.DataBean.Address */
    private Map<String, Object> address(World.Address a) {
        return obj(
                "id", Integer.parseInt(a.id),
                "toname", a.toname,
                "phone", a.phone,
                "province", a.province,
                "provinceId", a.areaId == null || a.areaId.length() < 2 ? "" : a.areaId.substring(0, 2) + "0000",
                "city", a.city,
                "cityId", a.areaId == null || a.areaId.length() < 4 ? "" : a.areaId.substring(0, 4) + "00",
                "area", a.area,
                "area_id", a.areaId == null ? "" : a.areaId,
                "town", a.town == null ? "" : a.town,
                "townId", "",
                "addr", a.addr,
                "is_default", a.isDefault ? 1 : 0,
                "controlled", "");
    }

    private Map<String, Object> product(World.Product p) {
        return obj(
                "productId", p.id,
                "amount", p.coins,
                "awardAmount", String.valueOf(p.give),
                "rmb", p.rmb,
                "desc", p.name,
                "discount", "",
                "chargeType", 1,
                "buy_limit", 0,
                "buy_tag", p.give > 0 ? "送" + p.give : "",
                "display_area", "0",
                "picture", absolute("product" + p.id + ".png"),
                "totalAmount", String.valueOf(p.coins + p.give),
                "alipayAward", 0,
                "icon", "");
    }

    private Map<String, Object> coupon(World.Coupon c) {
        return obj(
                "id", Integer.parseInt(c.id),
                "coupon_id", Integer.parseInt(c.id),
                "name", c.name,
                "type", c.type,
                "condition", c.minAmount * 100,
                "extra", c.value,
                "descTop", "满" + c.minAmount + "元可用",
                "descr", c.name,
                "start", System.currentTimeMillis() / 1000,
                "end", c.expireAt / 1000,
                "hasSend", 0,
                "noused_times", c.status == 0 ? 1 : 0,
                "total_times", 1,
                "businessCoupon", "");
    }

    private Map<String, Object> shipOrder(World.ShipOrder o) {
        List<Object> dolls = new ArrayList<>();
        for (String id : o.caughtIds) {
            World.Caught c = w.caught.get(id);
            World.Doll d = w.dolls.get(c.dollId);
            dolls.add(obj("dollId", d.id, "name", d.name, "image", absolute(d.icon), "count", 1, "goodsType", 0));
        }
        return obj(
                "submitId", o.id,
                "reSubmitId", "",
                "count", o.caughtIds.size(),
                "price", String.valueOf(o.postage),
                "status", o.status,
                "sendId", o.expressNo,
                "sendCode", o.expressNo,
                "sendName", o.expressName,
                "orderDolls", dolls,
                "modifyAddress", o.addressModified ? 1 : 0,
                "payType", o.postage > 0 ? 1 : 0,
                "showLogistic", o.status >= 1 ? 2 : 0,
                "orderType", 0);
    }

    // ================================================================== (1) the start

    private void start() {
        // Device activation: the device is remembered (first activation or again).
        open("client/activateuser/index", r -> {
            String device = r.s("imei", r.s("mac"));
            boolean first = w.activatedDevices.add(device);
            return obj("code", 200, "msg", first ? "activated" : "already activated");
        });

        open("ThemeController/theme", r -> ok(obj("theme", obj(
                "themeId", 1, "name", "default", "animation", "", "avatarIcon", "", "bkColor", "#FFFFFF", "speed", 0))));

        open("ThemeController/coverList", r -> ok(obj("coverLis", list(obj(
                "coverId", 1, "name", "welcome", "shows", -1, "hide", 0, "leftTime", 3,
                "photos", absolute("splash1.png"), "video", "", "link", "", "timeInterval", 0)))));

        open("client/on/index", r -> ok(list(
                obj("key", "phone_login_android", "value", "1"),
                obj("key", "wechat_login_android", "value", "0"))));

        // A code is made for the phone and printed on the console (no SMS is sent).
        open("sys/sendSmsCode", r -> {
            String phone = r.s("phone").trim();
            if (!phone.matches("1\\d{10}")) return fail(1402, "手机号码格式不正确");
            String code = w.makeSmsCode(phone);
            StandInServer.log("SMS code for " + phone + " (" + r.s("type", "login") + "): " + code);
            return ok("验证码已发送");
        });

        open("login/login", r -> {
            String phone = r.s("phone").trim();
            String code = r.s("verifycode").trim();
            String token = r.s("token").trim();
            World.User u;
            if (!phone.isEmpty() && !code.isEmpty()) {
                if (!w.useSmsCode(phone, code)) return fail(5002, "验证码错误");
                u = w.loginByPhone(phone);
            } else if (!token.isEmpty()) {
                u = w.loginByToken(token);
                if (u == null) return fail(304, "登录已失效，请重新登录");
            } else if (!r.s("third_token").isEmpty()) {
                return fail(1403, "暂不支持第三方登录，请使用手机号登录");
            } else {
                return fail(1400, "请使用手机号登录");
            }
            StandInServer.log("login: user " + u.id + " phone " + u.phone + " sid " + u.sid);
            return ok(userData(u));
        });

        open("sys/outLogin", r -> {
            World.User u = w.usersById.get(r.s("username"));
            if (u == null) u = r.user();
            if (u != null) w.logout(u);
            return ok("已退出");
        });

        user("userController/userLogout", r -> {
            World.User u = r.user();
            w.usersById.remove(u.id);
            w.logout(u);
            return ok("账号已注销");
        });
    }

    // ================================================================== home screen

    private void home() {
        user("userController/userbanner", r -> {
            List<Object> l = new ArrayList<>();
            for (World.Banner b : w.banners) {
                l.add(obj("id", b.id, "picture", absolute(b.picture), "url", b.url, "fileid", b.picture,
                        "isCountDown", 0, "startTime", 0, "endTime", 0));
            }
            return ok(obj("list", l, "recommend", list()));
        });

        user("userController/home_icon", r -> obj("code", 200, "msg", "success", "data", list(
                obj("activityId", 1, "desci", "充值", "icon", absolute("icon_pay.png"), "message", 0, "url", "app://myWallet"),
                obj("activityId", 2, "desci", "我的娃娃", "icon", absolute("icon_dolls.png"),
                        "message", w.caughtOf(r.user().id, 0).size(), "url", "app://jump_dollpage"),
                obj("activityId", 3, "desci", "我的订单", "icon", absolute("icon_order.png"), "message", 0, "url", "app://orderInfoPage"),
                obj("activityId", 4, "desci", "邀请好友", "icon", absolute("icon_invite.png"), "message", 0, "url", "app://invitePage"),
                obj("activityId", 5, "desci", "新品", "icon", absolute("icon_new.png"), "message", 0,
                        "url", "app://gotoDollClassify&dollType=2"))));

        open("roomController/dollTypeConf", r -> {
            List<Object> l = new ArrayList<>();
            for (World.DollType t : w.dollTypes.values()) {
                l.add(obj("dollType", t.id, "typeName", t.name));
            }
            return ok(obj("dollTypes", l));
        });

        // start is the page number (1 = first page).
        open("roomController/dollList", r -> {
            String type = r.s("dollType");
            List<Object> all = new ArrayList<>();
            for (World.Doll d : w.dolls.values()) {
                if (type.isEmpty() || type.equals(d.typeId)) all.add(dollCard(d));
            }
            int pageNo = r.i("start", 1), size = r.i("pageSize", 20);
            List<Object> pg = page(all, pageNo, size);
            boolean more = pageNo * size < all.size();
            return ok(obj("dolls", pg, "more", String.valueOf(more)));
        });

        open("roomController/searchHome", r -> {
            String q = r.s("condition").trim();
            List<Object> all = new ArrayList<>();
            for (World.Doll d : w.dolls.values()) {
                if (q.isEmpty() || d.name.contains(q)) all.add(dollCard(d));
            }
            int pageNo = r.i("pageNo", 1), size = r.i("pageSize", 20);
            return ok(obj("dolls", page(all, pageNo, size), "more", String.valueOf(pageNo * size < all.size())));
        });
        open("login/marketIcon", r -> ok(obj("icon", list(obj("icon_id", "1", "icon_image", absolute("mark_new.png"))))));
        user("amountController/myAmount", r -> ok(obj("pointcard", r.user().coins)));

        open("switch/querySwitch", r -> ok(obj("customService", 1, "level", "0", "roi", "0",
                "defaultSelectedPayType", 0)));

        open("sys/sensitiveWord", r -> obj("code", 200, "msg", "success",
                "data", java.util.Base64.getEncoder().encodeToString("赌博,诈骗".getBytes(java.nio.charset.StandardCharsets.UTF_8))));

        open("sys/allDollNicknames", r -> {
            StringBuilder sb = new StringBuilder();
            for (World.Doll d : w.dolls.values()) {
                if (sb.length() > 0) sb.append(',');
                sb.append(d.name);
            }
            return ok(sb.toString());
        });

        // Floating icons: the first-pack offer on the home page of a new account (see newAccount),
        // the invitation drive on the personal page until someone has entered the account's code.
        user("sys/api/ad/float_icon", r -> {
            World.User u = r.user();
            List<Object> home = new ArrayList<>(), me = new ArrayList<>();
            if (newAccount(u)) home.add(obj("appname", "新人特惠", "url", "app://myWallet",
                    "pic", absolute("float_offer" + w.products.get(0).id + ".png"), "position", "right", "share_pic", "", "status", 1));
            boolean invited = false;
            for (World.User o : w.usersById.values()) invited |= u.id.equals(o.invitedBy);
            if (!invited) me.add(obj("appname", "邀请好友", "url", "app://invitePage", "pic", absolute("float_invite.png"),
                    "position", "right", "share_pic", "", "status", 1));
            return obj("code", 200, "msg", "success", "data", obj(
                    "homepage", home, "listpage", list(), "dollpage", list(), "userpage", me, "livepage", list()));
        });

        // ServerApi: topics of the home screen and the dolls of one topic.
        user("roomController/userThematic", r -> {
            List<Object> cover = new ArrayList<>();
            for (World.Doll d : w.dolls.values()) {
                if ("2".equals(d.typeId)) cover.add(dollCard(d));
            }
            return ok(obj("thematicList", list(obj(
                    "thematicId", "2", "title", "新品上架", "titleColor", "#333333", "subtitle", "刚到的娃娃",
                    "subtitleColor", "#999999", "banner", absolute("topic2.png"), "slogen", "", "bgPic", "",
                    "showType", 1, "layoutType", "1", "preSale", 0, "preSaleTime", 0, "icon", "",
                    "coverPicList", cover))));
        });
        user("roomController/thematicDollList", r -> {
            String typeId = r.s("thematicTypeId", "2");
            List<Object> l = new ArrayList<>();
            for (World.Doll d : w.dolls.values()) {
                if (typeId.equals(d.typeId)) l.add(dollCard(d));
            }
            World.DollType t = w.dollTypes.get(typeId);
            return ok(obj("title", t == null ? "" : t.name, "titleColor", "#333333", "subtitle", "",
                    "subtitleColor", "#999999", "banner", absolute("topic" + typeId + ".png"), "slogen", "",
                    "thematicDollList", page(l, r.i("pageNo", 1), r.i("pageSize", 20))));
        });
    }

    // ================================================================== rooms

    private void rooms() {
        open("roomController/dollRoomList", r -> {
            World.Doll d = w.dolls.get(r.i("dollId", -1));
            if (d == null) return fail(1310, "娃娃不存在");
            List<Object> all = new ArrayList<>();
            World.User u = r.user();
            for (World.Room room : w.roomsOfDoll(d.id)) all.add(roomInfo(room, u));
            int pageNo = r.i("start", 1), size = r.i("pageSize", 20);
            return ok(obj("dollName", d.name, "dollImg", absolute(d.icon), "cover", absolute(d.cover),
                    "price", String.valueOf(d.price), "amount", String.valueOf(d.stock),
                    "more", pageNo * size < all.size(), "rooms", page(all, pageNo, size)));
        });

        // 1317: the room cannot be played now (its doll is out of stock).
        open("roomController/enterRoomVerify", r -> {
            World.Room room = w.rooms.get(r.s("roomId"));
            if (room == null) return fail(1310, "房间不存在");
            if (w.dolls.get(room.dollId).stock <= 0) return fail(1317, "当前房间的商品库存不足");
            return ok("ok");
        });

        user("roomController/enterRoom", r -> {
            World.Room room = w.rooms.get(r.s("roomId"));
            if (room == null) return fail(1310, "房间不存在");
            World.User u = r.user();
            boolean fresh = !room.id.equals(u.roomId);
            w.enterRoom(u, room);
            if (fresh) im.announceEntry(room, u);
            im.restoreHold(u, room);
            return ok(enterRoomInfo(u, room));
        });

        user("roomController/outRoom", r -> {
            World.User u = r.user();
            if (r.s("roomId").equals(u.roomId)) w.leaveRoom(u);
            return obj("code", 200, "msg", "success");
        });
        open("roomController/audienceList", r -> {
            World.Room room = w.rooms.get(r.s("roomId"));
            if (room == null) return fail(1310, "房间不存在");
            List<Object> users = new ArrayList<>();
            for (String id : room.audience) {
                World.User a = w.usersById.get(id);
                if (a != null) users.add(obj("username", a.id, "avatar", absolute(a.avatar)));
            }
            return ok(obj("audience", room.audience.size(), "user", users));
        });

        open("sys/api/machineinfo", r -> {
            World.Room room = w.rooms.get(r.s("roomId"));
            return room == null ? fail(1310, "房间不存在") : ok(roomInfo(room, r.user()));
        });

        open("roomController/getPlayType", r -> ok(obj("playType", obj("playTypeId", 1, "describe",
                "左右上下移动爪子，对准娃娃后按下抓取", "bigGuideImg", absolute("guide_big.png"),
                "smallGuideImg", absolute("guide_small.png")))));

        // Queue for a busy machine. isReserve true joins, false leaves; count is the queue length.
        // Queue for a busy machine. isReserve true joins, false leaves; count is the place in
        // the queue (joining) or the queue length (leaving). 2101: the machine is free, play now.
        user("roomController/reserve", r -> {
            World.Room room = w.rooms.get(r.s("roomId"));
            if (room == null) return fail(1310, "房间不存在");
            World.User u = r.user();
            if (w.dolls.get(room.dollId).stock <= 0) return fail(1317, "当前房间的商品库存不足");
            boolean join = !"false".equals(r.s("isReserve", "true"));
            if (join) {
                if (room.game == null && room.reserveQueue.isEmpty()) {
                    return obj("code", 2101, "msg", "机器空闲，直接开始吧", "data",
                            obj("count", "0", "isReserve", "false"));
                }
                if (!room.reserveQueue.contains(u.id)) room.reserveQueue.add(u.id);
                u.reservedRoomId = room.id;
            } else {
                room.reserveQueue.remove(u.id);
                if (room.id.equals(u.reservedRoomId)) u.reservedRoomId = null;
            }
            String uid = u.id;
            new Thread(() -> im.announceReserve(room, uid)).start();
            int rank = room.reserveQueue.indexOf(u.id) + 1;
            return ok(obj("count", String.valueOf(join ? rank : room.reserveQueue.size()),
                    "isReserve", String.valueOf(join)));
        });
        user("userController/reserveRank", r -> {
            World.Room room = w.rooms.get(r.s("roomId"));
            if (room == null) return fail(1310, "房间不存在");
            return ok(obj("rank", String.valueOf(room.reserveQueue.indexOf(r.user().id) + 1)));
        });

        // ServerApi.getUserReserveInfo
        open("roomController/userReserveInfo", r -> {
            World.User u = w.usersById.get(r.s("userId"));
            if (u == null) u = r.user();
            if (u == null) return fail(304, "请先登录");
            World.Room room = u.reservedRoomId == null ? null : w.rooms.get(u.reservedRoomId);
            return ok(obj("hasReserved", room != null, "roomId", room == null ? "" : room.id,
                    "dollName", room == null ? "" : w.dolls.get(room.dollId).name));
        });
        open("roomController/roomRecommend", r -> obj("code", 200, "msg", "success", "data", recommend(r.s("type"))));
        // The dolls a player caught (a rank list's player, a room) or the caller's own;
        // finished=0 only those still in the deposit. start is the page number.
        open("roomController/userdolls", r -> {
            w.advanceShipping();
            World.User u = w.usersById.get(r.s("userid"));
            if (u == null) u = r.user();
            if (u == null) return fail(304, "请先登录");
            List<World.Caught> all = r.i("finished", -1) == 0 ? w.caughtOf(u.id, 0) : w.caughtOf(u.id, -1);
            return ok(userDolls(u, all, r.i("start", 1), r.i("pageSize", 20)));
        });
        open("roomController/orderRecord", r -> {
            World.Caught c = w.caught.get(r.s("orderid"));
            if (c == null) return fail(1311, "记录不存在");
            return ok(obj("list", list(caughtDoll(c))));
        });

        // Catch records of a doll (the room's "who caught it" tab).
        open("roomController/catchRecords", r -> catchRecords(r));

        open("roomController/dollDetails", r -> dollDetails(r));
        user("roomController/userPreChooseMixDoll", r -> fail(1320, "该娃娃不能选择"));
        user("roomController/getExchangeDollPlan", r -> ok(obj("settingId", 0, "plans", list())));

        user("roomController/callWorkerPullDoll", r -> ok(obj("result", "已通知工作人员")));

        user("userController/collectDoll", r -> {
            int dollId = r.i("dollId", -1);
            if (!w.dolls.containsKey(dollId)) return fail(1310, "娃娃不存在");
            // collectType 1 adds, 0 removes.
            if (r.i("collectType", 1) == 1) {
                r.user().collections.add(dollId);
            } else {
                r.user().collections.remove(dollId);
            }
            return ok(obj("isCollection", r.user().collections.contains(dollId) ? 1 : 0));
        });

        user("userController/collectionDolls", r -> {
            List<Object> all = new ArrayList<>();
            for (Integer id : r.user().collections) {
                World.Doll d = w.dolls.get(id);
                all.add(obj("dollId", String.valueOf(d.id), "dollName", d.name, "dollImg", absolute(d.icon),
                        "amount", d.price, "h5amount", d.price, "playAmount", String.valueOf(d.price)));
            }
            return ok(obj("collectionDolls", page(all, r.i("page", 1), r.i("pageSize", 20))));
        });

        // Chat templates and paid chat in a room.
        // Quick chat lines of a room; role 0 = player, limit = characters of a typed line.
        user("message/messageTemplate", r -> ok(obj("template", list("加油！", "好厉害！", "这个娃娃好可爱"),
                "role", 0, "limit", 30)));
        user("message/sendMessagePayMoney", r -> {
            // type 1 and 2 are the coloured (paid) messages: 1 coin each.
            int cost = r.i("type", 0) > 0 ? 1 : 0;
            if (r.user().coins < cost) return fail(506, "余额不足");
            if (cost > 0) w.addCoins(r.user(), -cost, "房间彩色弹幕");
            return ok(String.valueOf(r.user().coins));
        });
        user("roomController/playerForbiddenRoomUser", r -> ok("已屏蔽"));
        user("userController/reportRoomUser", r -> {
            World.Complaint c = new World.Complaint();
            c.id = w.newId();
            c.userId = r.user().id;
            c.problemType = 3;
            c.content = "举报房间" + r.s("roomId") + "用户" + r.s("userId") + "：" + r.s("content");
            w.complaints.add(c);
            return obj("code", 200, "msg", "举报成功");
        });
        user("roomController/giftList", r -> {
            List<Object> l = new ArrayList<>();
            for (World.Gift g : w.gifts) {
                l.add(obj("id", g.id, "name", g.name, "price", g.price, "img", absolute("gift" + g.id + ".png")));
            }
            return ok(obj("gifts", l));
        });
        user("roomController/sendGifts", r -> {
            World.Gift gift = null;
            for (World.Gift g : w.gifts) if (g.id.equals(r.s("giftId"))) gift = g;
            if (gift == null) return fail(1330, "礼物不存在");
            int cost = gift.price * Math.max(1, r.i("num", 1));
            if (r.user().coins < cost) return fail(506, "余额不足");
            w.addCoins(r.user(), -cost, "赠送礼物-" + gift.name);
            World.Room room = w.rooms.get(r.s("roomId"));
            World.User u = r.user();
            World.Gift sent = gift;
            int num = Math.max(1, r.i("num", 1));
            if (room != null) new Thread(() -> im.announceGift(room, u, sent, num)).start();
            return ok(userData(r.user()));
        });
        user("roomController/anchorRoomShare", r -> ok(EMPTY));

        user("userController/settingRemind", r -> {
            String id = r.s("anchorMatchId");
            if (!r.user().reminds.remove(id)) r.user().reminds.add(id);
            return ok(obj("isSettingRemind", r.user().reminds.contains(id) ? 1 : 0));
        });
    }

    private Map<String, Object> enterRoomInfo(World.User u, World.Room room) {
        World.Doll d = w.dolls.get(room.dollId);
        World.Game g = room.game;
        World.User player = g == null ? null : w.usersById.get(g.userId);
        Map<String, Object> roomMap = obj(
                "id", room.id,
                "machineId", room.machineId,
                "status", g == null ? "0" : "1",
                "username", player == null ? "" : player.id,
                "nick", player == null ? "" : player.nick,
                "avatar", player == null ? "" : absolute(player.avatar),
                "flow", g == null ? "0" : g.flow,
                "left_time", g == null ? 0 : w.leftSeconds(g),
                "gamingDollId", g == null ? "" : String.valueOf(g.dollId),
                "price", String.valueOf(d.price),
                "reserve", String.valueOf(room.reserveQueue.size()),
                "score", String.valueOf(d.score),
                "sid1", "stream-" + room.machineId + "-front",
                "sid2", "stream-" + room.machineId + "-side",
                "game_sid", "game-" + room.machineId,
                "doll_id", String.valueOf(d.id),
                "doll_name", d.name,
                "doll_coverl", absolute(d.cover),
                "icon", absolute(d.icon),
                "catchType", d.catchType,
                "is_put_doll", 0,
                "current_trading_value", 0,
                "total_trading_value", "0",
                "roomAutoSelect", 0,
                "cameraSwitch", 1,
                "roomSupportSelect", 0,
                "isTrial", 0,
                "isMix", d.mixStyles == null ? 0 : 1,
                "mixDollNum", String.valueOf(d.mixStyles == null ? 0 : d.mixStyles.size()),
                "isCollectionDoll", u.collections.contains(d.id) ? 1 : 0,
                "callLimitTime", 0,
                "callLeftTime", 0,
                "vipLevel", 0,
                "hitAward", "",
                "message", new ArrayList<>(room.chat),
                "vip_special", 0,
                "vip_price", d.price,
                "roomFirstCatchShareAwardNumber", 0);
        int rank = room.reserveQueue.indexOf(u.id) + 1;
        boolean nextUser = g == null && rank == 1;
        Map<String, Object> self = obj(
                "amount", String.valueOf(u.coins),
                "rank", String.valueOf(rank),
                "ordered", rank > 0,
                "reversedDollId", rank > 0 ? String.valueOf(d.id) : "",
                "isNextUser", nextUser,
                "nextUserTime", nextUser ? 10 : 0,
                // the caller's turn to play: the machine is free and nobody queues for it
                "played", g == null && room.reserveQueue.isEmpty(),
                "revive_amount", 0);
        World.Show show = room.show;
        return obj("room", roomMap, "self", self, "netRedsRoom", show == null ? null : obj(
                "anchorUserId", show.anchorUserId, "roomName", show.roomName, "forbiddenMic", "N",
                "forbiddenRoomALL", "N"));
    }

    /** Recommend.Data: dolls to try next (the cheapest first). */
    private Object recommend(String type) {
        List<World.Doll> l = new ArrayList<>(w.dolls.values());
        l.sort((a, b) -> a.price - b.price);
        List<Object> out = new ArrayList<>();
        for (World.Doll d : l.subList(0, Math.min(6, l.size()))) {
            out.add(obj("dollId", String.valueOf(d.id), "dollName", d.name, "icon", absolute(d.icon),
                    "price", String.valueOf(d.price), "amount", String.valueOf(d.stock), "isFree", "0"));
        }
        return out;
    }

    /** DollsCatchRecordEntity: who caught the doll of this room, newest first. */
    private Object catchRecords(Req r) {
        String roomId = r.s("roomId");
        List<Object> all = new ArrayList<>();
        for (World.Caught c : w.caught.values()) {
            if (!c.roomId.equals(roomId)) continue;
            World.User u = w.usersById.get(c.userId);
            all.add(0, obj("id", c.id, "username", c.userId, "nick", u == null ? "" : u.nick,
                    "avatar", u == null ? "" : absolute(u.avatar), "time", c.time / 1000));
        }
        int pageNo = r.i("page", 1), size = r.i("pageSize", 20);
        return ok(obj("list", page(all, pageNo, size), "more", pageNo * size < all.size()));
    }

    private Object dollDetails(Req r) {
        World.Doll d = w.dolls.get(r.i("dollId", -1));
        if (d == null) return fail(1310, "娃娃不存在");
        World.Room room = w.roomsOfDoll(d.id).get(0);
        return ok(obj("code", 200, "price", d.price, "desc", d.desc, "dollname", d.name,
                "image1", absolute(d.cover), "image2", absolute(d.icon), "dollImage", absolute(d.icon),
                "sid1", "stream-" + room.machineId + "-front", "sid2", "stream-" + room.machineId + "-side",
                "dollsize", "25cm", "teach_pic", "", "teach_video", "", "isScoreShow", 1, "score", d.score,
                "label", "", "openTime", 0, "isOpenBroadcast", 0, "isSettingRemind", 0, "layoutType", 0,
                "roomImg", absolute("room" + room.id + ".png"), "giftBoxList", list(), "goodsPic", absolute(d.cover)));
    }

    /** UserDollsEntity for one page (from 1) of a list of caught dolls. */
    private Map<String, Object> userDolls(World.User u, List<World.Caught> all, int pageNo, int size) {
        List<World.Caught> pg = page(all, pageNo, size);
        List<Object> l = new ArrayList<>();
        int value = 0, canSubmit = 0;
        for (World.Caught c : w.caughtOf(u.id, 0)) {
            if (w.dollStatus(c) != 0) continue;
            canSubmit++;
            value += w.dolls.get(c.dollId).score;
        }
        for (World.Caught c : pg) l.add(caughtDoll(c));
        boolean more = pageNo * Math.max(1, size) < all.size();
        // "list", "count" and "noSubmitCount" are the names of the older module.myinfo.userdolls bean.
        return obj("dollList", l, "list", l, "count", all.size(), "noSubmitCount", canSubmit,
                "more", String.valueOf(more), "totalCount", all.size(),
                "canSubmitCount", canSubmit, "dollAmount", value, "canExchange", canSubmit, "price", 0,
                "mixDollNum", pendingMix(u).size(), "catchMixDollNum", "0", "couponList", list(), "expressConfList", expressList(),
                "couponCount", 0);
    }

    /** ExpressEntity: the postage of a normal parcel (coins); free from two dolls up (dollAmount). */
    private List<Object> expressList() {
        return list(obj("id", 1, "postname", "YTO", "sendname", "普通快递", "price", 10, "pay_type", 1,
                "return_bet", "满2件包邮", "appType", 0, "dollAmount", 2, "is_default", 1));
    }

    // ================================================================== a round of play

    private void game() {
        // HTTP start (the room screen starts over IM; both end in the same round).
        // HTTP start (the room screen starts over IM; both end in the same round).
        user("game/start", r -> {
            World.Room room = w.rooms.get(r.s("machineId"));
            if (room == null) room = w.roomByMachine(r.s("machineId"));
            if (room == null) return fail(1310, "房间不存在");
            String[] res = im.startFromHttp(r.user(), room);
            if (!"200".equals(res[0])) return fail(Integer.parseInt(res[0]), res[1]);
            return ok(obj("flow", res[1], "appealedFlow", ""));
        });

        // -1 while the round is not settled, 1 caught, 0 missed.
        open("game/getGameResult", r -> {
            World.Game g = w.games.get(r.s("flow"));
            if (g == null) return fail(1311, "没有这一局");
            int result = g.win == null ? -1 : (g.win ? 1 : 0);
            return ok(obj("result", result, "leftTime", 0, "integral", g.integral));
        });
        user("roomController/checkGameFlow", r -> {
            World.Game g = w.games.get(r.s("flow"));
            if (g == null) return fail(1311, "没有这一局");
            return ok(EMPTY);
        });

        // After a result the machine is free for others; giving up ends the player's keep (霸机).
        user("game/giveupKeep", r -> {
            World.Room room = w.roomByMachine(r.s("machineId"));
            if (room == null) room = w.rooms.get(r.s("machineId"));
            if (room == null) return fail(1310, "房间不存在");
            if (room.id.equals(r.user().keptRoomId)) r.user().keptRoomId = null;
            return ok(giveUp(r.user(), room));
        });
        // Refusing the turn takes the player out of the queue (no round began) and calls the next one.
        user("game/refuse", r -> {
            World.Room room = w.rooms.get(r.s("roomId"));
            if (room == null) return fail(1310, "房间不存在");
            room.reserveQueue.remove(r.user().id);
            if (room.id.equals(r.user().reservedRoomId)) r.user().reservedRoomId = null;
            if (r.user().id.equals(room.calledInRoom)) room.calledInRoom = null;
            World.Room target = room;
            new Thread(() -> im.notifyNextReserver(target)).start();
            return ok(giveUp(r.user(), room));
        });

        open("log/gameLog", r -> ok(EMPTY));
        open("log/holdMachineLog", r -> ok(EMPTY));
        open("log/index", r -> {
            w.logFiles.computeIfAbsent(r.s("user_id"), k -> new ArrayList<>()).add(r.s("fileid"));
            return obj("code", 200, "msg", "success");
        });
        user("userController/getGameRecord", r -> {
            List<Object> l = new ArrayList<>();
            for (World.Game g : w.gamesOf(r.user().id)) l.add(gameRecord(g));
            return ok(obj("playList", l));
        });

        user("userController/myAppeal", r -> {
            World.Game g = w.games.get(r.s("gameRecordId"));
            return ok(obj("appeal_catalog", list(
                    obj("id", "1", "index", 0, "machine_type", "1", "problem_name", "爪子没有抓紧", "selected", false),
                    obj("id", "2", "index", 1, "machine_type", "1", "problem_name", "画面卡顿", "selected", false),
                    obj("id", "3", "index", 2, "machine_type", "1", "problem_name", "操作没有反应", "selected", false)),
                    "gameRecord", g == null ? null : gameRecord(g)));
        });
        user("userController/meToAppeal", r -> {
            World.Game g = w.games.get(r.s("gameRecordId"));
            if (g == null || !g.userId.equals(r.user().id)) return fail(1311, "没有这一局");
            if (g.appeal != null) return fail(1312, "已经申诉过了");
            g.appeal = r.s("problemName", "申诉");
            g.appealReasonId = r.s("reasonId");
            g.appealTime = System.currentTimeMillis();
            return ok(EMPTY);
        });
        user("userController/getFeedbackList", r -> {
            List<Object> all = new ArrayList<>();
            for (World.Game g : w.gamesOf(r.user().id)) {
                if (g.appeal == null) continue;
                World.Doll d = w.dolls.get(g.dollId);
                all.add(obj("icon", absolute(d.icon), "dollName", d.name, "start", g.startedAt / 1000,
                        "appeal_state", 1, "appealUserRemark", g.appeal));
            }
            return ok(obj("userAppealRecord", page(all, r.i("page", 1), r.i("pageSize", 20))));
        });
    }

    private Map<String, Object> giveUp(World.User u, World.Room room) {
        int rank = room.reserveQueue.indexOf(u.id) + 1;
        String next = room.reserveQueue.isEmpty() ? "" : room.reserveQueue.getFirst();
        return obj("count", String.valueOf(rank), "next", next);
    }

    /** DollsRecordEntity.PlayListBean: result -1 while running, 0 missed, 1 caught. */
    private Map<String, Object> gameRecord(World.Game g) {
        World.Doll d = w.dolls.get(g.dollId);
        int result = g.win == null ? -1 : (g.win ? 1 : 0);
        return obj("id", g.flow, "dollname", d.name, "icon", absolute(d.icon),
                "machine_id", w.rooms.get(g.roomId).machineId, "start_time", String.valueOf(g.startedAt / 1000),
                "end_time", (g.endedAt == 0 ? g.startedAt : g.endedAt) / 1000, "result", result,
                "appeal_state", g.appeal == null ? 0 : 1, "appeal_reason", g.appeal == null ? "" : g.appeal,
                "selectedId", g.appealReasonId == null ? "" : g.appealReasonId);
    }

    // ================================================================== coins and payment

    private void coins() {
        // The coin packages; with otherpay=true the list a friend may pay for.
        user("amountController/purchaseItem", r -> {
            List<Object> l = new ArrayList<>();
            if ("true".equals(r.s("otherpay"))) {
                for (World.Product p : w.products) l.add(obj("productId", p.id, "amount", p.coins, "rmb", p.rmb));
                return ok(l);
            }
            for (World.Product p : w.products) l.add(product(p));
            return ok(obj("commonList", l, "cardList", list(), "alipayAct", 0, "alipayActText", ""));
        });
        user("amountController/vipItem", r -> obj("code", 200, "msg", "success", "data", obj("powers", list())));
        // Coupons for a top-up; condition is in fen (1/100 yuan), extra the coins given.
        user("amountController/chargeCoupon", r -> {
            List<Object> l = new ArrayList<>();
            for (World.Coupon c : w.couponsOf(r.user().id, 0)) {
                if ("charge".equals(c.type)) l.add(obj("id", Integer.parseInt(c.id), "name", c.name, "condition", c.minAmount * 100, "extra", c.value));
            }
            return obj("code", 200, "msg", "success", "data", obj("charge_coupon", l));
        });
        user("amountController/holdMachineItem", r -> {
            List<Object> l = new ArrayList<>();
            for (World.Product p : w.products) l.add(product(p));
            return obj("code", 200, "msg", "success", "data", obj("occupyItem", l));
        });
        // Leaving an unpaid order of a package gives, once per package, a coupon of a tenth of its
        // coins for a top-up of its price; the answer is the picture of the coupon's dialog.
        user("activity/giveUpPaySendCoupon", r -> {
            World.Product p = null;
            for (World.Product x : w.products) if (x.id.equals(r.s("productId"))) p = x;
            boolean ordered = false;
            for (World.PayOrder o : w.payOrders.values()) {
                if (p != null && o.userId.equals(r.user().id) && p.id.equals(o.productId)) ordered = true;
            }
            if (!ordered) return fail(1345, "暂无可领取的优惠券");
            String name = "放弃支付送券：充值满" + p.rmb + "元送" + p.coins / 10 + "币";
            for (World.Coupon c : w.couponsOf(r.user().id, -1)) {
                if (c.name.equals(name)) return fail(1345, "暂无可领取的优惠券");
            }
            World.Coupon c = w.giveCoupon(r.user(), "charge", name, p.coins / 10, p.rmb, 1);
            return ok(obj("image", absolute("coupon" + c.id + ".png")));
        });
        user("activity/windowRoomList", r -> ok(obj("roomWindow", list())));
        // The announcements: the top-up offers of the packages (wallet) and the postage rule of
        // the one express (ship and order pages).
        user("bulletin/bulletin_list", r -> {
            StringBuilder offers = new StringBuilder();
            for (World.Product p : w.products) {
                if (p.give > 0) offers.append(offers.length() == 0 ? "" : "，").append("充值").append(p.rmb)
                        .append("元送").append(p.give).append("币");
            }
            Map<?, ?> express = (Map<?, ?>) expressList().get(0);
            String postage = express.get("return_bet") + "，1件" + express.get("price") + "币";
            return ok(obj("bulletinList", list(
                    obj("bulletin_id", 1, "display_page", "app://myWallet", "type", "pay", "title", "充值优惠",
                            "message", offers.toString()),
                    obj("bulletin_id", 2, "display_page", "app://submitOrderPage", "type", "order", "title", "邮费",
                            "message", postage),
                    obj("bulletin_id", 3, "display_page", "app://orderInfoPage", "type", "order", "title", "邮费",
                            "message", postage))));
        });

        // Payment orders are made and kept, but never paid: billing is not rebuilt.
        Handler wx = r -> {
            World.PayOrder o = payOrder(r, "wx");
            return obj("code", 200, "msg", "success", "data", obj("orderNum", o.orderNum, "partnerid", "",
                    "prepayid", "unpaid-" + o.orderNum, "packageValue", "Sign=WXPay", "noncestr", o.orderNum,
                    "timestamp", String.valueOf(o.time / 1000), "sign", ""));
        };
        user("wx/unifiedorder", wx);
        Handler ali = r -> {
            World.PayOrder o = payOrder(r, "alipay");
            return obj("code", 200, "msg", "success", "data", obj("ordersign",
                    "out_trade_no=" + o.orderNum + "&total_amount=" + o.rmb + "&status=unpaid", "out_trade_no", o.orderNum));
        };
        user("alipay/createOrder", ali);
        user("order/holdMachineCreateOrder", r -> "alipay".equals(r.s("payType")) || "2".equals(r.s("payType"))
                ? ali.on(r) : wx.on(r));
        user("pay/createPay", r -> {
            World.PayOrder o = payOrder(r, r.s("payType", r.s("chargeType", "wx")));
            return ok(obj("orderNum", o.orderNum, "orderId", o.orderNum, "rmb", String.valueOf(o.rmb),
                    "out_trade_no", o.orderNum, "ordersign", "out_trade_no=" + o.orderNum + "&status=unpaid",
                    "prepayId", "unpaid-" + o.orderNum, "partnerId", "", "appId", "", "noncestr", o.orderNum,
                    "timestamp", String.valueOf(o.time / 1000), "packageValue", "Sign=WXPay",
                    "sign", "orderId=" + o.orderNum + "&status=unpaid"));
        });
        open("pay/index", r -> {
            World.PayOrder o = payOrder(r, r.s("chargeType", "h5"));
            return obj("code", 200, "msg", "success", "data", o.orderNum);
        });
        // Orders are never paid: the check says so (effect false) and leaves the balance as it is.
        // Orders are never paid (billing is not rebuilt): the check always says "not paid".
        user("wx/queryOrder", r -> {
            World.PayOrder o = w.payOrders.get(r.s("orderNum"));
            if (o == null) return fail(1341, "订单不存在");
            return fail(1342, "订单未支付");
        });
        user("amountController/queryProductOrder", r -> {
            World.PayOrder o = w.payOrders.get(r.s("orderNum"));
            if (o == null) return fail(1341, "订单不存在");
            return obj("code", 1342, "msg", "订单未支付");
        });
        user("chargeController/selectPostageOrder", r -> {
            World.PayOrder o = w.payOrders.get(r.s("orderNum"));
            if (o == null) return fail(1341, "订单不存在");
            return fail(1342, "订单未支付");
        });
        // type 0: the coin bill (every change of the balance), 1: the top-up bill (paid orders;
        // none, since payment orders stay unpaid). start is the page number.
        user("chargeController/pointCardHistory", r -> {
            int type = r.i("type", 0);
            List<Object> all = new ArrayList<>();
            if (type == 0) {
                List<World.Bill> bills = r.user().bills;
                for (int i = bills.size() - 1; i >= 0; i--) {
                    World.Bill b = bills.get(i);
                    all.add(obj("number", (b.type == 1 ? "+" : "-") + b.amount, "desc", b.title,
                            "time", String.valueOf(b.time / 1000), "type", b.type == 1 ? "收入" : "支出"));
                }
            }
            return ok(obj("history", page(all, r.i("start", 1), r.i("pageSize", 20))));
        });
        // GoldConvertActivity: gold and game coins are the one balance here (1:1), so this only
        // checks the amount and reports the balance.
        user("amountController/goldConvert", r -> {
            int gold = r.i("gold", 0);
            if (gold <= 0) return fail(1343, "请输入要兑换的金币数量");
            if (gold > r.user().coins) return fail(1344, "金币不足");
            return ok(obj("pointcard", r.user().coins));
        });
        user("amountController/api/otherpayhistory", r -> ok(obj("record", list())));

        // Hold-machine and first-game windows (ServerApi): nothing to offer.
        open("amountController/fastPurchaseItem", r -> {
            List<Object> l = new ArrayList<>();
            for (World.Product p : w.products) l.add(product(p));
            return obj("code", 200, "msg", "success", "data", obj("fastAmount", obj("id", "1", "amountPrice", l,
                    "noticeImg", "")));
        });
        open("activity/userFirstGameWindow", r -> ok(obj("productId", "", "image", "", "aliImage", "",
                "smallImageAli", "", "smallImageWeiXin", "")));
        user("wx/secKillUnifiedorder", wx);
        user("alipay/secKillCreateOrder", ali);
        // The flash sale: one banner leading to its page.
        user("bulletin/seckill_banner_list", r -> ok(obj("secKillBanner", list(obj("banner_id", 1,
                "file_id", absolute("seckill1.png"), "url", publicBase + "h5/seckill")))));
    }

    private World.PayOrder payOrder(Req r, String payType) {
        // A flash-sale order names its goods (goodsId of the offer's page) instead of a productId.
        String productId = r.s("productId", r.s("goodsId"));
        World.PayOrder o = new World.PayOrder();
        o.orderNum = "P" + System.currentTimeMillis() + w.randomInt(1000);
        o.userId = r.user() == null ? "" : r.user().id;
        o.productId = productId;
        o.productType = r.s("productType");
        o.payType = payType;
        for (World.Product p : w.products) if (p.id.equals(productId)) o.rmb = p.rmb;
        w.payOrders.put(o.orderNum, o);
        StandInServer.log("payment order " + o.orderNum + " for product " + productId + " stays unpaid");
        return o;
    }

    // ================================================================== caught dolls, shipping, orders

    private void dollsAndOrders() {
        // status: 0 in deposit, 1 submitted, 2 converted, -1 all. start is an offset.
        // My dolls. status 0/-1 all, else a search label (1 to receive, 4 void, 6 converted,
        // 7 done, 8 expired). catchId is a cursor: the dolls after it; "0" starts over.
        user("orderV1/orderV1", r -> {
            w.advanceShipping();
            int status = r.i("status", 0);
            int[] labelToStatus = {1, 2, -9, -9, 6, 9, 4, 3, 7};
            int want = status <= 0 || status >= labelToStatus.length ? -100 : labelToStatus[status];
            String q = r.s("searchName");
            List<World.Caught> all = new ArrayList<>();
            for (World.Caught c : w.caughtOf(r.user().id, -1)) {
                if (want != -100 && w.dollStatus(c) != want) continue;
                if (q.isEmpty() || w.dolls.get(c.dollId).name.contains(q)) all.add(c);
            }
            String cursor = r.s("catchId");
            List<World.Caught> after = all;
            if (!cursor.isEmpty() && !"0".equals(cursor)) {
                after = new ArrayList<>();
                boolean seen = false;
                for (World.Caught c : all) {
                    if (seen) after.add(c);
                    if (c.id.equals(cursor)) seen = true;
                }
                if (!seen) after = all;
            }
            int size = r.i("pageSize", 20);
            Map<String, Object> m = userDolls(r.user(), after, 1, size);
            m.put("totalCount", w.caughtOf(r.user().id, -1).size());
            return ok(m);
        });
        user("orderV1/canSubmitOrderV1", r -> ok(dollWrap(w.caughtOf(r.user().id, 0))));
        user("orderV1/canExchangeOrderV1", r -> ok(dollWrap(w.caughtOf(r.user().id, 0))));

        user("userController/api/convertDollScore", r -> {
            List<String> l = ids(r.s("catchDolls"));
            int points = w.convertToPoints(r.user(), l);
            if (points <= 0) return fail(1350, "没有可兑换的娃娃");
            return ok(obj("score", points, "userIntegral", r.user().integral));
        });
        user("dollcharge/amountController/api/scoreitems", r -> {
            int total = 0;
            for (String id : ids(r.s("catchDolls"))) {
                World.Caught c = w.caught.get(id);
                if (c != null && c.status == 0) total += w.dolls.get(c.dollId).score;
            }
            return ok(obj("score", total));
        });

        // The postage of one parcel and its rule, from the one express; couponList: the ids of the
        // caller's free-shipping coupons (the first is the one used).
        open("userController/postage", r -> {
            Map<?, ?> express = (Map<?, ?>) expressList().get(0);
            List<Object> ids = new ArrayList<>();
            for (World.Coupon c : r.user() == null ? List.<World.Coupon>of() : w.couponsOf(r.user().id, 0)) {
                if ("express".equals(c.type)) ids.add(Integer.parseInt(c.id));
            }
            return ok(obj("expressConfList", expressList(), "maxCatchDollNum", 10, "couponList", ids,
                    "price", String.valueOf(express.get("price")),
                    "desc", express.get("return_bet") + "，1件" + express.get("price") + "币", "couponCount", ids.size(),
                    "purchaseItems", null));
        });
        user("order/isBindOrder", r -> ok(obj("isBind", r.user().phone != null && !r.user().phone.isEmpty())));
        user("order/bindOrderPhone", r -> bindPhone(r));
        user("userController/api/bindingphone", r -> bindPhone(r));

        // Ship the listed dolls to the given address.
        // Ship the listed dolls (ids joined by commas) to the given address. Postage: free from
        // two dolls up, else 10 coins (the one express of userController/postage).
        user("roomController/setOrderAddress", r -> {
            World.Address a = new World.Address();
            a.toname = r.s("toname");
            a.phone = r.s("phone");
            a.addr = r.s("addr");
            a.province = r.s("province");
            a.city = r.s("city");
            a.area = r.s("area");
            a.town = r.s("town");
            if (a.toname.isEmpty() || a.phone.isEmpty() || a.addr.isEmpty()) return fail(1360, "请填写收货地址");
            List<String> l = ids(r.s("orderIdList"));
            int n = 0;
            for (String id : l) {
                World.Caught c = w.caught.get(id);
                if (c != null && c.status == 0 && c.userId.equals(r.user().id)) n++;
            }
            if (n == 0) return fail(1361, "没有可寄送的娃娃");
            int postage = n >= 2 || n == 1 && w.useExpressCoupon(r.user(), r.s("couponId")) ? 0 : 10;
            if (r.user().coins < postage) return fail(506, "余额不足，邮费需要" + postage + "金币");
            World.ShipOrder o = w.submitOrder(r.user(), l, a, r.s("comment"));
            o.postage = postage;
            if (postage > 0) w.addCoins(r.user(), -postage, "邮费");
            return ok(obj("submitId", o.id, "addrTime", o.time / 1000, "totalLebei", r.user().coins));
        });
        user("roomController/setCatchAddress", r -> {
            World.Caught c = w.caught.get(r.s("orderId"));
            if (c == null || c.submitId == null) return fail(1311, "记录不存在");
            World.ShipOrder o = w.shipOrders.get(c.submitId);
            w.advanceShipping();
            if (o.status != 0) return fail(1364, "订单已发货，不能修改地址");
            o.toname = r.s("toname", o.toname);
            o.phone = r.s("phone", o.phone);
            o.addr = r.s("addr", o.addr);
            o.addressModified = true;
            return ok(obj("submitId", o.id, "addrTime", o.time / 1000, "totalLebei", r.user().coins));
        });

        // status: 0 all, 1 waiting, 2 shipped, 3 received.
        // The order tabs: status 0 all, 1 waiting for shipping, 2 shipped, 3 re-shipped, 4 done.
        user("orderSubmitV1/listV1", r -> {
            w.advanceShipping();
            int tab = r.i("status", 0);
            List<Object> all = new ArrayList<>();
            List<World.ShipOrder> l = new ArrayList<>(w.shipOrders.values());
            for (int i = l.size() - 1; i >= 0; i--) {
                World.ShipOrder o = l.get(i);
                if (!o.userId.equals(r.user().id)) continue;
                boolean in = tab == 0 || (tab == 1 && o.status == 0) || (tab == 2 && o.status == 1)
                        || (tab == 4 && o.status == 3);
                if (in) all.add(shipOrder(o));
            }
            int pageNo = r.i("pageNo", 1), size = r.i("pageSize", 20);
            return ok(obj("orderlist", page(all, pageNo, size), "more", pageNo * size < all.size()));
        });
        // The older order bean (OrderInfo): the newest order of the tab (type as status above).
        user("order/orderList", r -> {
            w.advanceShipping();
            int tab = r.i("type", 0);
            World.ShipOrder newest = null;
            for (World.ShipOrder o : w.shipOrders.values()) {
                if (o.userId.equals(r.user().id) && (tab == 0 || (tab == 1 && o.status == 0)
                        || (tab == 2 && o.status == 1) || (tab == 4 && o.status == 3))) newest = o;
            }
            Map<String, Object> order = null;
            if (newest != null) {
                List<Object> dolls = new ArrayList<>();
                for (String id : newest.caughtIds) {
                    World.Doll d = w.dolls.get(w.caught.get(id).dollId);
                    dolls.add(obj("doll_id", String.valueOf(d.id), "dollname", d.name, "dollnum", 1,
                            "image1", absolute(d.icon), "storage_status", d.stock > 0 ? 1 : 2,
                            "send_time", String.valueOf(newest.shippedAt / 1000)));
                }
                order = obj("submitId", newest.id, "status", newest.status, "dollnum", newest.caughtIds.size(),
                        "toname", newest.toname, "phone", newest.phone, "province", newest.province,
                        "city", newest.city, "area", newest.area, "town", newest.town, "addr", newest.addr,
                        "comment", newest.comment, "sendMoney", newest.postage, "send_name", newest.expressName,
                        "send_id", newest.expressNo, "send_code", newest.expressNo,
                        "send_time", (int) (newest.shippedAt / 1000), "addr_time", (int) (newest.time / 1000),
                        "goods_type", 0, "orderDolls", dolls);
            }
            return ok(obj("code", 200, "msg", "success", "data", obj("order", order)));
        });
        user("orderSubmitV1/orderInfoV1", r -> {
            w.advanceShipping();
            World.ShipOrder o = w.shipOrders.get(r.s("submitId"));
            if (o == null || !o.userId.equals(r.user().id)) return fail(1311, "订单不存在");
            List<Object> dolls = new ArrayList<>();
            for (String id : o.caughtIds) {
                World.Caught c = w.caught.get(id);
                World.Doll d = w.dolls.get(c.dollId);
                // storageStatus: the doll's stock, 1 in stock, 2 out of stock for now.
                dolls.add(obj("name", d.name, "image", absolute(d.icon), "count", 1, "storageStatus", d.stock > 0 ? 1 : 2,
                        "exchangeButton", 0, "sendTime", o.shippedAt / 1000));
            }
            String address = o.province + o.city + o.area + (o.town == null ? "" : o.town) + o.addr;
            String info = o.status == 0 ? "宝贝正在准备中" : o.status == 1 ? "快件已发出：" + o.expressName + " " + o.expressNo
                    : "已签收";
            return obj("code", 200, "msg", "success", "data", obj("order", obj(
                    "submitId", o.id, "reSubmitId", "", "status", o.status, "payType", o.postage > 0 ? 1 : 0, "price", o.postage,
                    "goodsType", 0, "addrTime", o.time / 1000, "modifyAddress", o.addressModified ? 1 : 0,
                    "toname", o.toname, "phone", o.phone, "addr", address, "controlled", "",
                    "showLogistic", o.status >= 1 ? 2 : 0, "logisticsInfo", info,
                    "acceptTime", date(o.shippedAt == 0 ? o.time : o.shippedAt), "sendCode", o.expressNo,
                    "sendId", o.expressNo, "sendName", o.expressName, "sendTime", o.shippedAt / 1000,
                    "orderDolls", dolls)));
        });
        // Confirm receipt of a shipped order.
        user("order/endOrder", r -> {
            w.advanceShipping();
            World.ShipOrder o = w.shipOrders.get(r.s("submitId"));
            if (o == null || !o.userId.equals(r.user().id)) return fail(1311, "订单不存在");
            if (o.status == 0) return fail(1362, "订单还没有发货");
            if (o.status == 3) return fail(1362, "订单已确认收货");
            o.status = 3;
            return ok("已确认收货");
        });
        user("order/updateOrderAddress", r -> {
            w.advanceShipping();
            World.ShipOrder o = w.shipOrders.get(r.s("submitId"));
            World.Address a = w.addresses.get(r.s("addrId"));
            if (o == null || !o.userId.equals(r.user().id)) return fail(1311, "订单不存在");
            // addrId 0 confirms the order's current address.
            if (a == null && !"0".equals(r.s("addrId"))) return fail(1363, "地址不存在");
            if (o.status != 0) return fail(1364, "订单已发货，不能修改地址");
            o.addressModified = true;
            if (a == null) return ok("地址已确认");
            o.toname = a.toname;
            o.phone = a.phone;
            o.province = a.province;
            o.city = a.city;
            o.area = a.area;
            o.town = a.town;
            o.addr = a.addr;
            return ok("地址已修改");
        });
        // Exchanging a doll of a waiting order (exchangeGoodVo: [{"order_id": catch id, ...}]): only
        // a doll out of stock may be exchanged, and no exchange plan is offered (getExchangeDollPlan).
        user("order/exchangeGood", r -> {
            w.advanceShipping();
            World.ShipOrder o = w.shipOrders.get(r.s("submitId"));
            if (o == null || !o.userId.equals(r.user().id)) return fail(1311, "订单不存在");
            if (o.status != 0) return fail(1364, "订单已发货，不能更换");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"order_id\"\\s*:\\s*\"?(\\w+)")
                    .matcher(r.s("exchangeGoodVo"));
            World.Caught c = m.find() && o.caughtIds.contains(m.group(1)) ? w.caught.get(m.group(1)) : null;
            if (c == null) return fail(1311, "记录不存在");
            if (w.dolls.get(c.dollId).stock > 0) return fail(1365, "该娃娃有货，无需更换");
            return fail(1366, "暂无可更换的方案");
        });
        user("userController/getLogisticsInfo", r -> {
            w.advanceShipping();
            for (World.ShipOrder o : w.shipOrders.values()) {
                if (o.expressNo.isEmpty() || !o.expressNo.equals(r.s("sendId"))) continue;
                List<Object> l = new ArrayList<>();
                if (o.status == 3) l.add(obj("acceptStation", "已签收", "acceptTime", date(o.shippedAt)));
                l.add(obj("acceptStation", o.expressName + "已揽收，运单号" + o.expressNo, "acceptTime", date(o.shippedAt)));
                l.add(obj("acceptStation", "仓库已出库", "acceptTime", date(o.shippedAt)));
                return ok(obj("list", l));
            }
            return ok(obj("list", list()));
        });

    }

    /** DollWrap: the dolls that can be shipped or converted now. */
    private Map<String, Object> dollWrap(List<World.Caught> l) {
        List<Object> dolls = new ArrayList<>();
        for (World.Caught c : l) dolls.add(caughtDoll(c));
        return obj("dollList", dolls, "chooseDollList", list());
    }

    private Object bindPhone(Req r) {
        String phone = r.s("phone").trim();
        if (!w.useSmsCode(phone, r.s("sms"))) return fail(5002, "验证码错误");
        World.User other = w.userByPhone(phone);
        if (other != null && other != r.user()) return fail(1403, "该手机号已绑定其他账号");
        r.user().phone = phone;
        return obj("code", 200, "msg", "绑定成功", "data", obj("phone", phone));
    }

    // ================================================================== addresses and regions

    private void addresses() {
        open("userController/getUserAddress", r -> {
            World.User u = addrUser(r);
            if (u == null) return fail(304, "请先登录");
            List<Object> l = new ArrayList<>();
            for (World.Address a : w.addressesOf(u.id)) l.add(address(a));
            return obj("code", 200, "msg", "success", "data", obj("addrs", l));
        });
        // DollService reads data.address, IEditAddrModel data.addrs: both are sent.
        open("userController/getDefaultAddr", r -> {
            World.User u = addrUser(r);
            if (u == null) return fail(304, "请先登录");
            World.Address a = w.defaultAddress(u.id);
            return obj("code", 200, "msg", "success", "data", obj("address", a == null ? null : address(a),
                    "addrs", a == null ? list() : list(address(a))));
        });
        user("roomController/getAddress", r -> {
            List<Object> l = new ArrayList<>();
            for (World.Address a : w.addressesOf(r.user().id)) l.add(address(a));
            return ok(obj("code", 200, "msg", "success", "data", obj("addrs", l)));
        });
        open("userController/addUserAddress", r -> {
            World.User u = addrUser(r);
            if (u == null) return fail(304, "请先登录");
            World.Address a = new World.Address();
            a.id = w.newId();
            a.userId = u.id;
            String err = fillAddress(a, r);
            if (err != null) return fail(1380, err);
            w.addresses.put(a.id, a);
            if (a.isDefault || w.addressesOf(u.id).size() == 1) w.setDefault(u.id, a.id);
            return ok(address(a));
        });
        open("userController/updateUserAddress", r -> {
            World.Address a = w.addresses.get(r.s("id"));
            if (a == null) return fail(1363, "地址不存在");
            String err = fillAddress(a, r);
            if (err != null) return fail(1380, err);
            if (a.isDefault) w.setDefault(a.userId, a.id);
            return ok(address(a));
        });
        open("userController/delUserAddress", r -> {
            World.Address a = w.addresses.remove(r.s("id"));
            if (a == null) return fail(1363, "地址不存在");
            if (a.isDefault) {
                List<World.Address> rest = w.addressesOf(a.userId);
                if (!rest.isEmpty()) w.setDefault(a.userId, rest.get(0).id);
            }
            return ok(address(a));
        });
        open("userController/setDefaultAddr", r -> {
            World.Address a = w.addresses.get(r.s("id"));
            if (a == null) return fail(1363, "地址不存在");
            w.setDefault(a.userId, a.id);
            return ok(address(a));
        });
        user("sys/api/region", r -> obj("code", 200, "msg", "success", "data", obj("version", "1", "region", regions())));
        open("sys/regionTown", r -> {
            String area = r.s("areaId");
            return obj("code", 200, "msg", "success", "data", list(
                    obj("id", area + "001", "name", "城区街道"), obj("id", area + "002", "name", "开发区街道"),
                    obj("id", area + "003", "name", "新城街道")));
        });
    }

    private World.User addrUser(Req r) {
        World.User u = w.usersById.get(r.s("userid"));
        return u != null ? u : r.user();
    }

    private static String fillAddress(World.Address a, Req r) {
        a.toname = r.s("toname", a.toname);
        a.phone = r.s("phone", a.phone);
        a.addr = r.s("addr", a.addr);
        a.province = r.s("province", a.province);
        a.city = r.s("city", a.city);
        a.area = r.s("area", a.area);
        a.town = r.s("town", a.town);
        a.areaId = r.s("areaId", a.areaId);
        a.isDefault = r.i("is_default", a.isDefault ? 1 : 0) == 1;
        if (a.toname == null || a.toname.isEmpty()) return "请填写收货人";
        if (a.phone == null || !a.phone.matches("1\\d{10}")) return "请填写正确的手机号码";
        if (a.province == null || a.province.isEmpty() || a.city == null || a.city.isEmpty()
                || a.area == null || a.area.isEmpty()) return "请选择所在地区";
        if (a.addr == null || a.addr.isEmpty()) return "请填写详细地址";
        return null;
    }

    private static List<Object> regions() {
        return list(
                obj("id", "110000", "name", "北京市", "children", list(obj("id", "110100", "name", "北京市",
                        "children", list(obj("id", "110101", "name", "东城区"), obj("id", "110105", "name", "朝阳区"))))),
                obj("id", "440000", "name", "广东省", "children", list(
                        obj("id", "440100", "name", "广州市", "children", list(obj("id", "440103", "name", "荔湾区"),
                                obj("id", "440106", "name", "天河区"))),
                        obj("id", "440300", "name", "深圳市", "children", list(obj("id", "440304", "name", "福田区"),
                                obj("id", "440305", "name", "南山区"))))));
    }

    // ================================================================== profile, settings, youth mode

    private void profile() {
        Handler center = r -> {
            World.User u = r.user();
            w.advanceShipping();
            int waiting = 0, shipped = 0, done = 0;
            for (World.ShipOrder o : w.shipOrders.values()) {
                if (!o.userId.equals(u.id)) continue;
                if (o.status == 0) waiting++;
                if (o.status == 1) shipped++;
                if (o.status == 3) done++;
            }
            // The ...1 fields count exchange orders, which the stand-in does not make; no order is re-sent (anew).
            return ok(obj("amount", String.valueOf(u.coins), "userIntegral", u.integral, "toBeShipped", waiting,
                    "toBeReceived", shipped, "finish", done, "anew", 0, "toBeShipped1", 0,
                    "toBeReceived1", 0, "finish1", 0, "anew1", 0,
                    "dollCatchCount", w.caughtOf(u.id, -1).size(),
                    "coupon_num", w.couponsOf(u.id, 0).size(), "vip", 0, "vip_expiry_time", 0, "phone", u.phone));
        };
        user("userController/myPersonalCenter", center);

        open("sys/personalCenterMenu", r -> ok(obj("menu", list(
                obj("title", "我的订单", "link", "app://orderInfoPage", "pic", absolute("menu_order.png"), "isRecommend", 0),
                obj("title", "邀请好友", "link", "app://invitePage", "pic", absolute("menu_invite.png"), "isRecommend", 0),
                obj("title", "积分商城", "link", "app://creditMall", "pic", absolute("menu_mall.png"), "isRecommend", 0)))));

        user("userController/modifyAvatar", r -> {
            String avatar = r.s("avatar").trim();
            if (avatar.isEmpty()) return fail(1390, "头像不能为空");
            r.user().avatar = avatar;
            return ok(absolute(avatar));
        });
        open("userController/avatars", r -> {
            List<Object> l = new ArrayList<>();
            for (int i = 1; i <= 6; i++) l.add(absolute("avatar" + i + ".png"));
            return ok(obj("userIconList", l));
        });
        // MyNickModel.modifyNick
        user("userController/modifyNick", r -> {
            String nick = r.s("nick").trim();
            if (nick.isEmpty() || nick.length() > 16) return fail(1391, "昵称长度为1-16个字");
            r.user().nick = nick;
            return obj("code", 200, "msg", "修改成功");
        });
        user("userController/getWechatConfig", r -> ok(userData(r.user())));

        // Youth mode: a 4-digit password locks; the same password (or an SMS code) unlocks.
        user("appLock/setLock", r -> {
            String pw = r.s("password").trim();
            if (!pw.matches("\\d{4,8}")) return fail(1392, "请输入4位数字密码");
            r.user().youthPassword = pw;
            return ok(obj("lockStatus", true));
        });
        user("appLock/shutLock", r -> {
            World.User u = r.user();
            if (u.youthPassword == null) return ok(obj("lockStatus", false));
            String pw = r.s("password").trim();
            boolean byCode = !r.s("verifyCode").isEmpty() && w.useSmsCode(r.s("phone").trim(), r.s("verifyCode"));
            if (!byCode && !u.youthPassword.equals(pw)) return fail(1393, "密码错误");
            if (byCode) u.phone = r.s("phone").trim();
            u.youthPassword = null;
            return ok(obj("lockStatus", false));
        });

        // Complaints / reports / feedback.
        open("userController/getComplaints", r -> {
            List<Object> l = new ArrayList<>();
            for (Map.Entry<Integer, String> t : w.complaintTypes.entrySet()) l.add(obj("code", t.getKey(), "desc", t.getValue()));
            return ok(obj("list", l));
        });
        user("userController/complaint", r -> {
            if (r.s("content").trim().isEmpty()) return fail(1394, "请填写内容");
            World.Complaint c = new World.Complaint();
            c.id = w.newId();
            c.userId = r.user().id;
            c.problemType = r.i("problemType", 0);
            c.content = r.s("content");
            c.phone = r.s("phone");
            c.img = r.s("img");
            w.complaints.add(c);
            return ok("已提交");
        });
        user("userController/complaintsRecord", r -> {
            List<Object> all = new ArrayList<>();
            for (World.Complaint c : w.complaints) {
                if (!c.userId.equals(r.user().id)) continue;
                all.add(0, obj("appealProblem", w.complaintTypes.getOrDefault(c.problemType, "其他"),
                        "appealContent", c.content, "appealImg", c.img, "appealTime", c.time / 1000, "content", ""));
            }
            return ok(obj("appealList", page(all, r.i("pageNo", 1), r.i("pageSize", 20))));
        });
        user("userController/feedback", r -> {
            World.Complaint c = new World.Complaint();
            c.id = w.newId();
            c.userId = r.user().id;
            c.content = r.s("content");
            w.feedback.add(c);
            return obj("code", 200, "msg", "已提交");
        });
    }

    // ================================================================== coupons, tasks, sign-in, activities

    private void activities() {
        // type: 0 unused, 1 used, 2 expired.
        // type: "nouse", "used" or "expire"; the counts of all three come along for the tabs.
        user("vip/user_coupon", r -> {
            World.User u = r.user();
            String type = r.s("type", "nouse");
            int status = "used".equals(type) ? 1 : "expire".equals(type) ? 2 : 0;
            List<Object> l = new ArrayList<>();
            for (World.Coupon c : w.couponsOf(u.id, status)) l.add(coupon(c));
            return obj("code", 200, "msg", "success", "data", obj("list", page(l, r.i("page", 1), r.i("pageSize", 20)),
                    "nouse", w.couponsOf(u.id, 0).size(), "used", w.couponsOf(u.id, 1).size(),
                    "expire", w.couponsOf(u.id, 2).size()));
        });

        // ServerApi.userTasks / reward and DollService.completeTask
        // Tasks of the day. status 1: done, reward to claim; 2: still to do; 3: claimed.
        // task_type 0 are the starter tasks, 1 the growth tasks (shown with current/target). The
        // sign-in task leads to the home screen, whose daily sign-in panel signs the user in.
        user("task/userTasks", r -> {
            World.User u = r.user();
            List<Object> l = new ArrayList<>();
            for (World.Task t : w.tasks) {
                int progress = Math.min(w.taskProgress(u, t), t.target);
                int status = w.taskClaimed(u, t) ? 3 : (progress >= t.target ? 1 : 2);
                l.add(obj("id", t.id, "task_list_id", Integer.parseInt(t.id), "task_name", t.title,
                        "award_coin", t.reward, "award_type", "coin", "award_id", null,
                        "current", String.valueOf(progress), "target", String.valueOf(t.target), "status", status,
                        "task_type", t.target > 1 || "win".equals(t.kind) ? 1 : 0,
                        "icon", absolute("task" + t.id + ".png"),
                        "link_url", "sign".equals(t.kind) ? "app://gotoDollClassify" : "app://gotoDollClassify&dollType=1",
                        "vip_time", 0, "username", 0));
            }
            return obj("code", 200, "msg", "success", "data", l);
        });
        // Claims a finished task; data.amount is the new balance.
        user("task/reward", r -> {
            int reward = w.claimTask(r.user(), r.s("taskId"));
            if (reward == -2) return fail(1395, "奖励已领取");
            if (reward < 0) return fail(1396, "任务还没有完成");
            return obj("code", 200, "msg", "领取成功，获得" + reward + "金币", "data", obj("amount", r.user().coins));
        });
        // The store-rating task: the app reports it done once it opened the store.
        user("task/completeTask", r -> {
            World.User u = r.user();
            int claimable = w.claimableTasks(u);
            if (!w.completeTask(u, r.s("taskId"))) return fail(1396, "任务不存在");
            new Thread(() -> im.notifyTasks(u, claimable)).start();
            return ok(obj("secKillBanner", list()));
        });
        // The return gift (see regressionOf): 50 coins, once per absence.
        user("task/regressionAward", r -> {
            World.User u = r.user();
            String welfare = regressionOf(u);
            if (welfare == null || !welfare.equals(r.s("welfareId"))) return fail(1397, "暂无回归奖励");
            u.claimedTasks.add(welfare);
            w.addCoins(u, 50, "回归礼包");
            return ok("50金币已存入账户，余额" + u.coins);
        });

        // Seven-day sign-in of the home screen.
        // The seven-day sign-in panel; once signed today there is nothing to show (615).
        user("activity/activitySign", r -> {
            World.User u = r.user();
            if (w.signedToday(u)) return fail(615, "今天已经签到过了");
            int today = w.nextSignDay(u);
            List<Object> days = new ArrayList<>();
            for (int i = 1; i <= World.SIGN_REWARDS.length; i++) {
                days.add(obj("title", "第" + i + "天", "status", i < today ? "1" : "0",
                        "rewardDesc1", World.SIGN_REWARDS[i - 1] + "金币"));
            }
            return ok(obj("signId", String.valueOf(today), "title", "连续签到领金币", "today", today, "list", days));
        });
        user("activity/activitySignReward", r -> {
            int claimable = w.claimableTasks(r.user());
            int reward = w.signIn(r.user());
            if (reward >= 0) {
                World.User u = r.user();
                new Thread(() -> im.notifyTasks(u, claimable)).start();
            }
            if (reward < 0) return fail(615, "今天已经签到过了");
            return ok(obj("rewardBi", String.valueOf(reward), "rewardDesc1", "第" + r.user().signStreak + "天签到奖励",
                    "rewardDesc2", "金币已存入账户，余额" + r.user().coins, "button", "去充值",
                    "buttonLink", "app://myWallet"));
        });
        // The login award of the day (same streak as above).
        user("userController/loginsign", r -> {
            World.User u = r.user();
            boolean signed = w.signedToday(u);
            int next = w.nextSignDay(u);
            int reward = World.SIGN_REWARDS[next - 1];
            return obj("code", 200, "msg", "success", "data", obj("hasSign", signed ? "0" : "1",
                    "days", String.valueOf(signed ? next : next - 1), "lebei", String.valueOf(reward),
                    "vipLebei", "0", "signDesc", "连续签到第" + next + "天", "totalLebei", String.valueOf(u.coins),
                    "tomorrowLebei", String.valueOf(World.SIGN_REWARDS[next % World.SIGN_REWARDS.length])));
        });
        user("userController/signreward", r -> {
            World.User u = r.user();
            int claimable = w.claimableTasks(u);
            int reward = w.signIn(u);
            if (reward >= 0) new Thread(() -> im.notifyTasks(u, claimable)).start();
            if (reward < 0) return obj("code", 24001, "msg", "今天已经签到过了", "data", null);
            return obj("code", 200, "msg", "success", "data", obj("hasSign", "1",
                    "days", String.valueOf(u.signStreak), "lebei", String.valueOf(reward), "vipLebei", "0",
                    "signDesc", "连续签到第" + u.signStreak + "天", "totalLebei", String.valueOf(u.coins),
                    "tomorrowLebei", String.valueOf(World.SIGN_REWARDS[u.signStreak % World.SIGN_REWARDS.length])));
        });

        // The activity centre: an invitation drive and an ended new-year event.
        user("activity/activity_list", r -> ok(r.i("page", 1) > 1 ? list() : list(
                obj("id", "1", "title", "邀请好友", "image", absolute("act_invite.png"), "url", "app://invitePage", "expire", 0),
                obj("id", "2", "title", "新年活动", "image", absolute("act_newyear.png"), "url", publicBase + "h5/question",
                        "expire", 1))));
        user("activity/window_list", r -> {
            World.User u = r.user();
            int unclaimed = 0;
            for (World.Task t : w.tasks) {
                if (!w.taskClaimed(u, t) && w.taskProgress(u, t) >= t.target) unclaimed++;
            }
            // Pop-ups, each once a day (frequency 1, counted by the app): a new account is offered the
            // first coin pack (pop_type 2 names the purchase item), then the running invitation drive
            // of the activity centre.
            List<Object> purchases = new ArrayList<>(), acts = new ArrayList<>();
            if (newAccount(u)) {
                World.Product p = w.products.get(0);
                purchases.add(product(p));
                acts.add(obj("id", "offer" + p.id, "title", "新人特惠 " + p.name, "image", absolute("offer" + p.id + ".png"),
                        "url", "", "position", "pop", "frequency", "1", "expire", 0, "pop_type", 2, "amount_price_id", p.id));
            }
            acts.add(obj("id", "1", "title", "邀请好友", "image", absolute("act_invite.png"), "url", "app://invitePage",
                    "position", "pop", "frequency", "1", "expire", 0, "pop_type", 1));
            // The account's unused coupons are the ones given to it (shown once each); those ending
            // within 3 days are also shown as about to expire. condition is in fen.
            List<Object> given = new ArrayList<>(), expiring = new ArrayList<>();
            for (World.Coupon c : w.couponsOf(u.id, 0)) {
                Map<String, Object> e = obj("id", Long.parseLong(c.id), "coupon_id", Long.parseLong(c.id), "name", c.name,
                        "type", c.type, "extra", c.value, "condition", c.minAmount * 100, "end", c.expireAt / 1000);
                given.add(e);
                if (c.expireAt - System.currentTimeMillis() < 3L * 24 * 3600 * 1000) expiring.add(e);
            }
            String welfare = regressionOf(u);
            Object regression = welfare == null ? null : obj("welfareId", welfare, "title", "欢迎回来",
                    "desc", "好久不见，回归礼包已为你备好", "rewardList", list(obj("amount", "50", "unit", "金币",
                            "name", "回归金币", "desc", "领取后存入账户", "icon", absolute("regress_coin.png"))));
            return ok(obj("hasnew", 0, "regression", regression, "sendBusinessCoupon", list(), "purchaseItems", purchases,
                    "coupon", expiring, "chargeWindow", list(), "activity", acts, "unRevTask", unclaimed,
                    "share", list(), "couponSend", given, "inviteReward", list()));
        });
        // A time-limited gift (the 300 coin pack), offered on the home screen at every start until it
        // ends (frequency 0: no pause between showings).
        user("activity/homeTimeOutIcon", r -> ok(obj("productId", "12", "position", "first", "frequency", "0",
                "images", absolute("timelimit12.png"), "icon", absolute("timelimit_icon.png"),
                "endTime", System.currentTimeMillis() / 1000 + 24 * 3600, "smallImageWeiXin", "", "smallImageAli", "",
                "aliImage", "")));
        // The fans group: a WeChat id to add and its QR code.
        user("sys/fans", r -> ok(obj("switch", 1, "benefits", 0, "url", absolute("fans_qr.png"), "wechat", "ddly_fans")));

        // Invitation (IInviteQRCodeMVP, IInputInvitationCodeMVP).

        // Invitations: an account's invite code is its user id.
        user("invitation/qrcode", r -> obj("code", 200, "msg", "success", "data", obj(
                "inviteCode", r.user().id, "invitePicture", absolute("invite" + r.user().id + ".png"),
                "amount", "0", "isShowInvite", 1)));
        user("invitation/inputCode", r -> {
            World.User u = r.user();
            String code = r.s("invitationCode").trim();
            World.User inviter = w.usersById.get(code);
            if (inviter == null) return fail(1399, "邀请码不存在");
            if (inviter == u) return fail(1399, "不能填写自己的邀请码");
            if (u.invitedBy != null) return fail(1399, "已经填写过邀请码");
            u.invitedBy = inviter.id;
            World.Coupon reward = w.rewardInviter(inviter);
            new Thread(() -> im.tellInviteReward(inviter, reward)).start();
            return obj("code", 200, "msg", "邀请码填写成功", "data", obj("businessName", inviter.nick,
                    "businessLogo", absolute(inviter.avatar)));
        });
        user("invitation/query", r -> ok(obj("invitation", r.user().invitedBy != null)));
        user("share/notifyShared", r -> {
            r.user().shares++;
            return obj("code", 200, "msg", "success", "data", obj("amount", String.valueOf(r.user().coins)));
        });

        // Rank of players by dolls caught; "mine" is the caller's place.
        Handler rank = r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (World.Caught c : w.caught.values()) counts.merge(c.userId, 1, Integer::sum);
            List<Map.Entry<String, Integer>> l = new ArrayList<>(counts.entrySet());
            l.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> out = new ArrayList<>();
            World.User me = r.user();
            int myRank = 0, myCount = 0;
            for (Map.Entry<String, Integer> e : l) {
                World.User u = w.usersById.get(e.getKey());
                if (u == null) continue;
                out.add(obj("username", u.id, "nick", u.nick, "avatar", absolute(u.avatar), "count", e.getValue(),
                        "rank", String.valueOf(out.size() + 1)));
                if (me != null && u == me) {
                    myRank = out.size();
                    myCount = e.getValue();
                }
            }
            return ok(obj("list", out, "mine", obj("count", myCount, "rank", String.valueOf(myRank),
                    "isAwardDisplay", 0)));
        };
        open("rank/ranklist", rank);
        // DollsRankingListEntity: players by dolls caught.
        open("rank/dollsRankingList", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (World.Caught c : w.caught.values()) counts.merge(c.userId, 1, Integer::sum);
            List<Map.Entry<String, Integer>> l = new ArrayList<>(counts.entrySet());
            l.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : l) {
                World.User u = w.usersById.get(e.getKey());
                if (u != null) out.add(obj("username", u.id, "nick", u.nick, "avatar", absolute(u.avatar),
                        "count", e.getValue()));
            }
            return ok(obj("list", page(out, r.i("page", 1), r.i("pageSize", 20))));
        });
        open("rank/firstRoomRankList", rank);
    }

    /** An account of the last 7 days (its first bill is its registration). */
    private static boolean newAccount(World.User u) {
        return System.currentTimeMillis() - u.bills.get(0).time < 7L * 24 * 3600 * 1000;
    }

    /**
     * The return gift of an account whose last sign-in is more than 7 days ago and that has not
     * taken it since: its id, else null.
     */
    private static String regressionOf(World.User u) {
        if (u.lastSignDay == null || !u.lastSignDay.plusDays(7).isBefore(java.time.LocalDate.now())) return null;
        String welfare = "regression:" + u.lastSignDay;
        return u.claimedTasks.contains(welfare) ? null : welfare;
    }

    // ================================================================== play modes

    /** The account's caught blind boxes whose style is still to pick. */
    private List<World.Caught> pendingMix(World.User u) {
        List<World.Caught> l = new ArrayList<>();
        for (World.Caught c : w.caughtOf(u.id, 0)) if (c.mixPending) l.add(c);
        return l;
    }

    /** WaWaListInfo of an anchor's show, as the live list and the live room read it. */
    private Map<String, Object> showInfo(World.Show show, World.User u) {
        Map<String, Object> m = roomInfo(show.room, u);
        m.put("sceneId", show.sceneId);
        m.put("roomName", show.roomName);
        m.put("anchorImage", absolute(show.anchorImage));
        m.put("anchorId", String.valueOf(show.anchorUserId));
        m.put("startTime", show.startTime / 1000);
        m.put("status", show.live() ? 1 : 0);
        m.put("subscribeStatus", u.reminds.contains(show.sceneId) ? 1 : 0);
        return m;
    }

    private void playModes() {
        // Blind boxes: the styles of a box (price = the box's price per round; stock per style).
        Handler mixDetails = r -> {
            World.Doll box = w.dolls.get(r.i("mixDollId", -1));
            if (box == null || box.mixStyles == null) return fail(1320, "不是盲盒娃娃");
            List<Object> styles = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : box.mixStyles.entrySet()) {
                World.Doll d = w.dolls.get(e.getKey());
                styles.add(obj("dollId", d.id, "dollName", d.name, "icon", absolute(d.icon), "price", box.price,
                        "stock", e.getValue()));
            }
            return ok(obj("price", box.price, "dolls", styles));
        };
        open("roomController/getMixDollDetails", mixDetails);
        user("roomController/userMixDolls", r -> ok(userDolls(r.user(), pendingMix(r.user()),
                r.i("pageNo", 1), r.i("pageSize", 20))));
        Handler choose = r -> {
            String catchId = r.s("catchId", r.s("orderId"));
            String why = w.chooseMixStyle(r.user(), catchId, r.i("chooseId", -1));
            return why == null ? obj("code", 200, "msg", "选款成功") : fail(1320, why);
        };
        user("roomController/userChooseMixDoll", choose);
        user("orderV1/userChooseMixDoll", choose);

        // Chips: a chip machine's catch is one chip; chipsNeeded of them make the doll.
        open("scrap/dollScraps", r -> {
            World.Doll d = w.dolls.get(r.i("dollId", -1));
            World.User u = r.user();
            int have = d == null || u == null ? 0 : w.chipsOf(u.id, d.id).size();
            return ok(obj("fragmentNum", have, "total", d == null ? 0 : d.chipsNeeded));
        });
        user("orderV1/scrapDollType", r -> {
            List<Object> all = new ArrayList<>();
            long soon = System.currentTimeMillis() + 3L * 24 * 3600 * 1000;
            for (World.Doll d : w.dolls.values()) {
                List<World.Chip> have = w.chipsOf(r.user().id, d.id);
                if (have.isEmpty()) continue;
                int expiring = 0;
                for (World.Chip c : have) if (c.expireAt() < soon) expiring++;
                all.add(obj("dollId", String.valueOf(d.id), "image", absolute(d.icon), "name", d.name,
                        "num", String.valueOf(d.chipsNeeded), "totalNum", String.valueOf(have.size()),
                        "expireSoonNum", String.valueOf(expiring)));
            }
            int pageNo = r.i("pageNo", 1), size = r.i("pageSize", 20);
            return ok(obj("more", pageNo * size < all.size(), "dolls", page(all, pageNo, size)));
        });
        user("orderV1/scrapDolls", r -> {
            World.Doll d = w.dolls.get(r.i("dollId", -1));
            if (d == null) return fail(1310, "娃娃不存在");
            List<Object> l = new ArrayList<>();
            long now = System.currentTimeMillis();
            List<World.Chip> have = w.chipsOf(r.user().id, d.id);
            for (World.Chip c : have) {
                l.add(obj("image", absolute(d.icon), "catchTime", c.time / 1000, "leftTime", (c.expireAt() - now) / 1000));
            }
            return ok(obj("dollId", String.valueOf(d.id), "name", d.name, "image", absolute(d.icon),
                    "num", d.chipsNeeded, "totalNum", have.size(), "dolls", l));
        });
        user("orderV1/mergeScrap", r -> {
            World.Caught c = w.mergeChips(r.user(), r.i("dollId", -1));
            return c == null ? fail(1370, "碎片不足") : ok(obj("catchId", c.id));
        });

        // Prize pools: a catch on the machine is one draw (orderId names the catch).
        user("lottery/pool", r -> {
            World.Doll d = w.dolls.get(r.i("dollId", -1));
            if (d == null || d.pool.isEmpty()) return fail(1310, "没有这个赏池");
            int draws = 0;
            for (World.Caught c : w.caughtOf(r.user().id, 0)) {
                if (c.drawPending && c.dollId == d.id && (r.s("orderId").isEmpty() || r.s("orderId").equals(c.id))) draws++;
            }
            int left = 0, total = 0;
            List<Object> prizes = new ArrayList<>();
            for (World.PoolPrize p : d.pool) {
                World.Doll prize = w.dolls.get(p.dollId);
                left += p.left;
                total += p.num;
                prizes.add(obj("dollName", prize.name, "dollImage", absolute(prize.icon), "rewardType", p.rewardType,
                        "num", p.num, "lastNum", p.left));
            }
            return ok(obj("lotteryNum", draws, "lotterySurplus", left, "lotteryCount", total, "lotteryPoolVos", prizes));
        });
        user("lottery/open", r -> {
            World.Caught c = w.pendingDraw(r.user(), r.i("dollId", -1), r.s("orderId"));
            if (c == null) return fail(1423, "没有抽赏次数");
            String flow = c.flow;
            World.Draw draw = w.drawPrize(r.user(), c);
            World.Doll prize = w.dolls.get(draw.prizeDollId);
            return ok(obj("gameRecordId", flow, "dollId", String.valueOf(draw.dollId), "dollName", prize.name,
                    "dollImage", absolute(prize.icon), "rewardType", draw.rewardType));
        });
        open("lottery/record", r -> {
            List<Object> all = new ArrayList<>();
            for (World.Draw d : w.draws) {
                if (d.dollId != r.i("dollId", -1)) continue;
                World.User u = w.usersById.get(d.userId);
                all.add(obj("avatar", u == null ? "" : absolute(u.avatar), "nickName", u == null ? "" : u.nick,
                        "dollName", w.dolls.get(d.prizeDollId).name, "rewardType", d.rewardType));
            }
            int pageNo = r.i("pageNo", 1), size = r.i("pageSize", 20);
            return ok(obj("lotteryRecordList", page(all, pageNo, size), "more", pageNo * size < all.size()));
        });

        // Red packets: the one kind of packet (id 1) a catch on a red packet doll rains on a room.
        open("bulletin/redpackage_list", r -> ok(obj("redPackageList", list(obj(
                "id", "1", "name", "幸运红包", "time", 5, "no_text", "很遗憾，红包被抢光了", "share_text", "",
                "catch_img", absolute("redpack_catch.png"), "open_img_coin", absolute("redpack_coin.png"),
                "open_img_unreward", absolute("redpack_none.png"), "open_img_charge", absolute("redpack_charge.png"),
                "open_img_vip", absolute("redpack_vip.png"), "open_img_express", absolute("redpack_express.png"),
                "red_img_touch", absolute("redpack_touch.png"), "red_img_untouch", absolute("redpack_untouch.png"))))));
        user("redpackage/lottery", r -> {
            int coins = w.openRedPacket(r.user(), r.s("recordId"));
            if (coins <= 0) return fail(1372, "红包已领完");
            return ok(obj("id", 1, "name", "金币", "type", "coin", "value", coins, "days", 0, "num", 1, "percent", 100));
        });

        // Anchors' live shows.
        user("roomController/netRedsRoomListVer2", r -> {
            List<Object> all = new ArrayList<>();
            for (World.Show show : w.shows.values()) all.add(showInfo(show, r.user()));
            return ok(obj("list", page(all, r.i("page", 1), r.i("pageSize", 20))));
        });
        // isOpenBroadcast: 0 not started yet, 1 on now.
        user("roomController/findNetRedRoomInfo", r -> {
            World.Show show = w.shows.get(r.s("anchorMatchId"));
            if (show == null) return fail(8103, "直播间不存在");
            World.Doll d = w.dolls.get(show.room.dollId);
            return ok(obj("price", d.price, "score", d.score, "dollname", d.name, "dollImage", absolute(d.icon),
                    "desc", d.desc, "isOpenBroadcast", show.live() ? 1 : 0, "openTime", show.startTime / 1000,
                    "isSettingRemind", r.user().reminds.contains(show.sceneId) ? 1 : 0,
                    "roomImg", absolute("room" + show.room.id + ".png")));
        });
    }

    // ================================================================== the rest

    private void misc() {
        // The dispatcher: service state (maintain "0" = open) and the newest version: the one
        // published (StandInServer.release), else the caller's own, so no update is offered.
        open("distributor", r -> {
            String host = publicBase.replaceFirst("^http://", "").replaceFirst("[:/].*$", "");
            boolean released = w.newestVersion != null;
            String newest = released ? w.newestVersion : r.s("version");
            String apk = released ? publicBase + "img/app-" + newest + ".apk" : "";
            String notes = released ? w.versionNotes : "";
            return obj("infoMap", obj("imIp", host, "imPort", im.port(), "phpApi", publicBase + "api/",
                    "java", publicBase + "api/", "downloadUrl", "", "uploadUrl", publicBase + "upload/",
                    "webWxApiUrl", "", "logs", "", "maintain", "0"),
                    "versionInfo", obj("newestVersion", newest, "ver", newest, "mustUpdate", released ? w.mustUpdate : 0,
                            "downloadAddr", apk, "verIntro", notes, "url", apk, "content", notes));
        });
        open("Tenants/{tenant}/robots/visitor/greetings/app", r -> obj("code", 200, "msg", "您好，请问有什么可以帮您？"));
    }

    // ================================================================== in-app web pages

    /** The plain page the app's web views open under /h5/, or null for an unknown page. */
    String page(String name) {
        StringBuilder body = new StringBuilder();
        String title;
        synchronized (w) {
            switch (name) {
                case "userAgreement":
                    title = "用户协议";
                    body.append("<p>本服务为演示环境，账号、金币和娃娃均只保存在演示服务器的内存中，重启后清空。</p>");
                    break;
                case "privacyAgreement":
                    title = "隐私政策";
                    body.append("<p>演示服务器只保存登录手机号、昵称、头像和游戏记录，不会发送到任何其他地方。</p>");
                    break;
                case "question":
                    title = "常见问题";
                    body.append("<p>怎么玩：进入房间，点击开始，用方向键移动爪子，对准娃娃后按抓取。</p>")
                            .append("<p>抓中的娃娃在“我的娃娃”里，可以申请发货或兑换金币。</p>");
                    break;
                case "couponRules":
                    title = "优惠券使用规则";
                    body.append("<p>充值满足条件时可使用优惠券，每笔订单限用一张，过期作废。</p>");
                    break;
                case "rank": {
                    title = "排行榜";
                    Map<String, Integer> counts = new LinkedHashMap<>();
                    for (World.Caught c : w.caught.values()) counts.merge(c.userId, 1, Integer::sum);
                    List<Map.Entry<String, Integer>> l = new ArrayList<>(counts.entrySet());
                    l.sort((a, b) -> b.getValue() - a.getValue());
                    if (l.isEmpty()) body.append("<p>还没有人抓中娃娃，快来做第一名吧！</p>");
                    body.append("<ol>");
                    for (Map.Entry<String, Integer> e : l) {
                        World.User u = w.usersById.get(e.getKey());
                        if (u != null) body.append("<li>").append(html(u.nick)).append(" 抓中 ").append(e.getValue())
                                .append(" 个</li>");
                    }
                    body.append("</ol>");
                    break;
                }
                case "mall": {
                    title = "商城";
                    body.append("<ul>");
                    for (World.Doll d : w.dolls.values()) {
                        body.append("<li><img src=\"").append(absolute(d.icon)).append("\" width=\"48\"> ")
                                .append(html(d.name)).append(" ").append(d.score).append("积分</li>");
                    }
                    body.append("</ul>");
                    break;
                }
                case "seckill":
                    // The flash sale: each offer pays through the app (app://pay, WeChat or Alipay).
                    title = "限时秒杀";
                    body.append("<ul>");
                    for (World.Product p : w.products) {
                        body.append("<li>").append(html(p.name)).append(" ¥").append(p.rmb)
                                .append(" <a href=\"app://pay?banner_id=1&goods_id=").append(p.id)
                                .append("&site=1&product_type=coin\">抢购</a></li>");
                    }
                    body.append("</ul>");
                    break;
                case "kefu":
                    title = "在线客服";
                    body.append("<p>您好，请描述您遇到的问题，客服会在 9:00-21:00 内回复。</p>");
                    break;
                case "liveShare":
                case "fanshangShare":
                case "weiboHome":
                    title = "分享";
                    body.append("<p>演示环境没有直播分享页。</p>");
                    break;
                default:
                    return null;
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

}
