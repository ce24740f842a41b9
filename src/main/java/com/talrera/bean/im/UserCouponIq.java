package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import java.io.Serializable;

/**
 * The user got a coupon (coupon_type "charge" is a top-up coupon, shown at once). Read from the
 * query element (attributes); also built from a coupon of the home activities.
 */
@NameSpace(desc = "jabber:iq:doll:userCoupon")
@Root(name = "query", strict = false)
public class UserCouponIq implements Serializable {

    @Attribute(required = false)
    public String coupon_type;
    @Attribute(required = false)
    public String coupon_name;
    @Attribute(required = false)
    public String coupon_extra;     //赠送金币
    @Attribute(required = false)
    public int coupon_condition;    //满多少分可用
    @Attribute(required = false)
    public long coupon_end;         //结束时间，秒
}
