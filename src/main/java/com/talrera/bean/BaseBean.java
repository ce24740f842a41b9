package com.talrera.bean;

import java.io.Serializable;

/**
 * An answer without payload: {"code":200,"msg":"..."}.
 */
public class BaseBean implements Serializable {

    public int code;
    public String msg;
}
