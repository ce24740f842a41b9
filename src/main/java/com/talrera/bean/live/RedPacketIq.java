package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A player's catch dropped a red packet rain in a room (catcher) and the packet to open
 * (redpackage; its redpackage_type is the id of a RedPacketConfig.Bean). Read from the query
 * element.
 */
@NameSpace(desc = "jabber:iq:doll:redPacket")
@Root(name = "query", strict = false)
public class RedPacketIq {

    @Element(required = false)
    public Catcher catcher;

    @Element(required = false)
    public RedPackage redpackage;

    @Root(name = "catcher", strict = false)
    public static class Catcher {
        @Attribute(required = false)
        public String nick;
        @Attribute(required = false)
        public String avatar;
        @Attribute(required = false)
        public String doll;         //娃娃名
        @Attribute(required = false)
        public String room_id;
    }

    @Root(name = "redpackage", strict = false)
    public static class RedPackage {
        @Attribute(required = false)
        public String id;               //红包记录id
        @Attribute(required = false)
        public String redpackage_type;  //红包配置id
    }
}
