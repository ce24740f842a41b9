package com.talrera.util;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

/**
 * Decodes the Base64 text some answers carry (word lists, cached lists) back into a UTF-8 string.
 */
public class Base64 {

    /**
     * Null, empty or malformed input gives an empty string, so callers can store the result as is.
     */
    public static String decode(String data) {
        if (TextUtils.isEmpty(data)) return "";
        try {
            byte[] bytes = android.util.Base64.decode(data, android.util.Base64.DEFAULT);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return "";
        }
    }
}
