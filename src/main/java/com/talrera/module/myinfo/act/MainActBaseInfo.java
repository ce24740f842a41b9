/*
 * Serializable holder for activity-related data: a regression record, several coupon lists,
 * activity, share and charge-window lists, purchase items and two int counters. It has no logic.
 * Some fields are reached only through getters and setters, while others are public and can also
 * be read or written directly, so callers may see null lists until something assigns them.
 */
package com.talrera.module.myinfo.act;

import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.Regression;
import com.talrera.bean.other.ActInfo;
import com.talrera.bean.other.ExpireCoupon;

import java.io.Serializable;
import java.util.List;

public class MainActBaseInfo implements Serializable{

    /**
     * Fixed serialization ID. Changing it makes instances serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 4232182839570734333L;

    private Regression regression;
    private List<ExpireCoupon> sendBusinessCoupon;
    /**
     * coupon, couponSend, inviteReward, hasnew, activity and share are public, so writes can
     * bypass the setters. couponSend and inviteReward have no accessors at all and are reachable
     * only as fields.
     */
    public List<ExpireCoupon> coupon;

    public List<ExpireCoupon> couponSend;

    public List<ExpireCoupon> inviteReward;
    public int hasnew;
    public List<ActInfo> activity;
    public List<ActInfo> share;
    private List<ActInfo> chargeWindow;
    private List<PurchaseEntity> purchaseItems;

    /**
     * Like hasnew, this counter stays 0 when nothing sets it, so an unset value and a real zero
     * look the same.
     */
    private int unRevTask;// 用户未领取的任务数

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

    public List<ActInfo> getChargeWindow() {
        return chargeWindow;
    }

    public void setChargeWindow(List<ActInfo> chargeWindow) {
        this.chargeWindow = chargeWindow;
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

    public int getHasnew() {
        return hasnew;
    }

    public void setHasnew(int hasnew) {
        this.hasnew = hasnew;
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

    public void setShare(List<ActInfo> share) {
        this.share = share;
    }

    public int getUnRevTask() {
        return unRevTask;
    }

    public void setUnRevTask(int unRevTask) {
        this.unRevTask = unRevTask;
    }
}
