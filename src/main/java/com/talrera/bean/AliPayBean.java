package com.talrera.bean;

import java.io.Serializable;

/**
 * Answer of an Alipay order request: the signed order string for the Alipay SDK and the trade
 * number to query the order with.
 */
public class AliPayBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String ordersign;       //签名后的订单信息
        private String out_trade_no;    //订单号

        public String getOrdersign() {
            return ordersign;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
