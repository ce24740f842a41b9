/*
 * Holds the list of game records from a server answer, with one PlayListBean per round and its
 * appeal. Only appeal_state has a setter, so it is the one field a screen can change after
 * parsing.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

/**
 * The user's recent game records (游戏记录), which can be appealed.
 */
public class DollsRecordEntity implements Serializable {

    private List<PlayListBean> playList;

    /**
     * Stays null unless the parser filled it, so check it before iterating.
     */
    public List<PlayListBean> getPlayList() {
        return playList;
    }

    public static class PlayListBean implements Serializable {
        private String id;              //游戏记录id
        private String dollname;
        private String icon;
        private String machine_id;      //房间号
        /**
         * start_time is a string while end_time is a long, though both count seconds, so convert
         * start_time before comparing the two.
         */
        private String start_time;      //开始时间，秒
        private long end_time;          //结束时间，秒
        private int result;             //-1 抓取中，0 未抓中，1 抓中
        private int appeal_state;       //0 未申诉，1 申诉中，2 已驳回，3 已补币，4 已补娃娃
        private String appeal_reason;   //申诉理由
        private String selectedId;      //申诉时选的问题

        public String getId() {
            return id;
        }

        public String getDollname() {
            return dollname;
        }

        public String getIcon() {
            return icon;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getResult() {
            return result;
        }

        public int getAppeal_state() {
            return appeal_state;
        }

        /**
         * Lets the list show a new appeal state, for example 1 (申诉中), without reloading the
         * records.
         */
        public void setAppeal_state(int appeal_state) {
            this.appeal_state = appeal_state;
        }

        public String getAppeal_reason() {
            return appeal_reason;
        }

        public String getSelectedId() {
            return selectedId;
        }
    }
}
