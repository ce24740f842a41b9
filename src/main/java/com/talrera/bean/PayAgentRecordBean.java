package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the top-ups friends made for the user (代充记录).
 */
public class PayAgentRecordBean implements Serializable {

    private List<Data> record;

    public List<Data> getRecord() {
        return record;
    }

    public static class Data implements Serializable {
        private String avatar;      //代充人头像
        private String nick;        //代充人昵称
        private long date;          //时间，秒
        private String coin;        //金币数

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public long getDate() {
            return date;
        }

        public String getCoin() {
            return coin;
        }
    }
}
