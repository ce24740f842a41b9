package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Somebody shared an anchor's live room; query.room tells who (nick) and where to (shareType).
 * Read from the whole iq.
 */
@NameSpace(desc = "jabber:iq:doll:shareRoom")
@Root(name = "iq", strict = false)
public class ShareRoomIq {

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
        @Attribute(required = false)
        public String shareType;    //分享到的平台
    }
}
