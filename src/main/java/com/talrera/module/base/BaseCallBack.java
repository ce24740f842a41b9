package com.talrera.module.base;

/**
 * Result of a request wrapped by NetCallback: the body and the HTTP status code, or null and -1
 * when the request failed without a response.
 */
public interface BaseCallBack<T> {
    void onResult(T result, int code);
}
