/*
 * A response holder with a code, a message and a Data block. The block holds banner, title,
 * subtitle and slogen strings, two colour strings, and a list of MainDolls. Only the outer class
 * is declared Serializable.
 */
package com.talrera.net;

import com.talrera.bean.main.MainDolls;

import java.io.Serializable;
import java.util.List;

public class ThematicDollList implements Serializable {

    public int code;
    public Data data;
    public String msg;

    public static class Data {

        public String banner;
        public String subtitle;
        public String title;
        public String slogen;
        public String titleColor;
        public String subtitleColor;
        public List<MainDolls> thematicDollList;
    }
}
