package com.talrera.bean;

import java.io.Serializable;

/**
 * Answer of an order query: code 200 when the order is paid; data then has the new balance and,
 * for a hold machine order, the hold time it bought.
 */
public class QueryOrderBean implements Serializable {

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
        private String amount;      //支付后的金币余额
        public boolean effect;      //霸机是否生效
        public int leftTime;        //霸机剩余时间，秒

        public String getAmount() {
            return amount;
        }
    }
}
