/*
 * Checks the invite screen and the inviter's reward. After login, the me tab opens
 * InviteQRCodeActivity, which must show the account's user_id as the invite code. A share to
 * WeChat must close its dialog and end in the error toast. A second phone then logs in over plain
 * HTTP and enters the code, and the inviter's open screen must show the reward with no action on
 * its side.
 */
package com.talrera.module.inviteqrcode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.myinfo.MyInfoSteps;
import com.talrera.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Invite friends: the share of the invite, and the inviter's reward when a friend enters the code. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InviteQRCodeActivityTest {

    @Test
    public void shareEndsWithoutWechatAndAFriendsCodeRewardsTheInviter() throws Exception {
        StandInServer server = AppHarness.startServer();
        Activity home = AppHarness.loginByPhone("13800001908");
        // The invite code is the logged-in account's user_id, so the texts below are matched
        // against this exact value.
        String code = App.myAccount.data.user_id;
        assertTrue(MyInfoSteps.tapText(MyInfoSteps.openMeTab(home), "邀请好友"));
        Activity invite = AppHarness.await(home, InviteQRCodeActivity.class, 5000);
        assertTrue(AppHarness.pump(5000, () -> AppHarness.screenTexts(invite).contains("我的邀请码：" + code)));

        invite.findViewById(R.id.dm).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        // WeChat is not installed under Robolectric, so the share ends in the error toast.
        share.findViewById(R.id.tu).performClick();   // 微信, not installed here
        AppHarness.pump(300);
        assertFalse(share.isShowing());
        assertTrue(AppHarness.pump(5000, () -> "分享出现错误".equals(ShadowToast.getTextOfLatestToast())));

        // a friend enters the code on their phone; the inviter's app shows the reward
        String friend = "13800001909";
        get(server, "api/sys/sendSmsCode?phone=" + friend);
        // The session id is taken from the login JSON with a regex; \w+ accepts only word
        // characters.
        Matcher sid = Pattern.compile("\"sid\":\"(\\w+)\"").matcher(
                get(server, "api/login/login?phone=" + friend + "&verifycode=" + server.smsCode(friend)));
        assertTrue(sid.find());
        // A code of 200 in the JSON counts as success for the code entry.
        assertTrue(get(server, "api/invitation/inputCode?sessionId=" + sid.group(1) + "&invitationCode=" + code)
                .contains("\"code\":200"));
        // The reward is pushed to the already-open screen, so pump polls for up to 10 s.
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(invite).contains("20金币")));
        assertTrue(AppHarness.screenTexts(invite).contains("加赠1元充值券"));
    }

    /**
     * Sends a GET to the server's loopback HTTP port and returns the body as UTF-8; the caller's
     * path must include the api/ prefix.
     */
    private static String get(StandInServer server, String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + server.httpPort() + "/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
