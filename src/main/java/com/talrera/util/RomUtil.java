package com.talrera.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells the phone maker's system build apart, for checks that only apply to one of them.
 */
public class RomUtil {

    /**
     * True on Huawei's EMUI: the system property ro.build.version.emui is set, or the maker is
     * Huawei or Honor.
     */
    public static boolean isEmui() {
        if (!TextUtils.isEmpty(getProp("ro.build.version.emui"))) return true;
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return manufacturer.contains("huawei") || manufacturer.contains("honor");
    }

    private static String getProp(String name) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            Object value = get.invoke(null, name);
            return value == null ? "" : value.toString();
        } catch (Throwable e) {
            return "";
        }
    }
}
