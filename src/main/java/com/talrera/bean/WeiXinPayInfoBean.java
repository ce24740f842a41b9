/*
 * Holds the answer to a WeChat order request; code and msg describe the request, and data carries
 * the values the WeChat SDK needs to open its payment.
 */
package com.talrera.bean;

import java.io.Serializable;

/**
 * Answer of a WeChat order request: the prepay parameters for the WeChat SDK and the order number
 * to query the order with.
 */
public class WeiXinPayInfoBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Nothing here relates code to data, and data stays null until set, so callers need both
     * checks before use.
     */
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
        private String orderNum;        //订单编号
        private String partnerid;
        private String prepayid;
        /**
         * Holds the SDK's package parameter; package is a Java keyword and cannot be a field name.
         */
        private String packageValue;
        private String noncestr;
        private String timestamp;
        /**
         * All prepay values are kept as Strings, and the sign covers them, so they must reach the
         * SDK unchanged.
         */
        private String sign;

        public String getOrderNum() {
            return orderNum;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
