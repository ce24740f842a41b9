package com.talrera.bean;

import java.io.Serializable;

/**
 * A kind (group) of caught dolls on the order page: how many dolls of it there are, how many are
 * selected and how many make a set (dollType > 0 marks a kind sold in sets, -1 an unavailable one).
 */
public class DollKind implements Serializable {

    private int dollType;
    private int count;
    private int selectCount;
    private int suitCount;

    public int getDollType() {
        return dollType;
    }

    public void setDollType(int dollType) {
        this.dollType = dollType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public int getSuitCount() {
        return suitCount;
    }

    public void setSuitCount(int suitCount) {
        this.suitCount = suitCount;
    }
}
