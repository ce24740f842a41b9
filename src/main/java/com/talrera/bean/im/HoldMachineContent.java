package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The user bought hold time for the machine (霸机): pushed by the IM server after the payment, or
 * built from an order query (isHttpSend).
 */
@NameSpace(desc = "jabber:iq:doll:holdMachine")
@Root(name = "query", strict = false)
public class HoldMachineContent {

    @Element(required = false)
    public HoldMachine holdMachine;

    @Root(name = "holdMachine", strict = false)
    public static class HoldMachine {
        @Attribute(required = false)
        public String amount;       //金币余额
        @Attribute(required = false)
        public String effect;       //"true" 霸机生效，"false" 已超时
        @Attribute(required = false)
        public String leftTime;     //剩余霸机时间，秒

        /**
         * Set when the content comes from the order query, not from the IM server.
         */
        public boolean isHttpSend;
    }
}
