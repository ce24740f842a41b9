package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.module.app.App;
import com.talrera.net.im.IMClient;
import com.talrera.standin.StandInServer;
import com.talrera.util.QuietLoginRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** J5 MainFragment's silent re-login on start, and being sent back to login (kicked / login no longer valid). */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SilentReloginTest {

    @Before
    public void newProcess() throws Exception {
        restartProcess();
    }

    /** Leaves nothing of this run to the next test, as when the app's process ends. */
    @After
    public void endProcess() throws Exception {
        IMClient.getIns().disconnect();
        App.myAccount = null;
        restartProcess();
    }

    @Test
    public void anEndedSessionIsRenewedSilentlyOnTheNextStart() throws Exception {
        StandInServer server = AppHarness.startServer();
        Activity first = AppHarness.loginByPhone("13800000321");
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(first).toString().contains("棕色小熊")));
        String oldSid = App.myAccount.data.sid;
        // the server drops the session (as when it expires)
        get(server, "api/sys/outLogin?username=" + App.myAccount.data.user_id);

        homeOnTop();
        restartProcess();
        Activity home = start();
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(AppHarness.pump(10000, () -> IMClient.getIns().isIMConnected()));
        assertNotEquals(oldSid, App.myAccount.data.sid);
        assertEquals("13800000321", App.myAccount.data.phone);
        assertTrue(AppHarness.screenTexts(home).toString(),
                AppHarness.pump(10000, () -> AppHarness.screenTexts(home).toString().contains("棕色小熊")));
        AppHarness.pump(2000);
        assertEquals("no call was refused", null, AppHarness.followStarted());
    }

    @Test
    public void signingInOnAnotherPhoneOrAGoneAccountSendsBackToLogin() throws Exception {
        StandInServer server = AppHarness.startServer();
        Activity home = AppHarness.loginByPhone("13800000322");
        homeOnTop();
        assertTrue(AppHarness.pump(10000, () -> IMClient.getIns().isIMConnected()));
        try (Socket other = signInElsewhere(server, "13800000322")) {
            Activity login = AppHarness.await(home, LoginActivity.class, 10000);
            assertEquals(LoginActivity.class, login.getClass());
            assertTrue(ShadowToast.showedToast("您的帐号在别处登录,请仔细检查登录环境!"));
        }

        AppHarness.loginByPhone("13800000323");
        // the account is closed on another phone; the saved login no longer works
        get(server, "api/userController/userLogout?sessionId=" + App.myAccount.data.sid);
        homeOnTop();
        restartProcess();
        Activity login = AppHarness.await(start(), LoginActivity.class, 20000);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(ShadowToast.showedToast("登录失效,请重新登录"));
    }

    /**
     * As when the app's process is started anew: screens of an earlier run (or test) no longer
     * hear events, and no re-login is in flight.
     */
    private static void restartProcess() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        QuietLoginRunner.lock = false;
    }

    /** Starts the app from the launcher, agreeing to the privacy terms if asked, and follows it. */
    private static Activity start() {
        Activity welcome = AppHarness.launch();
        AppHarness.pump(500);
        AppHarness.clickDialogText((FragmentActivity) welcome, "同意");
        return AppHarness.await(welcome, HomeActivity.class, 20000);
    }

    /** What the system reports as the top activity (screens act on a kick only when on top). */
    private static void homeOnTop() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), HomeActivity.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    /** Another phone logs in to the same account and opens its IM link. */
    private static Socket signInElsewhere(StandInServer server, String phone) throws Exception {
        get(server, "api/sys/sendSmsCode?phone=" + phone + "&type=login");
        String answer = get(server, "api/login/login?phone=" + phone + "&verifycode=" + server.smsCode(phone));
        Matcher sid = Pattern.compile("\"sid\":\"(\\w+)\"").matcher(answer);
        assertTrue(answer, sid.find());
        Socket socket = new Socket("127.0.0.1", server.imPort());
        Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        out.write("<iq type=\"set\" id=\"auth\"><query xmlns=\"jabber:iq:auth\"><sid>" + sid.group(1) + "</sid></query></iq>\n");
        out.flush();
        String line = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
        assertEquals("<iq type=\"result\" id=\"auth\"/>", line);
        return socket;
    }

    private static String get(StandInServer server, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.httpPort() + "/" + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }
}
