/*
 * Holds the account-summary response: code, msg and a DataBean with the user's counters. The
 * counters cover pending and received deliveries, coupons, achievements, catches, points and VIP
 * state. Both classes are Serializable with fixed serialVersionUIDs, and all values are stored
 * exactly as set with no derived fields.
 */
package com.talrera.bean.other;

import java.io.Serializable;

public class MyInfo implements Serializable {

    /**
     * Fixed so that serialized MyInfo streams stay readable after field changes.
     */
    private static final long serialVersionUID = 3842102480112931515L;

    /**
     * code : 0
     * msg : DataBean成功code
     * data : {"toBeReceived":0,"toBeShipped":0,"coupon":0,"finish":0,"anew":0,"dollCatchCount":2058,"userIntegral":50000}
     */

    private int code;
    /**
     * Null unless set, and returned as is by getMsg.
     */
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reading any counter.
     */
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it serializes on its own without an enclosing MyInfo.
     */
    public static class DataBean implements Serializable{
        private static final long serialVersionUID = 3836562171454673422L;

        /**
         * Public String with no accessor, unlike the int counters, so it is read directly and not
         * parsed here.
         */
        public String amount; //用户金币

        /**
         * toBeReceived : 0  待收货
         * toBeShipped : 0  待发货
         * coupon : 0   优惠卷
         * finish : 0  成就右上角
         * anew : 0  聚宝盆右上角
         * dollCatchCount : 2058
         * userIntegral : 50000
         */

        private int toBeReceived;
        /**
         * Private int reached only through getToBeShipped and setToBeShipped.
         */
        private int toBeShipped;
        private int coupon_num; //优惠卷数量
        private int finish;  //完成成就数量
        private int anew; // 新的聚宝盆数
        /**
         * Stored as a plain int; this class computes no level from it.
         */
        private int dollCatchCount; //达人等级 （抓中的娃娃数量）
        private int userIntegral; //可用映币
        /**
         * Each field ending in 1 is a separate counter from the same name without the suffix;
         * neither is derived from the other.
         */
        private int toBeReceived1; //已收货
        private int toBeShipped1;  //邮寄中
        private int anew1;         //可兑换
        private int finish1;       //可使用
        private long vip_expiry_time; //vip到期时间,0-非vip
        /**
         * Public with no accessor, like amount.
         */
        public String phone;
        /**
         * Stored independently of vip_expiry_time; nothing here keeps the two consistent.
         */
        private int vip; //0-非vip, 1-vip

        public int getToBeReceived() {
            return toBeReceived;
        }

        public int getToBeShipped() {
            return toBeShipped;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public int getFinish() {
            return finish;
        }

        public int getAnew() {
            return anew;
        }

        public int getDollCatchCount() {
            return dollCatchCount;
        }

        public int getUserIntegral() {
            return userIntegral;
        }

        public void setToBeReceived(int toBeReceived) {
            this.toBeReceived = toBeReceived;
        }


        public void setToBeShipped(int toBeShipped) {
            this.toBeShipped = toBeShipped;
        }

        public void setCoupon_num(int coupon_num) {
            this.coupon_num = coupon_num;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }

        public void setAnew(int anew) {
            this.anew = anew;
        }

        public void setDollCatchCount(int dollCatchCount) {
            this.dollCatchCount = dollCatchCount;
        }

        public void setUserIntegral(int userIntegral) {
            this.userIntegral = userIntegral;
        }

        /**
         * Returns the stored value unchanged, as do the other suffixed getters below.
         */
        public int getToBeReceived1() {
            return toBeReceived1;
        }

        public int getToBeShipped1() {
            return toBeShipped1;
        }

        public int getAnew1() {
            return anew1;
        }

        public int getFinish1() {
            return finish1;
        }

        public void setToBeReceived1(int toBeReceived1) {
            this.toBeReceived1 = toBeReceived1;
        }

        public void setToBeShipped1(int toBeShipped1) {
            this.toBeShipped1 = toBeShipped1;
        }

        public void setAnew1(int anew1) {
            this.anew1 = anew1;
        }

        public void setFinish1(int finish1) {
            this.finish1 = finish1;
        }

        /**
         * Returned as the raw long with no conversion or expiry check.
         */
        public long getVip_expiry_time() {
            return vip_expiry_time;
        }

        public int getVip() {
            return vip;
        }

        public void setVip_expiry_time(long vip_expiry_time) {
            this.vip_expiry_time = vip_expiry_time;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }
}
