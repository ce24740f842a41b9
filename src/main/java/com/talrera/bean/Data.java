package com.talrera.bean;

import java.io.Serializable;

/**
 * The user's data in the login answer (Account.data), also the payload of a few small answers
 * (WeChat pay configuration, ...).
 */
public class Data implements Serializable {

    private static final long serialVersionUID = 1L;

    /** wechatType: WeChat pay through the WeChat SDK. */
    public static final int WECHAT_APP = 0;
    /** wechatType: WeChat pay through the H5 pay page. */
    public static final int WECHAT_H5 = 1;
    /** wechatType: WeChat pay through the mini program. */
    public static final int WECHAT_MINI = 2;

    public String token;
    public String sid;
    public String user_id;
    public String nick;
    public String avatar;
    public String phone;
    public String amount;                //金币

    public boolean isFirstLogin;
    public String property;             //用户属性，新用户为 freshman
    public String home_switch;          //"1"：新用户进入首页第 index 页
    public String index;
    public int realVip;                 //0-非vip, 1-vip
    public long vip_expiry_time;        //vip到期时间
    public boolean hasKefu;             //是否有客服权限
    public int defaultSelectedPayType;  //默认选中的支付方式
    public String businessLogo;
    public String businessName;
    public String businessId;
    public String bindingReward;        //绑定手机奖励的金币数
    public int sanxingIntegralSwitch;   //三星积分开关，1 开
    public String st_word_version;      //敏感词版本
    public String region_version;       //地区数据版本

    public boolean lockStatus;          //青少年模式
    public int wechatType;              //微信支付方式
    public String miniAppId;
    public int endDate;                 //新年活动天数

    public String getToken() {
        return token;
    }

    public String getSid() {
        return sid;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBindingReward() {
        return bindingReward;
    }

    public int getSanxingIntegralSwitch() {
        return sanxingIntegralSwitch;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
