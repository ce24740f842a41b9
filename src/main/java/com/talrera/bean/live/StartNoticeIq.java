/*
 * Maps a start-notice iq with Simple XML: roomid is an attribute of the root iq element, and the
 * player sits two levels down, in query and then gamingUser.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A player started a round in a room; query.gamingUser is the player. Read from the whole iq.
 */
@NameSpace(desc = "jabber:iq:doll:startNotice")
@Root(name = "iq", strict = false)
public class StartNoticeIq {

    @Attribute(required = false)
    public String roomid;

    @Element(required = false)
    public Query query;

    @Root(name = "query", strict = false)
    public static class Query {
        /**
         * Stays null when the iq has no gamingUser child, so check query and then gamingUser
         * before reading the player.
         */
        @Element(required = false)
        public GamingUser gamingUser;
    }

    @Root(name = "gamingUser", strict = false)
    public static class GamingUser {
        @Attribute(required = false)
        public String userid;
        @Attribute(required = false)
        public String nick;
        @Attribute(required = false)
        public String avatar;
    }
}
