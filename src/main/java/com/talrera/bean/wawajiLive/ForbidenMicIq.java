package com.talrera.bean.wawajiLive;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The anchor muted the voice chat of the whole room. Read from the whole iq; roomid is the room it is about.
 */
@NameSpace(desc = "jabber:iq:doll:forbidMic")
@Root(name = "iq", strict = false)
public class ForbidenMicIq {

    @Attribute(required = false)
    public String roomid;
}
