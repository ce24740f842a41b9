package com.talrera.bean.chip;

import java.io.Serializable;
import java.util.List;

/**
 * The chips of one doll: the doll (dollId, name, image), how many chips make it (num) and how many
 * the user has (totalNum), and each chip he has (dolls).
 */
public class DollChipListInfo implements Serializable {

    public String dollId;
    public String name;
    public String image;
    public int num;             //合成所需碎片数
    public int totalNum;        //已有碎片数
    public List<DollChipItemInfo> dolls;

    public static class DollChipItemInfo implements Serializable {
        public String image;    //碎片图片；"0" 为未获得的占位
        public long catchTime;  //获得时间，秒
        public long leftTime;   //剩余有效时间，秒
    }
}
