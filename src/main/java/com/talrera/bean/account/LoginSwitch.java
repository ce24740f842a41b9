package com.talrera.bean.account;

import java.io.Serializable;

/**
 * A switch of the login page, e.g. key "phone_login_android" with value "1" shows the phone login.
 */
public class LoginSwitch implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
