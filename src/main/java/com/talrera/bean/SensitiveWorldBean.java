package com.talrera.bean;

import java.io.Serializable;

/**
 * The sensitive words of the chat for a version, Base64 encoded in data.
 */
public class SensitiveWorldBean implements Serializable {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
