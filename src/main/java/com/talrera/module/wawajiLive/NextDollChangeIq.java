package com.talrera.module.wawajiLive;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.live.NextUserIq;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The reserved user's turn in a room, or a change of the room's doll (see NextUserIq). Sent to
 * one user (to = UID@mk). Read from the whole iq.
 */
@NameSpace(desc = "jabber:iq:doll:nextUser")
@Root(name = "iq", strict = false)
public class NextDollChangeIq {

    @Attribute(required = false)
    public String to;
    @Attribute(required = false)
    public String dollId;

    @Element(required = false)
    public NextUserIq query;
}
