package com.talrera.bean.wawajiLive;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A gift sent to the anchor of a room, pushed to everybody in the room (query element) and posted
 * locally for the user's own gift.
 */
@NameSpace(desc = "jabber:iq:doll:gift")
@Root(name = "query", strict = false)
public class GiftIq {

    @Element(required = false)
    public GiftModel gift;
}
