package com.talrera.util;

import android.os.SystemClock;

/**
 * Drops repeated taps. Each check keeps its own clock, so a tap checked by one does not block a
 * tap checked by the other.
 */
public class NoFastClickUtils {

    private static long lastClickTime = 0;
    private static long lastAcceptedTime = 0;

    /**
     * True when this tap comes within millis of the previous one. Every call, dropped or not,
     * restarts the interval, so a run of quick taps stays blocked until the taps pause.
     */
    public static synchronized boolean isFastClick(int millis) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime > 0 && now - lastClickTime < millis;
        lastClickTime = now;
        return fast;
    }

    /**
     * True when this tap comes within millis of the last accepted one. Only accepted taps restart
     * the interval, so the next tap passes millis after the last accepted one.
     */
    public static synchronized boolean isFastClickNoDelay(int millis) {
        long now = SystemClock.elapsedRealtime();
        if (lastAcceptedTime > 0 && now - lastAcceptedTime < millis) {
            return true;
        }
        lastAcceptedTime = now;
        return false;
    }
}
