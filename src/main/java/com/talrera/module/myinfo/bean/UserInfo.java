/*
 * Serializable holder for one user's account figures: a balance, a coupon count, VIP flag and
 * expiry, points, and five badge counters for menu entries. It is plain state with one getter and
 * setter per field and no checks, so any int or long, including negatives, is stored as given.
 */
package com.talrera.module.myinfo.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * Fixed serialization ID, kept so that already-stored instances still deserialize after
     * compatible edits.
     */
    private static final long serialVersionUID = 2787012429348827777L;

    private int amount;//爱币数量
    private int coupon_num;//优惠券数量
    /**
     * Stored as an int, not a boolean, so callers compare it against numeric values; the code here
     * does not define which values mean VIP.
     */
    private int vip;//是否Vip
    /**
     * A long, unlike the other int fields; the unit of the timestamp is not set by this class.
     */
    private long vip_expiry_time;//vip到期时间

    private int userIntegral;//用户积分

    /**
     * toBeReceived, anew, toBeShipped, finish and dollCatchCount all default to 0 when never set,
     * which shows as an empty badge count.
     */
    private int toBeReceived;//角标-嘟米提现 = 申请中

    private int anew;//角标-番外挂币 = 未读通知

    private int toBeShipped;//角标-发货管理 = 待发货

    private int finish;//角标-发货管理 = 已完成

    private int dollCatchCount;//角标-我的娃娃 = 娃娃总数量

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(int coupon_num) {
        this.coupon_num = coupon_num;
    }

    public long getVip_expiry_time() {
        return vip_expiry_time;
    }

    public void setVip_expiry_time(long vip_expiry_time) {
        this.vip_expiry_time = vip_expiry_time;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(int userIntegral) {
        this.userIntegral = userIntegral;
    }

    public int getToBeReceived() {
        return toBeReceived;
    }

    public void setToBeReceived(int toBeReceived) {
        this.toBeReceived = toBeReceived;
    }

    public int getAnew() {
        return anew;
    }

    public void setAnew(int anew) {
        this.anew = anew;
    }

    public int getToBeShipped() {
        return toBeShipped;
    }

    public void setToBeShipped(int toBeShipped) {
        this.toBeShipped = toBeShipped;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public int getDollCatchCount() {
        return dollCatchCount;
    }

    public void setDollCatchCount(int dollCatchCount) {
        this.dollCatchCount = dollCatchCount;
    }
}
