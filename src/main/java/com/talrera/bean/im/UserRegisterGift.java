package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The gift package of a new user, pushed after the first login and kept in App.userRegisterGift
 * until its dialog was shown. Read from the query element.
 */
@NameSpace(desc = "jabber:iq:doll:registerGift")
@Root(name = "query", strict = false)
public class UserRegisterGift {

    @Element(required = false)
    public RegisterPackage registerPackage;

    /**
     * Local: the dialog of this gift was shown already.
     */
    public boolean hasRecive;

    /**
     * Forgets the gift after its dialog closed.
     */
    public void clear() {
        registerPackage = null;
        hasRecive = false;
    }

    @Root(name = "registerPackage", strict = false)
    public static class RegisterPackage {
        @Attribute(required = false)
        public String imgV2;            //弹窗图片
        @Attribute(required = false)
        public String giftPackageDesc;  //礼包说明
        @Attribute(required = false)
        public String url;              //点击跳转
    }
}
