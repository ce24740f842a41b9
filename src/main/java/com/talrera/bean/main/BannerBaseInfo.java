/*
 * Keeps banner entries in two separate lists, list and recommend, with plain accessors. Each list
 * stays null until it is set.
 */
package com.talrera.bean.main;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerBaseInfo implements Serializable {
    private ArrayList<BannerInfo> list;
    private ArrayList<BannerInfo> recommend;

    public ArrayList<BannerInfo> getList() {
        return list;
    }

    public ArrayList<BannerInfo> getRecommend() {
        return recommend;
    }

    public void setList(ArrayList<BannerInfo> list) {
        this.list = list;
    }

    public void setRecommend(ArrayList<BannerInfo> recommend) {
        this.recommend = recommend;
    }
}
