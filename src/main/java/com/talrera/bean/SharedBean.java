package com.talrera.bean;

import java.io.Serializable;

/**
 * Answer to a reported share: the user's coin balance after the share reward.
 */
public class SharedBean implements Serializable {

    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {
        public String amount;
    }
}
