/*
 * Serializable holder of three public int results: result, leftTime and integral.
 */
package com.talrera.bean.other;

import java.io.Serializable;

public class ResultInfo implements Serializable{

    private static final long serialVersionUID = 648289398379845985L;
    public int result;
    public int leftTime;
    public int integral;
}
