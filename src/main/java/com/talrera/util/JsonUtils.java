package com.talrera.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * Checks on JSON text read back from local caches.
 */
public class JsonUtils {

    /**
     * True only for text that parses as a JSON array.
     */
    public static boolean isValidArray(String json) {
        if (TextUtils.isEmpty(json)) return false;
        try {
            JSON.parseArray(json);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
