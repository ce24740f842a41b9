package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The styles of a mixed doll (one prize, several styles to choose from after a catch).
 */
public class MixDollDetail implements Serializable {

    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {
        public int price;               //币/抓
        public List<Dolls> dolls;       //可选款式

        public static class Dolls implements Serializable {
            public int dollId;
            public String dollName;
            public String icon;
            public int price;
            public int stock;           //库存
            public String catchId;      //抓中记录id

            public boolean isCheck;     //选款页的勾选
            private boolean selected;   //预选页的选中

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
