package com.talrera.bean.other;

import java.io.Serializable;

/**
 * Answer of the greeting request (reqGreeting). The request is declared but no screen sends it,
 * so it carries only the common code and msg.
 */
public class GreetingBean implements Serializable {

    public int code;
    public String msg;
}
