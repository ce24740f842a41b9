/*
 * A response holder whose Data wraps a list of ThematicList sections. Each section has display
 * strings, pre-sale fields, a showType and a list of MainDolls covers. setType copies the
 * section's showType into every cover, so it must run after parsing has filled both coverPicList
 * and showType.
 */
package com.talrera.net;

import com.talrera.bean.main.MainDolls;

import java.io.Serializable;
import java.util.List;

public class UserThematic implements Serializable {

    public int code;
    public Data data;
    public String msg;

    public static class Data {
        public List<ThematicList> thematicList;

        public static class ThematicList {

            public String layoutType;
            public String subtitle;
            public String title;
            public String banner;
            public List<MainDolls> coverPicList;

            /**预售时间*/
            public long preSaleTime;

            /**预售状态*/
            public int preSale;

            public String bgPic;
            public String slogen;
            public String subtitleColor;
            public String titleColor;

            public String thematicId;

            public int showType;

            /**
             * Writes the same showType into each cover's itemType. An empty list changes nothing,
             * and a null list throws NullPointerException.
             */
            public void setType(){
                for (MainDolls md :coverPicList){
                    md.itemType = showType;
                }
            }
        }
    }
}
