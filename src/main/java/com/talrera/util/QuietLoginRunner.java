package com.talrera.util;

/**
 * Guard of the silent re-login of MainFragment: lock is set while one re-login request is in
 * flight and cleared when its answer arrives, so a second one does not start meanwhile.
 */
public class QuietLoginRunner {

    public static volatile boolean lock = false;

    public static boolean isLock() {
        return lock;
    }
}
