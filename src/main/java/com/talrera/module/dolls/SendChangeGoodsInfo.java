/*
 * Public-field holder of the order, plan, doll and setting ids and the extra string for a shipping
 * request; it has no logic.
 */
package com.talrera.module.dolls;

/**
 * 申请寄件需要的params
 */
public class SendChangeGoodsInfo {

    public String order_id;
    public int plan_id;
    public String doll_id;
    public int setting_id;
    public String extraComStr;

}
