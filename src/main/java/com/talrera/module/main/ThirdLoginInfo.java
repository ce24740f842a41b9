package com.talrera.module.main;

import java.io.Serializable;

/**
 * Third-party login profile. The first four fields default to an empty string, while the rest stay
 * null until set.
 */
public class ThirdLoginInfo implements Serializable {

    /**
     * 第三方账号的 unionId
     */
    public String unionId = "";
    /**
     * 第三方平台
     */
    public String platForm = "";
    /**
     * 昵称
     */
    public String platNick = "";
    /**
     * 用户头像
     */
    public String platAvatar = "";


    /**
     * 国家
     */
    public String country;
    /**
     * 省市
     */
    public String province;
    /**
     * 城市
     */
    public String city;
    /**
     * 性别
     */
    public String gender;
    /**
     * 第三方 openid
     */
    public String openid;
    /**
     * 第三方 access token
     */
    public String acstoken;


}
