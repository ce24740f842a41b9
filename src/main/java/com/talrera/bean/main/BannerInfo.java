/*
 * Describes one banner: a picture, a target url, a file id and an optional countdown with its
 * start and end times.
 */
package com.talrera.bean.main;

import java.io.Serializable;

public class BannerInfo implements Serializable {

    private long endTime;
    private String fileid;
    private int isCountDown;//1、倒计时 0、没有倒计时
    private String picture;
    private String url;
    /**
     * startTime and id are public with no accessors, while endTime is private behind a getter and
     * setter. Code must therefore read the two times in different ways.
     */
    public long startTime;
    public String id;

    public long getEndTime() {
        return endTime;
    }

    public String getFileid() {
        return fileid;
    }

    public int getIsCountDown() {
        return isCountDown;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public void setIsCountDown(int isCountDown) {
        this.isCountDown = isCountDown;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
