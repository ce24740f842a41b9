/*
 * Holds the home-page payload: a new-item flag, regression data, coupon lists, purchase items,
 * charge, activity and share windows, and a pending-task flag. Lists stay null until set, and each
 * getter returns the stored list reference itself. Some fields are public and also have accessors,
 * so callers can use either route.
 */
package com.talrera.bean.other;

import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.Regression;

import java.io.Serializable;
import java.util.List;

/**
 * 在首页对应的活动信息
 */

public class MainActBaseInfo implements Serializable {

    /**
     * Fixed so that Java serialization keeps reading streams written before field changes.
     */
    private static final long serialVersionUID = 4232182839570734333L;

    /**
     * hasnew : 0
     * coupon : [{"status":0,"end":"2017-10-15 00:00:00","name":"一日优惠券", "condition":9.9,"extra":10,"start":"2017-10-10 15:41:24","coupon_id":1,"id":2}]
     * chargeWindow :
     * purchaseItems :
     * sendBusinessCoupon :
     * unRevTask: 0, //有没有完成任务  0-没有任务未完成; 1-有任务没完成
     */

    private int hasnew;
    /**
     * Single object rather than a list, and null unless setRegression is called.
     */
    private Regression regression;
    private List<ExpireCoupon> sendBusinessCoupon;
    private List<PurchaseEntity> purchaseItems;
    /**
     * Public and also reachable through getCoupon and setCoupon; both touch the same list.
     */
    public List<ExpireCoupon> coupon;
    private List<ActInfo> chargeWindow;
    public List<ActInfo> activity;
    /**
     * Private int reached only through its accessors; this class treats it as a plain number and
     * applies no rule to it.
     */
    private int unRevTask;
    public List<ActInfo> share;
    /**
     * Public with no accessor, as is inviteReward below, so these two lists are reached only
     * directly.
     */
    public List<ExpireCoupon> couponSend; //赠送优惠券
    public List<ExpireCoupon> inviteReward;// 好友邀请奖励


    public int getHasnew() {
        return hasnew;
    }

    public void setHasnew(int hasnew) {
        this.hasnew = hasnew;
    }

    public Regression getRegression() {
        return regression;
    }

    public void setRegression(Regression regression) {
        this.regression = regression;
    }

    public List<ExpireCoupon> getSendBusinessCoupon() {
        return sendBusinessCoupon;
    }

    public void setSendBusinessCoupon(List<ExpireCoupon> sendBusinessCoupon) {
        this.sendBusinessCoupon = sendBusinessCoupon;
    }

    public List<PurchaseEntity> getPurchaseItems() {
        return purchaseItems;
    }

    public void setPurchaseItems(List<PurchaseEntity> purchaseItems) {
        this.purchaseItems = purchaseItems;
    }

    public List<ExpireCoupon> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<ExpireCoupon> coupon) {
        this.coupon = coupon;
    }

    public List<ActInfo> getChargeWindow() {
        return chargeWindow;
    }

    public void setChargeWindow(List<ActInfo> chargeWindow) {
        this.chargeWindow = chargeWindow;
    }

    public List<ActInfo> getActivity() {
        return activity;
    }

    public void setActivity(List<ActInfo> activity) {
        this.activity = activity;
    }

    public List<ActInfo> getShare() {
        return share;
    }

    /**
     * Assigns the share field even though the parameter has a different name.
     */
    public void setShare(List<ActInfo> shareActivity) {
        this.share = shareActivity;
    }
    public int getUnRevTask() {
        return unRevTask;
    }

    public void setUnRevTask(int unRevTask) {
        this.unRevTask = unRevTask;
    }
}
