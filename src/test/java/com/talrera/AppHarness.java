package com.talrera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talrera.ddleyuan.R;
import com.talrera.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app as its user would under Robolectric, against the stand-in server in this JVM. */
public final class AppHarness {
    static StandInServer server;

    private AppHarness() {
    }

    /**
     * The stand-in server on the ports of the app's one server setting, started once per JVM
     * (AppRunner loads its classes outside the sandboxes).
     */
    public static StandInServer startServer() {
        synchronized (StandInServer.class) {
            Object up = System.getProperties().get("standin.server");
            if (up == null) {
                try {
                    android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
                    StandInServer started = new StandInServer(res.getInteger(R.integer.server_http_port),
                            res.getInteger(R.integer.server_im_port));
                    started.start();
                    System.getProperties().put("standin.server", started);
                    up = started;
                } catch (Exception e) {
                    throw new IllegalStateException("stand-in server did not start", e);
                }
            }
            return server = (StandInServer) up;
        }
    }

    /** Lets the main looper and the clock run, with real time for the network, until done or timeout. */
    public static boolean pump(long timeoutMs, BooleanSupplier done) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done != null && done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public static void pump(long ms) {
        pump(ms, null);
    }

    /** Starts the activity the app itself asked to start last, if any. */
    public static Activity followStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The launcher activity of the manifest, started as the system would. */
    public static Activity launch() {
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            Class<? extends Activity> cls = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, main).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Follows the activities the app starts, waiting up to timeoutMs for each hop, until one stays. */
    public static Activity settle(Activity current, long timeoutMs) {
        Activity[] next = new Activity[1];
        while (pump(timeoutMs, () -> (next[0] = followStarted()) != null)) {
            current = next[0];
        }
        return current;
    }

    /** Follows the activities the app starts until one of the given class is on top. */
    public static Activity await(Activity current, Class<? extends Activity> target, long timeoutMs) {
        Activity[] top = {current};
        pump(timeoutMs, () -> {
            Activity next = followStarted();
            if (next != null) {
                top[0] = next;
            }
            return target.isInstance(top[0]);
        });
        return top[0];
    }

    /**
     * Logs in as a user would on the phone login screen (phone number and the SMS code the
     * stand-in made) and returns the home screen the app opens.
     */
    public static Activity loginByPhone(String phone) {
        StandInServer server = startServer();
        Activity login = Robolectric.buildActivity(com.talrera.module.main.PhoneLoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.k0)).setText(phone);
        login.findViewById(R.id.a9j).performClick();
        if (!pump(10000, () -> server.smsCode(phone) != null)) {
            throw new AssertionError("no SMS code for " + phone);
        }
        ((android.widget.EditText) login.findViewById(R.id.js)).setText(server.smsCode(phone));
        login.findViewById(R.id.ac0).performClick();
        Activity home = await(login, com.talrera.module.main.HomeActivity.class, 30000);
        if (!(home instanceof com.talrera.module.main.HomeActivity)) {
            throw new AssertionError("login did not open home: " + screenTexts(home));
        }
        return home;
    }

    /** Texts of the visible text views under root, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Texts of the activity's window and of the dialogs its fragments show. */
    public static List<String> screenTexts(Activity a) {
        List<String> out = texts(a.getWindow().getDecorView());
        if (a instanceof FragmentActivity) {
            for (DialogFragment d : dialogs(((FragmentActivity) a).getSupportFragmentManager())) {
                out.addAll(texts(d.getDialog().getWindow().getDecorView()));
            }
        }
        return out;
    }

    public static List<DialogFragment> dialogs(FragmentManager fm) {
        List<DialogFragment> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                out.add((DialogFragment) f);
            }
            if (f.isAdded()) {
                out.addAll(dialogs(f.getChildFragmentManager()));
            }
        }
        return out;
    }

    /** Clicks the first visible view under root whose text is the given one. */
    public static boolean clickText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks a button with this text on a dialog the activity shows. */
    public static boolean clickDialogText(FragmentActivity a, String text) {
        for (DialogFragment d : dialogs(a.getSupportFragmentManager())) {
            if (clickText(d.getDialog().getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    /** Draws the activity's window into a PNG (true pictures need Robolectric's native graphics). */
    public static void screenshot(Activity a, File file) throws Exception {
        View decor = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
