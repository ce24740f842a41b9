package com.talrera.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers: formatting, the new-year season and how often an activity pop-up may show.
 */
public class TransitionTime {

    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Gregorian date (year, month 1-12, day) of the Spring Festival, the first day of the lunar
     * year, for the years the app can run in.
     */
    private static final int[][] SPRING_FESTIVAL = {
            {2020, 1, 25}, {2021, 2, 12}, {2022, 2, 1}, {2023, 1, 22}, {2024, 2, 10},
            {2025, 1, 29}, {2026, 2, 17}, {2027, 2, 6}, {2028, 1, 26}, {2029, 2, 13},
            {2030, 2, 3}, {2031, 1, 23}, {2032, 2, 11}, {2033, 1, 31}, {2034, 2, 19},
            {2035, 2, 8}, {2036, 1, 28}, {2037, 2, 15}, {2038, 2, 4}, {2039, 1, 24},
            {2040, 2, 12},
    };

    /**
     * The moment relative days are counted from, in milliseconds.
     */
    private final long reference;

    public TransitionTime(long referenceMillis) {
        this.reference = referenceMillis;
    }

    /**
     * How long before the reference moment a record time was, by calendar day: "今天 HH:mm",
     * "昨天 HH:mm", "N天前" within a week, else the date. The time may be in seconds (as the server
     * sends it) or in milliseconds.
     */
    public String twoDateDistanceOfDay(long time) {
        long millis = time < 100000000000L ? time * 1000L : time;
        long days = dayIndex(reference) - dayIndex(millis);
        if (days <= 0) {
            return "今天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
        }
        if (days == 1) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
        }
        if (days < 7) {
            return days + "天前";
        }
        return formartTime(millis);
    }

    /**
     * A server time in seconds, in the given pattern.
     */
    public static String convert(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /**
     * Milliseconds as a clock time with milliseconds, for log lines.
     */
    public static String formartMillSecondTime(long millis) {
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The day of a presale delivery time given in seconds, "M月d日", with the year in front when
     * withYear is set.
     */
    public static String formartPreSaleTime(long seconds, boolean withYear) {
        String pattern = withYear ? "yyyy年M月d日" : "M月d日";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /**
     * The calendar day of a time in milliseconds, "yyyy-MM-dd". Also used as the key of once-a-day
     * flags.
     */
    public static String formartTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The current time in seconds.
     */
    public static long getSystemTimes() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * True from New Year's Eve up to and including the lunar day endDay of the first lunar month
     * (15 is the Lantern Festival). endDay 0 or less means there is no new-year season.
     */
    public static boolean isNewYear(int endDay) {
        if (endDay <= 0) return false;
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        for (int[] day : SPRING_FESTIVAL) {
            if (day[0] != year) continue;
            calendar.clear();
            calendar.set(day[0], day[1] - 1, day[2], 0, 0, 0);
            long festival = calendar.getTimeInMillis();
            // The eve starts one day before the festival; lunar day endDay ends endDay days after
            // its start.
            return now >= festival - DAY && now < festival + endDay * DAY;
        }
        return false;
    }

    /**
     * Whether an activity pop-up is due. last is the time it last showed, in seconds (empty when
     * never). frequency is a number of days between two showings: empty, 0 or not a number shows
     * it every time, a negative number only once. mode 0 counts the days as elapsed time since
     * the last showing; mode 1 counts calendar days, so a new day is enough for frequency 1.
     */
    public static boolean needShowAct(String last, String frequency, int mode) {
        if (TextUtils.isEmpty(last)) return true;
        long lastSeconds;
        try {
            lastSeconds = Long.parseLong(last.trim());
        } catch (NumberFormatException e) {
            return true;
        }
        int days;
        try {
            days = TextUtils.isEmpty(frequency) ? 0 : Integer.parseInt(frequency.trim());
        } catch (NumberFormatException e) {
            days = 0;
        }
        if (days == 0) return true;
        if (days < 0) return false;
        long lastMillis = lastSeconds * 1000L;
        long now = System.currentTimeMillis();
        if (mode == 1) {
            return dayIndex(now) - dayIndex(lastMillis) >= days;
        }
        return now - lastMillis >= days * DAY;
    }

    private static long dayIndex(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        long offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return (millis + offset) / DAY;
    }
}
