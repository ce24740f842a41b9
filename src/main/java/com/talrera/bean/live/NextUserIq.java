package com.talrera.bean.live;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The query of a NextDollChangeIq: it is the user's turn (req 0), or the doll of the room is
 * gone and another (changeDollId, dollName, dollPrice) is offered (req 1 ...; 4 cannot play).
 */
@Root(name = "query", strict = false)
public class NextUserIq {

    @Element(required = false)
    public int req;
    @Element(required = false)
    public String roomId;
    @Element(required = false)
    public String changeDollId;
    @Element(required = false)
    public String dollName;
    @Element(required = false)
    public String dollPrice;
}
