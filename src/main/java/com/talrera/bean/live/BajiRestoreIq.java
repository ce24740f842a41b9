package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The IM server tells the player that a round of theirs is still open (hold machine time left,
 * a catch result pending, ...) so that it can be restored or given up. Read from the query
 * element.
 */
@NameSpace(desc = "jabber:iq:doll:restoreGame")
@Root(name = "query", strict = false)
public class BajiRestoreIq {

    @Element(required = false)
    public RestoreGame restoreGame;

    @Root(name = "restoreGame", strict = false)
    public static class RestoreGame {
        /**
         * State of the round: 536, 537, 666 (霸机成功), 667, 668 (下爪之后的抓娃娃结果), ...
         */
        @Attribute(required = false)
        public int code;
        @Attribute(required = false)
        public String username;     //用户id
        @Attribute(required = false)
        public String roomId;
        @Attribute(required = false)
        public String dollId;
        @Attribute(required = false)
        public String machineId;
        @Attribute(required = false)
        public String flow;         //游戏流水号
        @Attribute(required = false)
        public long leftTime;       //剩余时间，秒
    }
}
