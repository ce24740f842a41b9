package com.talrera.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.settings.SettingsActivity;
import com.talrera.net.im.IMClient;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;

/** J7 update prompt: the dispatcher's newer version on the home screen, and the settings row. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpdateDialogTest {

    private static final String NOTES = "新版本：修复了已知问题";

    @After
    public void withdrawTheReleaseAndEndTheProcess() throws Exception {
        AppHarness.startServer().release(null, 0, null);
        IMClient.getIns().disconnect();
        App.myAccount = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void aNewerVersionIsPromptedAndAfterLaterSettingsOffersIt() throws Exception {
        AppHarness.loginByPhone("13800000341");
        FragmentActivity home = startAfterRelease(0);
        Dialog prompt = updateDialog(home);
        View later = prompt.findViewById(R.id.w_);
        assertEquals(View.VISIBLE, later.getVisibility());
        later.performClick();
        assertTrue(AppHarness.pump(3000, () -> !prompt.isShowing()));

        FragmentActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View row = settings.findViewById(R.id.gp);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.af6).getVisibility());
        row.performClick();
        assertTrue(updateDialog(settings).isShowing());
    }

    @Test
    public void aForcedUpdateShowsEvenIfPassedBeforeAndCannotBeDismissed() throws Exception {
        AppHarness.loginByPhone("13800000342");
        // the user said "later" to this version before
        MMKV.defaultMMKV().encode("latest_ver", "3.11.0");
        MMKV.defaultMMKV().encode("pass_update", true);
        FragmentActivity home = startAfterRelease(2);
        Dialog prompt = updateDialog(home);
        assertEquals(View.GONE, prompt.findViewById(R.id.w_).getVisibility());
        prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHarness.pump(500);
        assertTrue(prompt.isShowing());
    }

    /**
     * Version 3.11.0 is published, then the app starts again (a new process: the screens of the
     * earlier one no longer hear events) with the saved account.
     */
    private static FragmentActivity startAfterRelease(int mustUpdate) throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AppHarness.startServer().release("3.11.0", mustUpdate, NOTES);
        Activity welcome = AppHarness.launch();
        AppHarness.pump(500);
        AppHarness.clickDialogText((FragmentActivity) welcome, "同意");
        Activity home = AppHarness.await(welcome, HomeActivity.class, 20000);
        assertEquals(HomeActivity.class, home.getClass());
        return (FragmentActivity) home;
    }

    /** The update dialog the screen shows, with the release notes. */
    private static Dialog updateDialog(FragmentActivity a) {
        DialogFragment[] found = new DialogFragment[1];
        AppHarness.pump(15000, () -> {
            for (DialogFragment d : AppHarness.dialogs(a.getSupportFragmentManager())) {
                if (d instanceof UpdateDialog) found[0] = d;
            }
            return found[0] != null;
        });
        assertNotNull(AppHarness.screenTexts(a).toString(), found[0]);
        assertTrue(AppHarness.screenTexts(a).toString(), AppHarness.screenTexts(a).contains(NOTES));
        return found[0].getDialog();
    }
}
