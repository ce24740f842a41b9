package com.talrera.bean;

import java.io.Serializable;

/**
 * The prize of a draw (抽赏) of the card game: the doll won and its reward type (赏, see
 * ShangChiBean).
 */
public class LotteryResultInfo implements Serializable {

    public String gameRecordId;
    public String dollId;
    public String dollName;
    public String dollImage;
    public int rewardType;
}
