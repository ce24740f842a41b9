package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A group welfare (群福利) for the user: the WeChat id of the group owner (coupon_name) and the
 * picture of his QR code (coupon_type). Read from the query element (attributes).
 */
@NameSpace(desc = "jabber:iq:doll:receivingBenefit")
@Root(name = "query", strict = false)
public class ReceivingBenefit {

    @Attribute(required = false)
    public String coupon_name;
    @Attribute(required = false)
    public String coupon_type;
}
