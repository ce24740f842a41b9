package com.talrera.bean.im;

import org.simpleframework.xml.Root;

/**
 * The user was given a coupon (coupon red dot).
 */
@NameSpace(desc = "jabber:iq:doll:sendCoupon")
@Root(name = "query", strict = false)
public class SendCouponIq {
}
