package com.talrera.module.wawaList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.settings.YoungModelPasswordActivity;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** J11 open a doll: its machines, then a room (or the "cannot play" answer, 1317). */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WaWaListActivityTest {

    /**
     * Earlier tests of this JVM leave app-wide state behind (their screens stay subscribed to the
     * event bus; the fast-click guard keeps a time of another test's clock): start clean.
     */
    @Before
    public void freshAppState() throws Exception {
        reset(de.greenrobot.event.EventBus.class, "defaultInstance", null);
        reset(com.talrera.util.NoFastClickUtils.class, "lastClickTime", 0L);
        reset(com.talrera.util.NoFastClickUtils.class, "lastAcceptedTime", 0L);
    }

    private static void reset(Class<?> owner, String field, Object value) throws Exception {
        java.lang.reflect.Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    @Test
    public void aDollOpensTheListOfItsMachinesAndAMachineOpensItsRoom() {
        FragmentActivity home = (FragmentActivity) AppHarness.loginByPhone("13800000831");
        closePopUps(home);
        Activity list = openDoll(home, "棕色小熊");
        List<String> texts = AppHarness.texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("9001号机") && texts.contains("9002号机"));

        list.findViewById(R.id.si).performClick();
        Activity room = AppHarness.await(list, WaWaLiveRoomActivity.class, 10000);
        assertEquals(WaWaLiveRoomActivity.class, room.getClass());
    }

    @Test
    public void aMachineThatCannotBePlayedAnswersWithTheCannotPlayDialog() {
        FragmentActivity home = (FragmentActivity) AppHarness.loginByPhone("13800000832");
        // youth mode on, from the home pop-up: the stand-in then refuses rooms with 1317
        nextPopUp(home).getDialog().findViewById(R.id.ch).performClick();
        nextPopUp(home).getDialog().findViewById(R.id.ac7).performClick();
        Activity password = AppHarness.await(home, YoungModelPasswordActivity.class, 10000);
        ((TextView) password.findViewById(R.id.jy)).setText("1234");
        password.findViewById(R.id.acl).performClick();
        ((TextView) password.findViewById(R.id.jz)).setText("1234");
        password.findViewById(R.id.a9s).performClick();
        FragmentActivity again = (FragmentActivity) AppHarness.await(password, HomeActivity.class, 10000);
        assertTrue(again != home);

        FragmentActivity list = (FragmentActivity) openDoll(again, "棕色小熊");
        list.findViewById(R.id.si).performClick();
        assertTrue(AppHarness.pump(10000, () -> AppHarness.screenTexts(list).contains("我知道了")));
        assertTrue(AppHarness.screenTexts(list).contains("当前房间的商品库存不足\n请选择其他房间继续游戏"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps the doll's card on the home grid and returns the list the app opens. */
    private static Activity openDoll(Activity home, String doll) {
        View decor = home.getWindow().getDecorView();
        assertTrue(AppHarness.pump(10000, () -> find(decor, doll) != null));
        assertTrue(clickItem(decor, doll));
        Activity list = AppHarness.await(home, WaWaListActivity.class, 10000);
        assertEquals(WaWaListActivity.class, list.getClass());
        assertTrue(AppHarness.pump(10000, () -> list.findViewById(R.id.si) != null));
        return list;
    }

    /** The top pop-up once one shows. */
    private static DialogFragment nextPopUp(FragmentActivity a) {
        assertTrue(AppHarness.pump(10000, () -> !AppHarness.dialogs(a.getSupportFragmentManager()).isEmpty()));
        List<DialogFragment> shown = AppHarness.dialogs(a.getSupportFragmentManager());
        return shown.get(shown.size() - 1);
    }

    /** Closes the entry pop-ups (welcome gift, youth mode, sign-in) as a user would. */
    private static void closePopUps(FragmentActivity a) {
        for (int button : new int[]{R.id.ch, R.id.afl, R.id.oo}) {
            nextPopUp(a).getDialog().findViewById(button).performClick();
        }
        AppHarness.pump(2000);
    }

    /** Clicks the list row that shows this text. */
    private static boolean clickItem(View root, String text) {
        View v = find(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
