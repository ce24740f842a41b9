package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The queue (预约) of a room changed: query.reserveCount players wait, query.userid is the player
 * whose reservation changed. Read from the whole iq.
 */
@NameSpace(desc = "jabber:iq:doll:roomReserve")
@Root(name = "iq", strict = false)
public class RoomReserveIq {

    @Attribute(required = false)
    public String roomid;

    @Element(required = false)
    public Query query;

    @Root(name = "query", strict = false)
    public static class Query {
        @Element(required = false)
        public int reserveCount;
        @Element(required = false)
        public String userid;
    }
}
