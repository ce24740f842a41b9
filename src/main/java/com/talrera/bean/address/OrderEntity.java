package com.talrera.bean.address;

import java.io.Serializable;

/**
 * Answer of an order submission: the order number, its time and the user's coin balance after it.
 */
public class OrderEntity implements Serializable {

    public String submitId;     //订单号
    public long addrTime;       //下单时间，秒
    public int totalLebei;      //提交后的金币余额
}
