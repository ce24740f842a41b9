package com.talrera.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One shared date format: applyFormat sets its pattern, formatDate formats milliseconds with it.
 * Callers set the pattern right before each use.
 */
public class T {

    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public static synchronized void applyFormat(String pattern) {
        FORMAT.applyPattern(pattern);
    }

    public static synchronized String formatDate(long millis) {
        return FORMAT.format(new Date(millis));
    }
}
