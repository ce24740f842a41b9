package com.talrera.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text formats shown in lists and dialogs: dates from milliseconds, countdowns from seconds, phone
 * number checks and the clipboard.
 */
public class FormatUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Puts the text on the clipboard. Null is copied as an empty string.
     */
    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * Time a caught doll has left, from seconds: whole days while at least one day is left, then
     * hours, then minutes.
     */
    public static String countdownDay(long seconds) {
        return "剩余" + countdown(seconds);
    }

    /**
     * Time a doll piece has left before it lapses, from seconds, in the same steps as
     * countdownDay.
     */
    public static String countdownDayForPiece(long seconds) {
        return countdown(seconds) + "后失效";
    }

    private static String countdown(long seconds) {
        if (seconds < 0) seconds = 0;
        long days = seconds / 86400;
        if (days > 0) return days + "天";
        long hours = seconds / 3600;
        if (hours > 0) return hours + "小时";
        long minutes = (seconds + 59) / 60;
        return minutes + "分钟";
    }

    /**
     * Product type of a purchase item by its charge type, as the order requests send it: 4 is a
     * card, 5 a month card, the rest coins.
     */
    public static String getPurchaseItemType(int chargeType) {
        if (chargeType == 4) return "card";
        if (chargeType == 5) return "monthCard";
        return "coin";
    }

    /**
     * Random letters and digits of the given length.
     */
    public static String getStringRandom(int length) {
        StringBuilder sb = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    public static String transformToDateHM(long millis) {
        return format("HH:mm", millis);
    }

    public static String transformToDateMDHM(long millis) {
        return format("MM-dd HH:mm", millis);
    }

    public static String transformToDateYMDHM(long millis) {
        return format("yyyy.MM.dd HH:mm", millis);
    }

    public static String transformToDateYMDHMSS(long millis) {
        return format("yyyy.MM.dd HH:mm:ss", millis);
    }

    public static String transformToDateY_M_D(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String transformToDateY_M_D_H_M_S(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    public static String transformToDateY_M_D_H_m(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    public static String transformToDateY_M_D_H_m_s(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean verifyPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
