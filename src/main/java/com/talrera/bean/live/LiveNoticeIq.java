package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A live room the user can join is starting (the ready dialog): the room, its doll and the catch
 * scene, valid until endTime (seconds). Read from the query element.
 */
@NameSpace(desc = "jabber:iq:doll:liveNotice")
@Root(name = "query", strict = false)
public class LiveNoticeIq {

    @Element(required = false)
    public Room room;
    @Element(required = false)
    public String dollName;
    @Element(required = false)
    public String sceneId;      //捕获场景ID
    @Element(required = false)
    public long endTime;        //截止时间，秒

    @Root(name = "room", strict = false)
    public static class Room {
        @Attribute(required = false)
        public String id;
    }
}
