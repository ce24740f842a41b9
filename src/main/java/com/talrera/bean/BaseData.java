package com.talrera.bean;

import java.io.Serializable;

/**
 * Answer of the pay page (pay/index): code 1 is success, msg then carries the order number and
 * data the string that opens the payment (a pay url or mini program parameters).
 */
public class BaseData implements Serializable {

    public int code;
    public String msg;
    public String data;
}
