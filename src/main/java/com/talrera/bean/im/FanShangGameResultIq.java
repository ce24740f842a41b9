package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Somebody won a prize of the card game (翻赏抓中通知), shown as a banner. Read from the query
 * element.
 */
@NameSpace(desc = "jabber:iq:doll:fanShangGameResult")
@Root(name = "query", strict = false)
public class FanShangGameResultIq {

    @Element(required = false)
    public LotteryExtra lotteryExtra;

    @Root(name = "lotteryExtra", strict = false)
    public static class LotteryExtra {
        @Attribute(required = false)
        public String userId;
        @Attribute(required = false)
        public String nickName;
        @Attribute(required = false)
        public String avatar;
        @Attribute(required = false)
        public String roomId;
        @Attribute(required = false)
        public String dollId;
        @Attribute(required = false)
        public String dollName;
        @Attribute(required = false)
        public int type;            //翻赏类型
    }
}
