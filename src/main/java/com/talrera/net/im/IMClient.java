package com.talrera.net.im;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talrera.bean.ConflictInfo;
import com.talrera.bean.ErrorCode;
import com.talrera.bean.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.util.LogUtil;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.greenrobot.event.EventBus;

/**
 * The IM link to the game server: a plain TCP connection to server_host:server_im_port carrying
 * UTF-8 XML stanzas, one per line.
 * <p>
 * start(sid) connects on a background thread and authenticates with
 * {@code <iq type="set" id="auth"><query xmlns="jabber:iq:auth"><sid>SID</sid></query></iq>}; the
 * link counts as connected once the server answers {@code <iq type="result" id="auth"/>}. Every
 * later line is read by IMUtils: an iq into the beans registered for its query namespace, a
 * message into bean.im.Message, and each bean is posted on EventBus (screens take them in
 * onEventMainThread). A refused auth ({@code <iq type="error" id="auth">}) is posted as
 * ErrorCode(304), the login no longer being valid; a {@code <conflict/>} (the account signed in
 * elsewhere) as ConflictInfo. Both end the link; any other loss of the connection is retried every
 * few seconds until disconnect or restart.
 */
public class IMClient {

    private static final int CONNECT_TIMEOUT_MILLIS = 10000;
    private static final long RECONNECT_DELAY_MILLIS = 5000;
    private static final long SEND_TIMEOUT_SECONDS = 5;
    private static final int LOGIN_INVALID = 304;
    private static final Pattern ERROR_CODE = Pattern.compile("<error\\b[^>]*?\\scode\\s*=\\s*[\"'](-?\\d+)[\"']");

    private static IMClient ins;

    private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();

    private Connection current;

    private IMClient() {
    }

    /**
     * Creates the client once. A screen that is not an IgnorFirstConnect also opens the link when
     * it is down and a session exists.
     */
    public static synchronized void init(Context context) {
        if (ins == null) {
            ins = new IMClient();
        }
        if (context instanceof Activity && !(context instanceof IgnorFirstConnect) && !ins.isIMConnected()) {
            String sid = Account.curSid();
            if (!TextUtils.isEmpty(sid)) {
                ins.start(sid);
            }
        }
    }

    public static synchronized IMClient getIns() {
        if (ins == null) {
            init(App.mContext);
        }
        return ins;
    }

    /**
     * Connects with this session unless a link for it is already open or opening.
     */
    public synchronized void start(String sid) {
        if (TextUtils.isEmpty(sid)) return;
        if (current != null && !current.closed && sid.equals(current.sid)) return;
        restart(sid);
    }

    /**
     * Drops the current link and connects again with this session.
     */
    public synchronized void restart(String sid) {
        disconnect();
        if (TextUtils.isEmpty(sid)) return;
        current = new Connection(sid);
        Thread thread = new Thread(current, "im-client");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void disconnect() {
        if (current != null) {
            current.close();
            current = null;
        }
    }

    /**
     * True while the link is open and authenticated.
     */
    public synchronized boolean isIMConnected() {
        return current != null && current.authed;
    }

    /**
     * Sends one stanza. Returns whether it was written to the connection; false when the link is
     * not connected or the write failed.
     */
    public boolean sendMessage(String xml) {
        if (TextUtils.isEmpty(xml)) return false;
        final Connection connection;
        synchronized (this) {
            connection = current;
        }
        if (connection == null || !connection.authed) {
            LogUtil.d("IM not connected, not sent: " + xml);
            return false;
        }
        final String line = xml.replace("\n", "").replace("\r", "");
        Future<Boolean> result = sendExecutor.submit(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return connection.write(line);
            }
        });
        try {
            return result.get(SEND_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (Exception e) {
            LogUtil.d("IM send failed: " + e);
            return false;
        }
    }

    /**
     * Sends a stanza bean (an iq or a message) as XML.
     */
    public boolean sendObject(Object obj) {
        return sendMessage(IMUtils.toXml(obj));
    }

    private class Connection implements Runnable {
        final String sid;
        volatile boolean closed;
        volatile boolean authed;
        private final Object writeLock = new Object();
        private Socket socket;
        private volatile BufferedWriter writer;

        Connection(String sid) {
            this.sid = sid;
        }

        @Override
        public void run() {
            while (!closed) {
                try {
                    Socket s = new Socket();
                    synchronized (this) {
                        if (closed) return;
                        socket = s;
                    }
                    s.connect(new InetSocketAddress(AppConfig.SERVER_HOST, AppConfig.SERVER_IM_PORT), CONNECT_TIMEOUT_MILLIS);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                    writer = new BufferedWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8));
                    write("<iq type=\"set\" id=\"auth\"><query xmlns=\"jabber:iq:auth\"><sid>" + escape(sid) + "</sid></query></iq>");
                    String line;
                    while (!closed && (line = reader.readLine()) != null) {
                        if (!line.trim().isEmpty()) {
                            handle(line.trim());
                        }
                    }
                } catch (IOException e) {
                    if (!closed) LogUtil.d("IM connection lost: " + e);
                } finally {
                    authed = false;
                    closeSocket();
                }
                if (closed) break;
                try {
                    Thread.sleep(RECONNECT_DELAY_MILLIS);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }

        boolean write(String line) {
            synchronized (writeLock) {
                BufferedWriter out = writer;
                if (out == null || closed) return false;
                try {
                    out.write(line);
                    out.write("\n");
                    out.flush();
                    return true;
                } catch (IOException e) {
                    LogUtil.d("IM write failed: " + e);
                    return false;
                }
            }
        }

        void close() {
            closed = true;
            authed = false;
            closeSocket();
        }

        private synchronized void closeSocket() {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            socket = null;
            writer = null;
        }

        private void handle(String stanza) {
            String root = IMUtils.rootName(stanza);
            if (root == null) return;
            if (stanza.contains("<conflict")) {
                close();
                EventBus.getDefault().post(new ConflictInfo(true));
                return;
            }
            if ("iq".equals(root)) {
                String type = IMUtils.rootAttribute(stanza, "type");
                if ("auth".equals(IMUtils.rootAttribute(stanza, "id"))) {
                    if ("result".equals(type)) {
                        authed = true;
                        LogUtil.d("IM connected");
                    } else if ("error".equals(type)) {
                        // The session was refused: for the app that is a login no longer valid.
                        LogUtil.d("IM auth refused, code " + errorCode(stanza));
                        close();
                        EventBus.getDefault().post(new ErrorCode(LOGIN_INVALID));
                    }
                    return;
                }
                try {
                    List<Object> beans = IMUtils.parseIq(stanza);
                    for (Object bean : beans) {
                        EventBus.getDefault().post(bean);
                    }
                } catch (IllegalArgumentException e) {
                    LogUtil.d("IM stanza not read: " + e.getMessage());
                }
            } else if ("message".equals(root)) {
                try {
                    com.talrera.bean.im.Message message = IMUtils.parseMessage(stanza);
                    if (!TextUtils.isEmpty(message.orderid)) {
                        // An order notice is kept for the message centre and raises its count.
                        message.save();
                        String key = "message_red_dot_count" + Account.curUid();
                        MMKV.defaultMMKV().encode(key, MMKV.defaultMMKV().decodeInt(key, 0) + 1);
                        EventBus.getDefault().post(1002);
                    }
                    EventBus.getDefault().post(message);
                } catch (IllegalArgumentException e) {
                    LogUtil.d("IM message not read: " + e.getMessage());
                }
            }
        }
    }

    private static int errorCode(String stanza) {
        Matcher m = ERROR_CODE.matcher(stanza);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
