package com.talrera.util;

import android.os.SystemClock;

/**
 * Drops repeated taps on the start-game buttons. It keeps its own clock, so ordinary taps elsewhere
 * do not block starting a game.
 */
public class NoFastClickStartNewUtils {

    private static long lastStartTime = 0;

    /**
     * True when this tap comes within millis of the last accepted start tap.
     */
    public static synchronized boolean isFastClick(int millis) {
        long now = SystemClock.elapsedRealtime();
        if (lastStartTime > 0 && now - lastStartTime < millis) {
            return true;
        }
        lastStartTime = now;
        return false;
    }
}
