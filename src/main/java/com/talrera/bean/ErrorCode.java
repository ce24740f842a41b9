package com.talrera.bean;

/**
 * Event posted on EventBus with an error code of the server; 304 means the login is no longer
 * valid.
 */
public class ErrorCode {

    private final int code;

    public ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
