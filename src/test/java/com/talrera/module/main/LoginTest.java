/*
 * Login and session tests. They cover WeChat login, which needs the agreement and then fails
 * without WeChat; an offline code request that leaves no dialog showing; and being signed out when
 * the same phone logs in again over HTTP, either through the IM socket or through a later request.
 * They also cover the update dialog at start, with and without its later button. The helpers
 * relaunch the app, log a phone in elsewhere through the server's HTTP API, and wait for the
 * update dialog after the server publishes a version, unpublishing it afterwards.
 */
package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.common.register.RegisterByWechatActivity;
import com.talrera.ddleyuan.R;
import com.talrera.module.common.UpdateDialog;
import com.talrera.standin.StandInServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** WeChat login, being signed out elsewhere, the update prompt. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {

    /** A release build shows WeChat, phone login and the agreement; WeChat needs the agreement, then the WeChat app. */
    @Test
    public void weChatLoginAsksForTheAgreementThenForWeChat() {
        AppHarness.startServer();
        Activity welcome = AppHarness.launch();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.clickDialogText((FragmentActivity) welcome, "同意")));
        Activity login = AppHarness.await(welcome, LoginActivity.class, 30000);
        // The texts are read only after view ta turns visible, because the login screen fills in
        // after the welcome flow.
        assertTrue(AppHarness.pump(5000, () -> login.findViewById(R.id.ta).getVisibility() == View.VISIBLE));
        List<String> texts = AppHarness.screenTexts(login);
        assertTrue(texts.toString(), texts.contains("微信登录") && texts.contains("手机号登录"));
        // none of the debug panel's views: environment choice, id login
        for (int id : new int[]{R.id.zj, R.id.ym, R.id.yn, R.id.yo, R.id.t2, R.id.jw, R.id.af1}) {
            // The resource entry name is the failure message, so any of these ids that is shown is
            // named in the report.
            assertFalse(login.getResources().getResourceEntryName(id), login.findViewById(id).isShown());
        }

        // The first click, made without the agreement, only raises the agreement toast; after view
        // oi is clicked, the same click starts RegisterByWechatActivity.
        login.findViewById(R.id.tv).performClick();
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.oi).performClick();
        login.findViewById(R.id.tv).performClick();
        Activity wechat = AppHarness.await(login, RegisterByWechatActivity.class, 5000);
        assertTrue(wechat instanceof RegisterByWechatActivity);
        // Without WeChat the activity must finish by itself within 3 s, leaving the install toast.
        assertTrue(AppHarness.pump(3000, () -> wechat.isFinishing()));
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The same login activity must still be the one found, so no new login screen was started.
        assertEquals(login, AppHarness.await(login, LoginActivity.class, 1000));
    }

    /** Without a network the code is not asked for, and no loading dialog is left open. */
    @Test
    public void offlineTheCodeRequestLeavesNoSpinner() {
        AppHarness.startServer();
        Activity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        NetworkInfo network = ((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Marks the active network disconnected through its shadow, so the app's connectivity
        // check fails before any code request.
        shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        try {
            ((EditText) login.findViewById(R.id.k0)).setText("13800015899");
            login.findViewById(R.id.a9j).performClick();
            assertEquals("未连接到网络，请检查网络状态", ShadowToast.getTextOfLatestToast());
            // getLatestDialog is null when no dialog was ever created, so both null and a hidden
            // dialog pass.
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(shown == null || !shown.isShowing());
        } finally {
            // ButterKnife's click guard opens again on the next frame
            AppHarness.pump(100);
        }
    }

    /** The saved account logs in quietly; the same phone signing in on another device signs this one out. */
    @Test
    public void signingInElsewhereSignsThisPhoneOut() throws Exception {
        StandInServer server = AppHarness.startServer();
        String phone = "13800001405";
        // The first login saves the account, so the relaunch below reaches home on its own.
        AppHarness.loginByPhone(phone);
        Activity home = startAgain();
        assertTrue(home instanceof HomeActivity);
        // The IM link must be up before the sign-out message can reach this app.
        assertTrue(AppHarness.pump(10000, () -> com.talrera.net.im.IMClient.getIns().isIMConnected()));

        // A second HTTP login for the same phone returns a new session id.
        String sid = loginElsewhere(server, phone);
        try (java.net.Socket im = new java.net.Socket("127.0.0.1", server.imPort())) {
            // Sends an iq auth with the new sid on a separate socket to the IM port, and keeps
            // that socket open until the app reaches LoginActivity within 10 s.
            im.getOutputStream().write(("<iq type=\"set\" id=\"auth\"><query xmlns=\"jabber:iq:auth\"><sid>" + sid
                    + "</sid></query></iq>\n").getBytes(StandardCharsets.UTF_8));
            Activity login = AppHarness.await(home, LoginActivity.class, 10000);
            assertEquals(LoginActivity.class, login.getClass());
        }
        assertTrue(ShadowToast.showedToast("您的帐号在别处登录,请仔细检查登录环境!"));
        // The saved account entry must be empty, so the next start does not log in silently.
        assertEquals("", MMKV.defaultMMKV().decodeString("save_my_account_data", ""));
    }

    /** An answer that says the login is no longer valid (304) also leads to the login screen. */
    @Test
    public void anAnswerWithAnInvalidLoginLeadsToTheLoginScreen() throws Exception {
        StandInServer server = AppHarness.startServer();
        String phone = "13800001406";
        AppHarness.loginByPhone(phone);
        // After the other login the old session is no longer valid, and CollectionActivity's
        // request made with it must lead to LoginActivity.
        loginElsewhere(server, phone);
        Activity favourites = org.robolectric.Robolectric.buildActivity(
                com.talrera.module.collection.CollectionActivity.class).setup().get();
        assertEquals(LoginActivity.class, AppHarness.await(favourites, LoginActivity.class, 10000).getClass());
        assertTrue(ShadowToast.showedToast("登录失效,请重新登录"));
    }

    /** A newer version on the server is offered with "later", and its download comes from the server. */
    @Test
    public void aNewerVersionIsOfferedAndDownloadedFromTheServer() {
        // Flag 1 is the optional update, so the later view must be visible.
        UpdateDialog offer = updateDialogAtStart("13800001407", "3.11.0", 1);
        assertTrue(AppHarness.texts(offer.getView()).contains("修复了若干问题"));
        assertEquals(View.VISIBLE, offer.getView().findViewById(R.id.w_).getVisibility());
        offer.getView().findViewById(R.id.xr).performClick();
        File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "3.11.0");
        // The download is written to the external cache dir under the version name; a non-empty
        // file within 10 s shows the file arrived from the server.
        assertTrue(AppHarness.pump(10000, () -> apk.length() > 0));
    }

    /** A forced update can't be put off. */
    @Test
    public void aForcedVersionHasNoLater() {
        UpdateDialog forced = updateDialogAtStart("13800001408", "3.12.0", 2);
        // Flag 2 must hide the later view entirely (GONE), not just make it invisible.
        assertEquals(View.GONE, forced.getView().findViewById(R.id.w_).getVisibility());
    }

    /** The update dialog that the next start of the app shows once the server has published this version. */
    private static UpdateDialog updateDialogAtStart(String phone, String version, int mustUpdate) {
        StandInServer server = AppHarness.startServer();
        Activity first = AppHarness.loginByPhone(phone);
        // Publishing after the first login means only the next start sees the new version.
        server.release(version, mustUpdate, "修复了若干问题");
        try {
            Activity home = startAgain();
            UpdateDialog[] found = new UpdateDialog[1];
            assertTrue(AppHarness.pump(15000, () -> {
                // Both activities are searched, because the dialog may be attached to either the
                // first activity or the relaunched home.
                for (Activity a : new Activity[]{first, home}) {
                    for (DialogFragment d : AppHarness.dialogs(((FragmentActivity) a).getSupportFragmentManager())) {
                        if (d instanceof UpdateDialog) {
                            found[0] = (UpdateDialog) d;
                        }
                    }
                }
                return found[0] != null;
            }));
            return found[0];
        } finally {
            // Unpublishing in finally runs even when the wait fails, so the version is not offered
            // later.
            server.release(null, 0, null);
        }
    }

    /**
     * Relaunches through the welcome screen, accepting the agreement when it shows, and fails
     * unless HomeActivity appears within 30 s.
     */
    private static Activity startAgain() {
        Activity welcome = AppHarness.launch();
        assertTrue(AppHarness.pump(5000, () -> AppHarness.clickDialogText((FragmentActivity) welcome, "同意")));
        return AppHarness.await(welcome, HomeActivity.class, 30000);
    }

    /** The same phone logs in on another device: the stand-in gives it a new session. */
    private static String loginElsewhere(StandInServer server, String phone) throws Exception {
        get(server, "sys/sendSmsCode?phone=" + phone);
        // The code requested just before is read back from the server and used to log in.
        String answer = get(server, "login/login?phone=" + phone + "&verifycode=" + server.smsCode(phone));
        // The answer is the failure message if no sid is found; [^"]+ accepts any character up to
        // the closing quote.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"sid\":\"([^\"]+)\"").matcher(answer);
        assertTrue(answer, m.find());
        return m.group(1);
    }

    /**
     * Sends a GET under /api/ on the loopback HTTP port, reads the body as UTF-8 and disconnects
     * in finally.
     */
    private static String get(StandInServer server, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.httpPort() + "/api/" + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }
}
