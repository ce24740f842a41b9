package com.talrera.lib.utils;

import android.os.SystemClock;
import android.util.Log;

/**
 * Measures how long the steps of a screen take: startMoniter marks the start, and each
 * recodingTimeTag logs the milliseconds since the start and since the previous tag.
 */
public class TimeMonitor {

    private static final String TAG = "TimeMonitor";

    private final int monitorId;
    private long startTime;
    private long lastTime;

    public TimeMonitor(int monitorId) {
        this.monitorId = monitorId;
    }

    public void startMoniter() {
        startTime = SystemClock.elapsedRealtime();
        lastTime = startTime;
    }

    public void recodingTimeTag(String tag) {
        long now = SystemClock.elapsedRealtime();
        if (startTime == 0) {
            startMoniter();
        }
        Log.d(TAG, "monitor " + monitorId + " " + tag + ": " + (now - startTime) + " ms (+" + (now - lastTime) + " ms)");
        lastTime = now;
    }
}
