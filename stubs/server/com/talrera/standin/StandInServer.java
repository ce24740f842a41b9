// Stand-in for the game's server (the real one commands claw machines): HTTP on one port, IM on the other.
package com.talrera.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Start: {@code java com.talrera.standin.StandInServer HTTP_PORT IM_PORT} (defaults 18080 18081).
 * HTTP paths are {@code /<retrofit-name>/<relative path>}; the first segment (api, economic,
 * gamehall, coupon, activate, h5pay, dispatch) is ignored and the rest picks the route.
 * {@code /img/NAME} serves placeholder pictures (and uploaded files), {@code /upload/} takes uploads,
 * {@code /h5/PAGE} serves the plain in-app web pages (agreements, rank, mall, ...).
 */
public final class StandInServer {

    private final int httpPort;
    private final int imPort;
    private final World world = new World();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private ImServer im;
    private Routes routes;

    public StandInServer(int httpPort, int imPort) {
        this.httpPort = httpPort;
        this.imPort = imPort;
    }

    public static void main(String[] args) throws IOException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        int imPort = args.length > 1 ? Integer.parseInt(args[1]) : 18081;
        StandInServer server = new StandInServer(httpPort, imPort);
        server.start();
        log("stand-in server: HTTP on " + server.httpPort() + ", IM on " + server.imPort());
    }

    public synchronized void start() throws IOException {
        im = new ImServer(world, imPort);
        routes = new Routes(world, im, files);
        im.start();
        http = HttpServer.create(new InetSocketAddress(httpPort), 0);
        executor = Executors.newFixedThreadPool(8);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        if (im != null) im.stop();
        http = null;
    }

    /** The bound HTTP port (useful when started with port 0). */
    public int httpPort() {
        return http != null ? http.getAddress().getPort() : httpPort;
    }

    public int imPort() {
        return im != null ? im.port() : imPort;
    }

    /**
     * The SMS code the stand-in made last for this phone and has not seen used yet (what the
     * console prints), or null; for tests that log in as a user would.
     */
    public String smsCode(String phone) {
        synchronized (world) {
            return world.smsCodes.get(phone);
        }
    }

    /**
     * Publishes a newer app version, offered by the dispatcher to every caller with its notes
     * (mustUpdate 2 forces the update); a null version goes back to offering each caller its own.
     */
    public void release(String version, int mustUpdate, String notes) {
        synchronized (world) {
            world.newestVersion = version;
            world.mustUpdate = mustUpdate;
            world.versionNotes = notes;
        }
    }

    /**
     * The warehouse ships the waiting orders of the account with this phone now, as it does by
     * itself a minute after an order is placed; for tests that follow an order past its shipping.
     */
    public void shipOrders(String phone) {
        synchronized (world) {
            world.shipNow(world.userByPhone(phone));
        }
    }

    /**
     * The warehouse has none of this doll left (its machines keep it, with nothing to catch); for
     * tests of a room whose doll is out of stock.
     */
    public void emptyStock(int dollId) {
        synchronized (world) {
            world.dolls.get(dollId).stock = 0;
        }
    }

    /** The text of the log file that the account with this phone reported last (log/index), or null. */
    public String reportedLog(String phone) {
        synchronized (world) {
            World.User u = world.userByPhone(phone);
            java.util.List<String> reported = u == null ? null : world.logFiles.get(u.id);
            byte[] data = reported == null ? null : files.get(reported.get(reported.size() - 1));
            return data == null ? null : new String(data, StandardCharsets.UTF_8);
        }
    }

    /**
     * The anchor's show of this scene starts now (its start time moves to now) and everyone online
     * hears of it, as they do when a show starts at its time; for tests that join a show.
     */
    public void startShow(String sceneId) {
        World.Show show;
        synchronized (world) {
            show = world.shows.get(sceneId);
            show.startTime = System.currentTimeMillis();
        }
        im.announceShow(show);
    }

    /**
     * The goods and price of a payment order ("productId rmb"), or null; for tests that follow an
     * order made through a pay sheet (it stays unpaid).
     */
    public String paymentOrder(String orderNum) {
        synchronized (world) {
            World.PayOrder o = world.payOrders.get(orderNum);
            return o == null ? null : o.productId + " " + o.rmb;
        }
    }

    /** The products of the payment orders the account with this phone made, oldest first (none is ever paid). */
    public java.util.List<String> orderedProducts(String phone) {
        synchronized (world) {
            java.util.List<String> l = new java.util.ArrayList<>();
            World.User u = world.userByPhone(phone);
            for (World.PayOrder o : world.payOrders.values()) if (u != null && u.id.equals(o.userId)) l.add(o.productId);
            return l;
        }
    }

    static void log(String line) {
        System.out.println("[stand-in] " + line);
        System.out.flush();
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8.name());
            while (path.startsWith("/")) path = path.substring(1);
            int slash = path.indexOf('/');
            String base = slash < 0 ? path : path.substring(0, slash);
            String rest = slash < 0 ? "" : path.substring(slash + 1);
            while (rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);

            if (base.equals("img")) {
                serveImage(ex, rest);
                return;
            }
            if (base.equals("h5")) {
                String html = routes.page(rest);
                log("GET /h5/" + rest);
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<html><body>404</body></html>" : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (base.equals("upload")) {
                Map<String, Object> body = upload(ex, rest);
                send(ex, 200, "application/json; charset=utf-8",
                        Json.write(body).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Routes.Req req = new Routes.Req(world, base, rest, params(ex), ex.getRequestHeaders().getFirst("Host"),
                    ex.getRequestHeaders());
            Object answer = routes.answer(req);
            String json = Json.write(answer);
            log(ex.getRequestMethod() + " /" + base + "/" + rest + " -> " + abbreviate(json));
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Routes.NoRoute e) {
            log("no route: " + ex.getRequestURI());
            send(ex, 404, "application/json; charset=utf-8",
                    Json.write(Json.obj("code", 404, "msg", "no such endpoint", "data", null))
                            .getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    Json.write(Json.obj("code", 500, "msg", String.valueOf(e), "data", null))
                            .getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "..." : s;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), m);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), m);
        }
        return m;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ------------------------------------------------------------------ pictures and uploads

    /**
     * Keeps an uploaded file (POST /upload/SERVLET?suffix=..&bucket=..[&key=..]) and answers its
     * key, the path under /img/ where it can be fetched.
     */
    private Map<String, Object> upload(HttpExchange ex, String rest) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), q);
        byte[] data = readAll(ex.getRequestBody());
        String suffix = q.getOrDefault("suffix", "png");
        String key = q.get("key");
        if (key == null || key.isEmpty()) key = "up/" + world.newId() + "." + suffix;
        files.put(key, data);
        log("upload " + rest + " -> " + key + " (" + data.length + " bytes)");
        String host = ex.getRequestHeaders().getFirst("Host");
        String url = "http://" + (host == null ? "127.0.0.1:" + httpPort() : host) + "/img/" + key;
        return Json.obj("code", 200, "msg", "success", "key", key, "url", url);
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        byte[] stored = files.get(name);
        if (stored != null) {
            String type = name.endsWith(".gif") ? "image/gif" : name.endsWith(".jpg") || name.endsWith(".jpeg")
                    ? "image/jpeg" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
            send(ex, 200, type, stored);
            return;
        }
        send(ex, 200, "image/png", placeholder(name));
    }

    private final Map<String, byte[]> placeholders = new ConcurrentHashMap<>();

    /** A plain picture whose colour follows from its name: a tinted card with a round mark. */
    private byte[] placeholder(String name) {
        return placeholders.computeIfAbsent(name, n -> {
            int h = n.hashCode();
            Color base = Color.getHSBColor(((h >>> 8) & 0xff) / 255f, 0.45f, 0.95f);
            boolean wide = n.startsWith("banner") || n.startsWith("cover") || n.startsWith("splash");
            int w = wide ? 320 : 200, hgt = wide ? 160 : 200;
            BufferedImage img = new BufferedImage(w, hgt, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(base);
            g.fillRect(0, 0, w, hgt);
            g.setColor(base.darker());
            int d = Math.min(w, hgt) / 2;
            g.fillOval((w - d) / 2, (hgt - d) / 2, d, d);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }
}
