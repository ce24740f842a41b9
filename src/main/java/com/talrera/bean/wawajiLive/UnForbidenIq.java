package com.talrera.bean.wawajiLive;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The anchor allowed the chat of the room again. Read from the whole iq; roomid is the room it is about.
 */
@NameSpace(desc = "jabber:iq:doll:unForbidChat")
@Root(name = "iq", strict = false)
public class UnForbidenIq {

    @Attribute(required = false)
    public String roomid;
}
