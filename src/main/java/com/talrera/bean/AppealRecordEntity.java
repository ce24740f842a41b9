/*
 * Read-only holder for a page of appeal records; each UserAppealRecordBean describes one appealed
 * game and how it was settled.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's appeals (申诉记录) about caught dolls.
 */
public class AppealRecordEntity implements Serializable {

    private List<UserAppealRecordBean> userAppealRecord;

    public List<UserAppealRecordBean> getUserAppealRecord() {
        return userAppealRecord;
    }

    public static class UserAppealRecordBean implements Serializable {
        private String icon;
        private String dollName;
        /**
         * In seconds, so multiply by 1000 before passing it to java.util.Date or other millisecond
         * APIs.
         */
        private long start;             //游戏时间，秒
        private int appeal_state;       //2 已驳回，3 已补币，4 已补娃娃，其它 申诉中
        /**
         * Public with no getter, unlike the other fields, so callers read it directly.
         */
        public String appealUserRemark; //处理备注

        public String getIcon() {
            return icon;
        }

        public String getDollName() {
            return dollName;
        }

        public long getStart() {
            return start;
        }

        public int getAppeal_state() {
            return appeal_state;
        }
    }
}
