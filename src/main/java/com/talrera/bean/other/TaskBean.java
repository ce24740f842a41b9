/*
 * Holds a task-list response: a result code, a message and a list of task entries. Each entry
 * turns its award fields into a label, and its status code into a button colour and caption. Both
 * classes carry fixed serialVersionUID values for Java serialization.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class TaskBean implements Serializable {

    private static final long serialVersionUID = 547648525347204929L;
    /**
     * "code":0,
     * "data":[{
     * ...
     * }]
     * "msg":""
     */
    public int code;

    public String msg;

    public List<Data> data;

    public static class Data implements Serializable {

        private static final long serialVersionUID = 5886193583873702194L;
        /**
         * "award_coin":61,//奖励彩币数量
         * "award_id":6,//奖励ID，如彩币:6
         * "award_type":"coin",//奖励类型
         * "current":"2/5|2/5",//当前任务完成情况 n/m
         * "icon":"data/8a90beb1391de98c976434fbf6d52e0d.png",//任务Icon
         * "id":"signIn",//任务ID
         * "status":3,//任务状态
         * "target":"4",//任务目标
         * "task_list_id":60,//任务列别ID：1日常任务 2成长任务 3新手任务
         * "task_name":"普通签到",//任务名称
         * "username"://用户ID
         */
         public int award_coin;
         public Object award_id;
         public String award_type;
         public String current;
         public String icon;
         public String id;
         public int status;
         public String target;
         public int task_list_id;
         public String task_name;
         public int task_type;
         public int username;
         public int vip_time; //会员时间 秒数
         public String link_url;//极光跳转页面
         public boolean isShowHead;//是否显示这个item头部的分类显示

        /*
        给VIP显示天数:
        展示：加上单位"天会员"
        赠送30天会员：奖励vip_time值 60*60*24天数,加上单位"天会员"

        award_type != "coin"时,如
        award_type == "charge"为优惠券,后面加"优惠券",
        award_type == "express"为包邮券,后面加"包邮券",
        */
        public String getAwardDescribe(){
            // Builds the label as "赠" plus an amount plus a unit. award_type must not be null,
            // because equals is called on it first.
            String value = "";
            if (award_type.equals("coin")){
                value = "金币";
             //vip时间 单独处理
             }else if (award_type.equals("vip")){
                // The vip branch returns its own text built from vip_time seconds. Integer
                // division drops partial days, so 2592000 gives 30 and "赠30天会员", and 90000 gives
                // 1.
                int num = 0;
                try{
                    num = (vip_time/60/60/24) ;
                }catch (Exception e){e.printStackTrace();}
                return "赠" + num + "天会员";
            }else if (award_type.equals("charge")){
                value = "优惠券";
            }else if (award_type.equals("express")){
                value = "包邮券";
            }
            // Shared by the coin, charge and express types: award_coin 61 with type coin gives
            // "赠61金币". An unrecognised type leaves value empty and gives "赠61".
            return "赠" + award_coin + value;
        }

        /*
        Status:
        1待领取，按钮绿色
        2去完成，按钮粉色
        3已领取， 按钮灰色
        */
        public String getStateColor(){
            // Maps status 1, 2 and 3 to green, red-pink and grey hex colours. Any other status
            // returns an empty string, not a colour.
            String color = "";
            if (status == 1){
                color = "#28D20B";
            }else if (status == 2){
                color = "#FF5E4C";
            }else if (status == 3){
                color = "#CCCCCC";
            }
            return color;
        }

        /*
        Status:
        1待领取，按钮绿色
        2去完成，按钮粉色
        3已领取， 按钮灰色
        */
        public String getStateDescribe(){
           // Uses the same status codes as getStateColor, so colour and caption stay paired. Any
           // other status yields an empty caption.
           String describe = "";
           if (status == 1){
               describe = "领取";
           }else if (status == 2){
               describe = "去完成";
           }else if (status == 3){
               describe = "已领取";
           }

           return describe;
        }


    }
}
