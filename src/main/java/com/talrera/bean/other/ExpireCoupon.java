/*
 * Describes one user coupon: its ids, end time, deduction amount, threshold, type and display
 * name, plus merchant name and logo. It is Serializable with a fixed serialVersionUID. Most fields
 * are public and also have accessors, so both routes reach the same value.
 */
package com.talrera.bean.other;

import java.io.Serializable;

public class ExpireCoupon implements Serializable{
    private static final long serialVersionUID = 981758822185750405L;
    public long id; //用户优惠券id
    /**
     * Stored as a long with no unit or conversion applied here.
     */
    public long end; //结束时间
    public int extra;  //抵扣
    /**
     * Kept as an int next to extra; this class does not compare the two or check the threshold.
     */
    public int condition;  //条件满减使用
    public int coupon_id; // 优惠券Id
    public String name;  //优惠券名称
    public String type; //优惠券类型 sub-直减券 cash-满减券 exchange-体验券 link-第三方链接 gift-礼物券 payment-映币券
    /**
     * Private, unlike most fields, so it is reached only through getBusinessName and
     * setBusinessName.
     */
    private String businessName; //商家名称
    private String businessLogo; //商家icon
    /**
     * Public with no accessor, and stored as a String, unlike the int amounts above.
     */
    public String inviteCoin; //映币券金额

    public long getId() {
        return id;
    }

    public long getEnd() {
        return end;
    }

    public int getExtra() {
        return extra;
    }

    public int getCondition() {
        return condition;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }
}
