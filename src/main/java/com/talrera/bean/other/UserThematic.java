/*
 * Holds a themed-collection response whose data lists ThematicList entries. Each entry carries
 * display text, colours, images and a list of cover items. Each entry reports showType as its
 * adapter item type, and setType pushes that type down to its cover items.
 */
package com.talrera.bean.other;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrera.bean.main.MainDolls;

import java.io.Serializable;
import java.util.List;

public class UserThematic implements Serializable{

    /**
     * code : 0
     * msg :
     * data : {"thematicList":[{"title":"超级大机器人璀璨活动","titleColor":"#111111","subtitle":"超级大机器人璀璨活动","subtitleColor":"#FF8203","banner":"","slogen":"","bgPic":"","showType":1,"layoutType":"1","preSale":0,"preSaleTime":0,"coverPicList":[...]}]}
     */


    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public List<ThematicList> thematicList;

        public static class ThematicList implements MultiItemEntity{
            /**
             * title : 超级大机器人璀璨活动
             * titleColor : #111111
             * subtitle : 超级大机器人璀璨活动
             * subtitleColor : #FF8203
             * banner :
             * slogen :
             * bgPic :
             * showType : 1
             * layoutType : 1
             * preSale : 0
             * preSaleTime : 0
             * coverPicList : 娃娃列表
             */

            public String title;
            public String titleColor;
            public String subtitle;
            public String subtitleColor;
            public String banner;
            public String slogen;
            public String bgPic;
            public int showType;
            /**
             * layoutType is kept as a string, separate from the int showType that drives
             * getItemType.
             */
            public String layoutType;
            public int preSale;
            public long preSaleTime;
            public String icon;
            public String thematicId;

            public List<MainDolls> coverPicList;

            /**
             * Returns showType as the MultiItemEntity type, so entries with equal showType share
             * one item type.
             */
            @Override
            public int getItemType() {
                return showType;
            }

            /**
             * Overwrites itemType on every cover item with this entry's showType, so the covers
             * report the same type as their parent. coverPicList must be non-null, or the loop
             * throws NullPointerException.
             */
            public void setType(){
                for (MainDolls coverPic : coverPicList) {
                    coverPic.itemType = showType;
                }
            }
        }
    }
}
