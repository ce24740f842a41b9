package com.talrera.bean.im;

import org.litepal.crud.LitePalSupport;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A chat or system message of the IM link (&lt;message&gt; stanza): room chat (newstype "text",
 * level "1" red / "2" gold barrage) and notices. Notices about an order (orderid) are kept in
 * the local database (LitePal), isClick marks them handled.
 * <pre>
 * &lt;message id="..." from="UID@mk" to="live_route.mk" type="groupchat" roomid="..."&gt;
 *   &lt;body&gt;..&lt;/body&gt;&lt;nick&gt;..&lt;/nick&gt;&lt;level&gt;1&lt;/level&gt;&lt;color&gt;#FF5E4C&lt;/color&gt;
 *   &lt;newstype&gt;text&lt;/newstype&gt;&lt;exceptUser&gt;UID&lt;/exceptUser&gt;&lt;orderid&gt;..&lt;/orderid&gt;
 * &lt;/message&gt;
 * </pre>
 */
@Root(name = "message", strict = false)
public class Message extends LitePalSupport {

    @Attribute(name = "id", required = false)
    public String message_id;
    @Attribute(required = false)
    public String from;         //发送者 UID@mk
    @Attribute(required = false)
    public String to;
    @Attribute(required = false)
    public String type;         //groupchat
    @Attribute(required = false)
    public String roomid;

    @Element(required = false)
    public String body;
    @Element(required = false)
    public String nick;
    @Element(required = false)
    public String level;        //"1" 红色弹幕，"2" 土豪金弹幕
    @Element(required = false)
    public String color;
    @Element(required = false)
    public String newstype;     //text
    @Element(required = false)
    public String exceptUser;   //不推送给此用户（发送者自己）
    @Element(required = false)
    public String orderid;      //订单通知的订单id；礼物消息为礼物id

    // Local state of the chat list and the notice centre, not sent.
    public String giftNum;      //礼物连送个数
    public boolean showAll;     //整条显示（系统消息）
    public boolean showBg;
    public boolean colorAlpha;
    public boolean isClick;     //订单通知已处理
}
