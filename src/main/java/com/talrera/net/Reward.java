/*
 * A serializable response holder with a code, a message and a Data object that carries one int
 * amount; both classes set a fixed serialVersionUID.
 */
package com.talrera.net;

import java.io.Serializable;

public class Reward implements Serializable {

    private static final long serialVersionUID = 3401458913374346535L;
    public Data data;
    public int code;
    public String msg;

    public static class Data implements Serializable{

        private static final long serialVersionUID = 7796599541477793470L;
        public int amount;
    }
}
