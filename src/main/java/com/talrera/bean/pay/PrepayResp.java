/*
 * Plain data holder for a prepay response: signing values, partner and app IDs, order identifiers
 * and the amount, all kept as public strings with no logic.
 */
package com.talrera.bean.pay;

public class PrepayResp {

    public String sign;
    public String noncestr;
    public String prepayId;

    public String partnerId;
    public String appId;

    public String orderId;

    public String rmb;

    /*订单编号*/
    public String orderNum;

    public String timestamp;
    public String ordersign;

    public String out_trade_no;

    public String packageValue;
}
