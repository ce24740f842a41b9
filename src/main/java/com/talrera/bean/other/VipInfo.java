/*
 * Wraps the answer of the VIP page: the request's code and msg, and a DataBean whose powers list
 * gives the name, description and icon of each power. Every field is private and has only a
 * getter, so only reflection-based parsing fills them.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

/**
 * The VIP page: the powers (特权) of a VIP.
 */
public class VipInfo implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stays null unless the parser filled it; check it before building the list.
         */
        private List<PowersBean> powers;

        public List<PowersBean> getPowers() {
            return powers;
        }

        public static class PowersBean implements Serializable {
            private String name;
            private String describe;
            private String icon;

            public String getName() {
                return name;
            }

            public String getDescribe() {
                return describe;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
