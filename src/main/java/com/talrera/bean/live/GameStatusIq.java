package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The machine of a room is free again (the round ended): the room goes back to idle. Read from the
 * whole iq.
 */
@NameSpace(desc = "jabber:iq:doll:gameStatus")
@Root(name = "iq", strict = false)
public class GameStatusIq {

    @Attribute(required = false)
    public String roomid;

    @Override
    public String toString() {
        return "GameStatusIq{roomid='" + roomid + "'}";
    }
}
