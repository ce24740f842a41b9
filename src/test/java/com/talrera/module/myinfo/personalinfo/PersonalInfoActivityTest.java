/*
 * Covers the profile screen across three tests. The first changes the nick on its own screen and
 * sees it on both the profile and the personal-centre tab, then picks a preset avatar from the
 * server's list and uploads a picture returned by the photo picker. The second checks the nick
 * rules. The third logs off. Native graphics mode makes Robolectric run real Android graphics code
 * for bitmaps. Each test logs in with its own phone number, and that number's last four digits
 * appear in the default nick and in the masked phone.
 */
package com.talrera.module.myinfo.personalinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.myinfo.MyInfoSteps;
import com.talrera.util.APPUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** Profile: nick, preset and uploaded avatars, log-off. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalInfoActivityTest {

    @Test
    public void newNickAndAvatarsAreSavedAndShown() throws Exception {
        Activity home = AppHarness.loginByPhone("13800004710");
        View me = MyInfoSteps.openMeTab(home);
        me.findViewById(R.id.ail).performClick();
        Activity info = AppHarness.await(home, PersonalInfoActivity.class, 5000);
        assertTrue(AppHarness.screenTexts(info).toString(), AppHarness.screenTexts(info).contains("玩家4710"));
        assertTrue(AppHarness.screenTexts(info).contains("138****4710"));

        info.findViewById(R.id.a0g).performClick();
        Activity nick = AppHarness.await(info, MyNickActivity.class, 5000);
        ((EditText) nick.findViewById(R.id.jx)).setText("小熊猫");
        nick.findViewById(R.id.dl).performClick();
        assertTrue(AppHarness.pump(5000, nick::isFinishing));
        // Robolectric does not hand a finished activity's result back on its own. So the nick
        // screen's result code and data are delivered to the profile with the intent it was
        // started with.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent,
                shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        assertTrue(AppHarness.screenTexts(info).contains("小熊猫"));
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        // The personal-centre tab is polled, unlike the profile, because it picks up the new nick
        // later.
        assertTrue(AppHarness.texts(me).toString(), AppHarness.pump(5000, () -> AppHarness.texts(me).contains("小熊猫")));

        // a preset avatar from the server's list
        info.findViewById(R.id.a01).performClick();
        Activity presets = AppHarness.await(info, PersonAvatarActivity.class, 5000);
        RecyclerView grid = presets.findViewById(R.id.a1m);
        assertTrue(AppHarness.pump(5000, () -> grid.getAdapter().getItemCount() == 6));
        // Measuring and laying out the grid by hand creates its view holders. Without this pass,
        // findViewHolderForAdapterPosition would find nothing.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Position 2 is the third preset, which matches the avatar3.png ending checked below.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        presets.findViewById(R.id.afl).performClick();
        assertTrue(AppHarness.pump(5000, presets::isFinishing));
        assertEquals("更换头像成功", ShadowToast.getTextOfLatestToast());
        assertTrue(App.myAccount.data.avatar, App.myAccount.data.avatar.endsWith("avatar3.png"));

        // a picture of the user's own, chosen in the photo picker, goes up to the upload service
        File photo = new File(info.getCacheDir(), "me.jpg");
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // An 8 by 8 all-black JPEG made with desktop ImageIO gives real image bytes to upload and
        // compare.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        byte[] bytes = jpeg.toByteArray();
        Files.write(photo.toPath(), bytes);
        ShadowToast.reset();
        // The picker's answer is simulated with an intent whose action string is the photo's
        // absolute path.
        shadowOf(info).callOnActivityResult(PersonalInfoActivity.SECLECT_PHOTO_REQUEST_CODE, Activity.RESULT_OK,
                new Intent(photo.getAbsolutePath()));
        assertTrue(AppHarness.pump(10000, () -> "更换头像成功".equals(ShadowToast.getTextOfLatestToast())));
        // Downloading the saved avatar URL and comparing it byte for byte shows the server stored
        // exactly the file that was sent.
        try (InputStream in = new URL(APPUtils.getImgUrl(App.myAccount.data.avatar)).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void nickRulesRefuseEmptySpamAndTooLongNames() {
        Activity home = AppHarness.loginByPhone("13800004711");
        // the home screen keeps the server's word list
        assertTrue(AppHarness.pump(10000, () -> MMKV.defaultMMKV().decodeString("save_sensitive_world") != null));
        Activity nick = Robolectric.buildActivity(MyNickActivity.class,
                new Intent(home, MyNickActivity.class).putExtra("nick", App.myAccount.data.nick)).setup().get();
        EditText field = nick.findViewById(R.id.jx);

        field.setText("  ");
        nick.findViewById(R.id.dl).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        AppHarness.pump(100);

        field.setText("我爱赌博");
        nick.findViewById(R.id.dl).performClick();
        assertEquals("昵称包含垃圾信息", ShadowToast.getTextOfLatestToast());
        AppHarness.pump(100);

        // Seventeen characters, one over the 16 the rule allows.
        field.setText("一二三四五六七八九十一二三四五六七");
        nick.findViewById(R.id.dl).performClick();
        // This refusal is polled, unlike the two before it. The unchanged nick afterwards shows
        // that none of the three attempts reached the account.
        assertTrue(AppHarness.pump(5000, () -> "昵称长度为1-16个字".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(nick.isFinishing());
        assertEquals("玩家4711", App.myAccount.data.nick);
    }

    @Test
    public void logOffEndsTheAccountSoTheSamePhoneStartsAFreshOne() {
        Activity home = AppHarness.loginByPhone("13800004712");
        // The old id is kept to compare with the account the same phone gets after logging in
        // again.
        String oldId = App.myAccount.data.user_id;
        Activity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.dc).performClick();
        Activity logOff = AppHarness.await(info, LogOffActivity.class, 5000);
        assertTrue(AppHarness.screenTexts(logOff).toString().contains("ID：" + oldId));
        logOff.findViewById(R.id.abz).performClick();
        // Confirming in the dialog ends the account and should land on the login screen.
        assertTrue(AppHarness.pump(5000, () -> AppHarness.clickDialogText((FragmentActivity) logOff, "确定")));
        assertEquals(LoginActivity.class, AppHarness.await(logOff, LoginActivity.class, 5000).getClass());

        AppHarness.loginByPhone("13800004712");
        // The same phone now gets a new id and the default nick again, so nothing carries over
        // from the closed account.
        assertNotEquals(oldId, App.myAccount.data.user_id);
        assertEquals("玩家4712", App.myAccount.data.nick);
    }
}
