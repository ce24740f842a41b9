package com.talrera.bean.wawajiLive;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import java.io.Serializable;

/**
 * A gift sent in a room: who sent which gift how often. Arrives as the gift element of a GiftIq
 * (attributes), or is built locally for a gift the user sent (isMySend).
 */
@Root(name = "gift", strict = false)
public class GiftModel implements Serializable {

    @Attribute(required = false)
    public String itemid;       //礼物id
    @Attribute(required = false)
    public String itemName;
    @Attribute(required = false)
    public String itemPic;
    @Attribute(required = false)
    public int num;
    @Attribute(required = false)
    public String sendUserId;
    @Attribute(required = false)
    public String sendAvatar;
    @Attribute(required = false)
    public String nick;
    @Attribute(required = false)
    public String roomId;

    public boolean isMySend;    //自己送的
}
