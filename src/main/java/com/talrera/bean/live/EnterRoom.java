package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A player of the ranking (大神榜, hit.weekRank) entered the room. Read from the query element.
 */
@NameSpace(desc = "jabber:iq:doll:enterRoom")
@Root(name = "query", strict = false)
public class EnterRoom {

    @Element(required = false)
    public GameResultIq.Hit hit;
}
