package com.talrera.lib.http;

import okhttp3.Headers;

/**
 * The response headers of a download.
 */
public class TalreraHeaders {

    private final Headers headers;

    public TalreraHeaders(Headers headers) {
        this.headers = headers;
    }

    /**
     * The last value of the header, or null.
     */
    public String get(String name) {
        return headers.get(name);
    }
}
