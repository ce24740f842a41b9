package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the draw records (抽赏记录) of a card game doll.
 */
public class ScRcordBean implements Serializable {

    public List<LotteryList> lotteryRecordList;
    public boolean more;

    public static class LotteryList implements Serializable {
        public String avatar;
        public String nickName;
        public String dollName;
        public int rewardType;      //赏，见 ShangChiBean
    }
}
