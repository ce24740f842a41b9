/*
 * Holds a game result under the jabber:iq:doll:gameResult namespace, given through a project
 * annotation, and mapped from XML by Simple XML. Every annotated member is optional, and
 * strict=false lets unknown elements and attributes pass without failing the parse. The outer
 * class holds the result elements, and Hit holds the caught-item details as attributes of one
 * nested element.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;
import com.talrera.module.wawajiLive.GameStartSendIq;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:gameResult")
@Root(strict = false)
public class GameResultIq {
    /**
     * A missing int element leaves the Java default of 0, so 0 cannot be told apart from an absent
     * value.
     */
    @Element(required = false)
    public int shareAwardNumber;
    /**
     * 不为空说明触发了
     */
    @Element(required = false)
    public GameStartSendIq.GuaranteeCatch guaranteeCatch;

    /**
     * It has no Simple XML annotation, so the parser never sets it. It stays false unless code
     * sets it after parsing.
     */
    public boolean isFormFragment;

    @Element(required = false)
    public String flow;

    @Element(required = false)
    public Hit hit;

    @Element(required = false)
    public int integral;//积分

    /**
     * Prints only flow and hit and leaves out the other fields. Hit does not override toString, so
     * it prints through Object.toString.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GameResultIq{");
        sb.append("flow='").append(flow).append('\'');
        sb.append(", hit=").append(hit);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Every attribute except ret is read as text, so values such as catchNum or firstRank must be
     * parsed before numeric use.
     */
    @Root(strict = false)
    public static class Hit implements Serializable {
        @Attribute(required = false)
        public String userid;//用户id

        @Attribute(required = false)
        public String nick;//昵称

        @Attribute(required = false)
        public String avatar;//头像

        @Attribute(required = false)
        public String catchNum;

        @Attribute(required = false)
        public String catchType;

        @Attribute(required = false)
        public String isLiveShow;

        @Attribute(required = false)
        public String roomFirstCaught;

        @Attribute(required = false)
        public String dollId;

        @Attribute(required = false)
        public String dollname;

        @Attribute(required = false)
        public String dollicon;

        @Attribute(required = false)
        public String roomid;

        @Attribute(required = false)
        public String catchId;

        @Attribute(required = false)
        public String firstRank;

        @Attribute(required = false)
        public String weekRank;

        /**
         * A missing ret attribute leaves false.
         */
        @Attribute(required = false)
        public boolean ret;
        /**
         * fanShangType and leftTime have no annotation, so the XML parse never fills them and they
         * keep 0 until code sets them.
         */
        public int fanShangType;
        public int leftTime;//剩余的返赏时间


    }

    /**
     * A non-static inner class, so each instance needs an enclosing GameResultIq. Its three
     * attributes are all held as text.
     */
    public class GuaranteeCatch {
        @Attribute(required = false)
        public String currentTradingValue;

        @Attribute(required = false)
        public String tradingCatch;

        @Attribute(required = false)
        public String totalTradingValue;
    }


}
