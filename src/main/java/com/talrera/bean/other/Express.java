/*
 * Serializable holder of shipping data: purchase items, the catch limit, express options, coupon
 * amounts, a price and its description, all as public fields with no accessors or logic.
 */
package com.talrera.bean.other;

import com.talrera.module.myinfo.userdolls.ExpressEntity;

import java.io.Serializable;
import java.util.List;

public class Express implements Serializable {
    public UserDollsEntity.PurchaseItems purchaseItems;
    public int maxCatchDollNum;
    public List<ExpressEntity> expressConfList;
    public List<Integer> couponList; //优惠券金额 100 可以不是整倍数
    public String price; //运费
    public String desc; //运费描述
    public int couponCount; //优惠券总数
}
