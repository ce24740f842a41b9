package com.talrera.module.wawajiLive;

import java.io.Serializable;

/**
 * 预约排名: the user's place in the queue of a room, as a number in a string; "0" or less means
 * it is the user's turn or the user is not queued.
 */
public class YuyueInfo implements Serializable {

    private String rank;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
