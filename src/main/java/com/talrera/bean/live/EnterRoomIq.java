package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Somebody entered an anchor's live room (光临直播间); query.room.nick is who. Read from the whole
 * iq.
 */
@NameSpace(desc = "jabber:iq:doll:welcome")
@Root(name = "iq", strict = false)
public class EnterRoomIq {

    @Attribute(required = false)
    public String roomid;

    @Element(required = false)
    public Query query;

    @Root(name = "query", strict = false)
    public static class Query {
        @Element(required = false)
        public Room room;
    }

    @Root(name = "room", strict = false)
    public static class Room {
        @Attribute(required = false)
        public String nick;
    }
}
