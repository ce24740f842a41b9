/*
 * Read-only holder filled from a JSON answer, since it has no setters; list holds one ListBean per
 * day.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The sign-in activity (activity/activitySign): its days and which day is today (1-based).
 */
public class ActivitySignEntity implements Serializable {

    private String signId;
    private String title;
    /**
     * Counts from 1, so today's entry is list.get(today - 1); for example, today 3 gives the third
     * ListBean.
     */
    private int today;              //今天是第几天
    private List<ListBean> list;    //每天的奖励

    public String getSignId() {
        return signId;
    }

    public String getTitle() {
        return title;
    }

    public int getToday() {
        return today;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String title;
        private String status;          //"1" 已领取，"2" 已错过，其它 待领取
        private String rewardDesc1;

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getRewardDesc1() {
            return rewardDesc1;
        }
    }
}
