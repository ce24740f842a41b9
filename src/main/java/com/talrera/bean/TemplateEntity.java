package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The chat phrases of a room, whether the user may type freely (role 1) and the top-up needed for
 * a barrage message (limit).
 */
public class TemplateEntity implements Serializable {

    private List<String> template;
    private int role;       //发言权限，1 为可输入发送
    private int limit;      //发送高级弹幕所需的充值金额

    public List<String> getTemplate() {
        return template;
    }

    public int getRole() {
        return role;
    }

    public int getLimit() {
        return limit;
    }
}
