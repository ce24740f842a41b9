package com.talrera.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * The common answer of the HTTP API: {"code":200,"msg":"...","data":...}. code 200 is success;
 * data holds the payload of type T and may be absent.
 */
public class BaseEntity<T> implements Serializable {

    public int code;
    public String msg;
    public T data;

    /**
     * Server time of the answer (its HTTP Date header), set by the HTTP callback; not part of the
     * JSON.
     */
    public transient Date date;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
