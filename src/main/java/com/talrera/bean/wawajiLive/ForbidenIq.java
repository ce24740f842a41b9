package com.talrera.bean.wawajiLive;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The anchor forbade the chat of the whole room. Read from the whole iq; roomid is the room it is about.
 */
@NameSpace(desc = "jabber:iq:doll:forbidChat")
@Root(name = "iq", strict = false)
public class ForbidenIq {

    @Attribute(required = false)
    public String roomid;
}
