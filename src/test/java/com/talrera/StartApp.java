package com.talrera;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start (not a test: the README's start command runs it by name). Starts the stand-in
 * server, launches the manifest's MAIN/LAUNCHER activity with the real App, accepts the privacy
 * notice as a user would, follows the screens the app opens, and prints what is on screen.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHarness.startServer();
        Activity activity = AppHarness.launch();
        System.out.println("started: " + activity.getClass().getName());
        AppHarness.pump(1000);
        System.out.println("on screen: " + AppHarness.screenTexts(activity));
        if (activity instanceof FragmentActivity && AppHarness.clickDialogText((FragmentActivity) activity, "同意")) {
            System.out.println("privacy notice: accepted");
        }
        activity = AppHarness.settle(activity, 15000);
        AppHarness.pump(3000);
        System.out.println("resumed: " + activity.getClass().getName());
        System.out.println("on screen: " + AppHarness.screenTexts(activity));
        File png = new File("target/start.png");
        AppHarness.screenshot(activity, png);
        System.out.println("picture: " + png.getAbsolutePath());
    }
}
