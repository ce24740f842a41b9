package com.talrera.bean.other;

import java.io.Serializable;

/**
 * Whether the user's account has a bound phone (needed to ship an order).
 */
public class PhoneBind implements Serializable {

    public boolean isBind;
}
