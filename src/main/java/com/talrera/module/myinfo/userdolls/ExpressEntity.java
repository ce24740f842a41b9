/*
 * Serializable record for one shipping option, holding a pay type, a price, sender and post names,
 * a doll amount, a default flag and a recharge amount that is sent for some pay types. It is plain
 * state with getters and setters plus one check that derives whether payment is in RMB from the
 * pay type.
 */
package com.talrera.module.myinfo.userdolls;

import java.io.Serializable;

public class ExpressEntity implements Serializable {


    /**
     * Fixed serialization ID for compatibility with already-stored instances.
     */
    private static final long serialVersionUID = -4755349528878833582L;

    private int pay_type;
    private String return_bet;//代充金额：pay_type=3或4是返回此字段
    /**
     * price and dollAmount are public as well as having accessors, so they can be changed without
     * the setters.
     */
    public int price;
    private int id;
    private String sendname;
    private int appType;
    private String postname;
    public int dollAmount;
    private int is_default;

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getReturn_bet() {
        return return_bet;
    }

    public void setReturn_bet(String return_bet) {
        this.return_bet = return_bet;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public int getDollAmount() {
        return dollAmount;
    }

    public void setDollAmount(int dollAmount) {
        this.dollAmount = dollAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getSendname() {
        return sendname;
    }

    public void setSendname(String sendname) {
        this.sendname = sendname;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }


    /**
     * True only when pay_type is exactly 2. Types 3 and 4, the ones that carry return_bet, and any
     * other value return false.
     */
    public boolean payByRmb() {
        return pay_type == 2;
    }


}
