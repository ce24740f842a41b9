package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A player of the ranking caught a doll (排行榜抓中通知), shown as a banner on every screen. Read
 * from the query element.
 */
@NameSpace(desc = "jabber:iq:doll:gameRank")
@Root(name = "query", strict = false)
public class GameRankIq {

    @Element(required = false)
    public GameResultIq.Hit hit;

    /**
     * Set locally when the banner queue shows this notice; not part of the XML.
     */
    public boolean isFormFragment;
}
