package com.talrera.bean.main;

import com.talrera.module.main.LoginSignInfo;

import java.io.Serializable;

/**
 * Answer of the sign-in requests (签到信息 and 签到领奖): code, msg and the sign-in details.
 */
public class LoginSignBaseInfo implements Serializable {

    public int code;
    public String msg;
    private LoginSignInfo data;

    public LoginSignInfo getData() {
        return data;
    }
}
