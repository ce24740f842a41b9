/*
 * Full answer envelope for the coupon request: code and msg as in the other answers, with data
 * holding the top-up coupons.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's top-up coupons (充值券).
 */
public class CouponBean implements Serializable {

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
        private List<ChargeCouponBean> charge_coupon;

        public List<ChargeCouponBean> getCharge_coupon() {
            return charge_coupon;
        }

        /**
         * A top-up of at least condition (fen) gives extra coins. id -1 stands for "no coupon".
         */
        public static class ChargeCouponBean implements Serializable {
            private int id;
            private String name;
            /**
             * In fen (1/100 yuan): a coupon with condition 3000 applies to a top-up of 30 yuan or
             * more.
             */
            private int condition;      //满多少分可用
            /**
             * Coins added on top of the normal amount when the coupon applies.
             */
            private int extra;          //赠送金币

            public int getId() {
                return id;
            }

            /**
             * id and name are the only writable fields; condition and extra come only from the
             * parsed answer.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCondition() {
                return condition;
            }

            public int getExtra() {
                return extra;
            }
        }
    }
}
