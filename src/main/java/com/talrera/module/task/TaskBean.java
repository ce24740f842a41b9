/*
 * Serializable shape of a task list response: a code, a message and a list of task entries. Each
 * entry carries award and status fields plus helpers that turn them into display text and a color
 * string.
 */
package com.talrera.module.task;

import java.io.Serializable;
import java.util.List;

public class TaskBean implements Serializable{

    private static final long serialVersionUID = 547648525347204929L;

    public int code;
    public String msg;
    public List<Data> data;


    public static class Data implements Serializable{

        private static final long serialVersionUID = 5886193583873702194L;
        public Object award_id;
        public String award_type;
        public int status;
        public int task_list_id;
        public String target;
        public String task_name;
        public String current;
        public String icon;
        public int award_coin;
        public String id;
        public int task_type;
        public String link_url;
        public int vip_time;
        public int username;
        public boolean isShowHead;

        //显示奖励描述
        public String getAwardDescribe() {
            // Builds "赠" plus amount plus unit from award_type, which must be non-null since
            // equals is called on it. An unrecognised type leaves the unit empty, giving "赠"
            // followed by award_coin alone.
            String str = "";
            if (award_type.equals("coin")) {
                str = "金币";
            } else if (award_type.equals("vip")) {
                int day = 0;
                try {
                    // vip_time is treated as seconds and truncated to whole days: 172800 gives 2,
                    // and 86399 gives 0.
                    day = vip_time / 60 / 60 / 24;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "赠" + day + "天会员";
            } else if (award_type.equals("charge")) {
                str = "优惠券";
            } else if (award_type.equals("express")) {
                str = "包邮券";
            }
            return "赠" + award_coin + str;
        }

        //返回状态描述
        public String getStateDescribe() {
            // Statuses 1, 2 and 3 each map to a label; any other status returns an empty string.
            String str = "";
            int state = status;
            if (state == 1)
                str = "领取";
            else if (state == 2)
                str = "去完成";
            else if (state == 3)
                str = "已领取";
            return str;
        }

        //返回状态颜色
        public String getStateColor() {
            // Uses the same status mapping as getStateDescribe but returns a #RRGGBB color string,
            // or an empty string for other statuses.
            String str = "";
            int state = status;
            if (state == 1)
                str = "#28D20B";
            else if (state == 2)
                str = "#FF5E4C";
            else if (state == 3)
                str = "#CCCCCC";
            return str;
        }

    }
}
