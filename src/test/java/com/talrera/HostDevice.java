package com.talrera;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.SystemClock;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.talrera.module.base.BaseActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowActivityManager;

import java.lang.reflect.Field;
import java.time.Instant;
import java.util.Collections;
import java.util.List;

/**
 * The host's part of a phone that Robolectric leaves out. Before each test's application starts
 * (a Robolectric plugin, listed in META-INF/services): the device clock reads this machine's time
 * instead of a time near 1970, and the app's process-wide state that an earlier test of the same
 * sandbox left is that of a fresh process.
 * RunningTasks (listed in robolectric.properties) reports the app's task with the activity the
 * user sees on top, as ActivityManager does on a phone.
 */
public class HostDevice implements TestEnvironmentLifecyclePlugin {
    /** Whether an earlier test of this sandbox has run the app (and so set up its classes). */
    private static boolean appRan;

    @Override
    public void onSetupApplicationState() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        if (!appRan) {
            appRan = true;
            return;
        }
        try {
            Field im = com.talrera.net.im.IMClient.class.getDeclaredField("ins");
            im.setAccessible(true);
            if (im.get(null) != null) {
                ((com.talrera.net.im.IMClient) im.get(null)).disconnect();
            }
            im.set(null, null);
            set(de.greenrobot.event.EventBus.class, "defaultInstance", null);
            set(com.talrera.util.NoFastClickUtils.class, "lastClickTime", 0L);
            set(com.talrera.util.NoFastClickUtils.class, "lastAcceptedTime", 0L);
            set(com.talrera.util.NoFastClickStartNewUtils.class, "lastStartTime", 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BaseActivity.noticeList.clear();
        BaseActivity.redList.clear();
        BaseActivity.goldList.clear();
        com.talrera.module.base.MyContext.gameState = new com.talrera.module.wawajiLive.GameState();
        com.talrera.module.app.App.myActivities.clear();
        com.talrera.module.app.App.myAccount = null;
    }

    private static void set(Class<?> owner, String field, Object value) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** The app's one task; its top activity is the last one started that is resumed and not finishing. */
    @Implements(ActivityManager.class)
    public static class RunningTasks extends ShadowActivityManager {
        @Implementation
        protected List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
            Activity top = null;
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                if (!a.isFinishing()) {
                    top = a;
                }
            }
            if (top == null) {
                return Collections.emptyList();
            }
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = top.getComponentName();
            task.baseActivity = top.getComponentName();
            task.numActivities = 1;
            return Collections.singletonList(task);
        }
    }
}
