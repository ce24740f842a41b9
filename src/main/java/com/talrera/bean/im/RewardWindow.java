package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * An invitation reward window with its coupon, pushed by the IM server. Read from the query
 * element (attributes).
 */
@NameSpace(desc = "jabber:iq:doll:rewardWindow")
@Root(name = "query", strict = false)
public class RewardWindow {

    @Attribute(required = false)
    public long wondow_id;          //弹窗id
    @Attribute(required = false)
    public int coupon_id;
    @Attribute(required = false)
    public String coupon_name;
    @Attribute(required = false)
    public String coupon_type;
    @Attribute(required = false)
    public int coupon_condition;    //满多少分可用
    @Attribute(required = false)
    public int coupon_extra;
    @Attribute(required = false)
    public long coupon_end;         //结束时间，秒
    @Attribute(required = false)
    public String invite_coin;      //邀请奖励金币
}
