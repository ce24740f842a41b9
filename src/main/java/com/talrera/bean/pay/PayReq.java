/*
 * Holds one purchase request: the product and its type, the payment method, an optional extra
 * string and two flags. It is built either empty or with the three-argument constructor, and it is
 * Serializable so it can be written out as one object.
 */
package com.talrera.bean.pay;

import java.io.Serializable;

public class PayReq implements Serializable {

    public String productId; //购买的商品ID
    public String extra;

    public int payType;                 //支付方式
    public int productType;             //商品类型
    public boolean isH5WxMini;              //是否是H5微信小程序支付
    /**
     * Starts as true for both constructors, so the order is checked after payment unless
     * setCheckOrderAfterPay(false) is called.
     */
    private boolean checkOrderAfterPay = true;

    public PayReq() {
    }

    public boolean isCheckOrderAfterPay() {
        return checkOrderAfterPay;
    }

    public void setCheckOrderAfterPay(boolean checkOrderAfterPay) {
        this.checkOrderAfterPay = checkOrderAfterPay;
    }

    /**
     * @param productId  购买的商品ID
     * @param productType 商品类型
     * @param payType   支付方式
     */
    public PayReq(String productId, int productType, int payType) {
        this.productId = productId;
        this.payType = payType;
        this.productType = productType;
    }

    public static class PayExtra {
       public String addressId;
        public String machineId;
        public String orderIdList;

        public String couponId;
        public String activityOrderIdList;

        public String comment;
        public String remoteAddr;
    }
}
