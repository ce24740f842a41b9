package com.talrera.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of bill rows: getFormatTime gives the day a row is grouped under, getFormatTime2 the time
 * shown on a row. Both take milliseconds.
 */
public class DateUtils {

    public static String getFormatTime(long millis) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(millis));
    }

    public static String getFormatTime2(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
