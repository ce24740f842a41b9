/*
 * Maps a game-start iq stanza with Simple XML. The root attributes carry the id, type, sender,
 * receiver, room id and doll id. The child elements hold the query payload or an error. The
 * NameSpace annotation attaches the jabber:iq:doll:gameStart string to the class, and strict =
 * false lets unknown parts of the stanza be skipped.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "iq", strict = false)
@NameSpace(desc = "jabber:iq:doll:gameStart")
public class GameStartSendIq {

    @Attribute(required = false)
    public String id;

    @Attribute(required = false)
    public String type;

    //指令来源。
    @Attribute(required = false)
    public String from;

    //指令去向。
    @Attribute(required = false)
    public String to;

    //房间ID。
    @Attribute(required = false)
    public String roomid;

    //娃娃机ID。
    @Attribute(required = false)
    public String dollId;

    @Element(required = false)
    public GameStartQuery query;

    @Element(required = false)
    public GameStartError error;

    /**
     * Attributes of the guaranteeCatch element inside the query; tradingCatch reads as 0 when
     * absent, and the two amounts read as null.
     */
    public static class GuaranteeCatch {

        //玩家保底条件是否达标
        @Attribute(required = false)
        public int tradingCatch;

        //当前玩家充值或消费代币金额
        @Attribute(required = false)
        public String currentTradingValue;

        //玩家保底条件内充值或消费代币总值
        @Attribute(required = false)
        public String totalTradingValue;

    }

    @Override
    public String toString() {
        // Leaves out dollId, and prints query and error through their own toString.
        return "GameStartSendIq{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", roomid='" + roomid + '\'' +
                ", query=" + query +
                ", error=" + error +
                '}';
    }
}
