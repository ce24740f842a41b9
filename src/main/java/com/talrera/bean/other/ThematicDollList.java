package com.talrera.bean.other;

import com.talrera.bean.main.MainDolls;

import java.io.Serializable;
import java.util.List;

public class ThematicDollList implements Serializable {

    /**
     * code : 0
     * msg :
     * data : {"title":"超级大机器人璀璨活动","titleColor":"#111111","subtitle":"超级大机器人璀璨活动","subtitleColor":"#FF8203","banner":"...","slogen":"...","thematicDollList":[...]}
     */

    public int code;
    public String msg;
    public Data data;

    /**
     * Data implements Serializable, so the outer object passes Java serialization
     * with data set.
     */
    public static class Data implements Serializable {
        /**
         * title : 超级大机器人璀璨活动
         * titleColor : #111111
         * subtitle : 超级大机器人璀璨活动
         * subtitleColor : #FF8203
         * banner : 图片地址
         * slogen : 图片地址
         * thematicDollList : 娃娃列表
         */

        public String title;
        public String titleColor;
        public String subtitle;
        public String subtitleColor;
        public String banner;
        public String slogen;
        public List<MainDolls> thematicDollList;


    }
}
