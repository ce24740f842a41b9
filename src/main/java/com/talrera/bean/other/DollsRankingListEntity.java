package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the catch ranking (战绩排行榜), best first.
 */
public class DollsRankingListEntity implements Serializable {

    public List<Ranking> list;

    public static class Ranking implements Serializable {
        public String username;     //用户id
        public String nick;
        public String avatar;
        public int count;           //抓中次数
    }
}
