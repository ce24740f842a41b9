/*
 * Answer envelope for the balance request; the only payload is the coin count in data.pointcard.
 */
package com.talrera.bean;

import java.io.Serializable;

/**
 * The user's coin balance (点卡/乐币).
 */
public class MyLeBiBean implements Serializable {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * An int field, so the balance reads as 0 when the answer leaves it out.
         */
        private int pointcard;      //金币余额

        public int getPointcard() {
            return pointcard;
        }
    }
}
