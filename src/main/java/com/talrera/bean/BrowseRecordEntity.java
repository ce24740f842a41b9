package com.talrera.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A doll the user looked at, kept in the local database (LitePal) for the browse record page.
 * Rows are per user (userId) and ordered by time (ms); saveDate groups the rows of one day.
 */
public class BrowseRecordEntity extends LitePalSupport {

    private String userId;
    private String dollId;
    private String dollName;
    private String icon;
    private String amount;          //次数
    private String isFree;          //娃娃状态 0、1、2
    private int price;              //币/次
    private int original_price;     //原价，大于 0 时为折扣
    private long time;              //浏览时间，毫秒
    private String saveDate;        //浏览日期

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDollId() {
        return dollId;
    }

    public void setDollId(String dollId) {
        this.dollId = dollId;
    }

    public String getDollName() {
        return dollName;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(int original_price) {
        this.original_price = original_price;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }
}
