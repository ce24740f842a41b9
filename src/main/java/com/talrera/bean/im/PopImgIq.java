package com.talrera.bean.im;

import com.talrera.bean.wawajiLive.GiftModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A picture to pop up on the home page (gift.itemPic) and where a tap on it leads
 * (registerPackage.url). Read from the query element.
 */
@NameSpace(desc = "jabber:iq:doll:popImg")
@Root(name = "query", strict = false)
public class PopImgIq {

    @Element(required = false)
    public GiftModel gift;

    @Element(required = false)
    public UserRegisterGift.RegisterPackage registerPackage;
}
