package com.talrera.bean.wawajiLive;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The anchor ended the live stream of the room. Read from the whole iq; roomid is the room it is about.
 */
@NameSpace(desc = "jabber:iq:doll:anchorCloseStream")
@Root(name = "iq", strict = false)
public class AnchorCloseStreamIq {

    @Attribute(required = false)
    public String roomid;
}
