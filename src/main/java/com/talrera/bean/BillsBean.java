package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the coin bill (type 0) or the top-up bill (type 1).
 */
public class BillsBean implements Serializable {

    public List<History> history;

    public static class History implements Serializable {
        public String number;   //金币数或金额
        public String desc;     //说明；充值账单为订单号
        public String time;     //时间，秒
        public String type;     //充值方式
    }
}
