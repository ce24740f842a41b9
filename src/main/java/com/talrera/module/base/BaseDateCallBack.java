package com.talrera.module.base;

import java.util.Date;

/**
 * Like BaseCallBack, plus the server time from the response's Date header (null when absent or
 * when the request failed).
 */
public interface BaseDateCallBack<T> {
    void onResult(T result, int code, Date date);
}
