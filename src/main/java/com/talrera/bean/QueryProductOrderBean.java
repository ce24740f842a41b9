package com.talrera.bean;

import java.io.Serializable;

/**
 * Answer of a product order query (amountController/queryProductOrder): code 200 when paid.
 */
public class QueryProductOrderBean implements Serializable {

    public int code;
    public String msg;
}
