package com.talrera.bean;

import java.io.Serializable;

/**
 * A product that can be bought by a friend's top-up (代充).
 */
public class PayAgentItem implements Serializable {

    public String productId;
    public int amount;      //金币
    public double rmb;      //价格，元
}
