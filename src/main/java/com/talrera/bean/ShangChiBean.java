package com.talrera.bean;

import android.graphics.Color;

import com.talrera.ddleyuan.R;

import java.io.Serializable;
import java.util.List;

/**
 * The prize pool (赏池) of a card game doll: the draws the user has (lotteryNum), the prizes left
 * of all (lotterySurplus / lotteryCount) and each prize. A prize's rewardType is its rank:
 * -1 First赏, -2 Last赏, 1.. the letters A, B, C ...
 */
public class ShangChiBean implements Serializable {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public int lotteryNum;          //可抽赏次数
    public int lotterySurplus;      //剩余赏数
    public int lotteryCount;        //总赏数
    public List<LotteryVos> lotteryPoolVos;

    /**
     * The name of a rank: "First", "Last" or its letter; "" for an unknown one.
     */
    public static String getTypeString(int rewardType) {
        if (rewardType == -1) return "First";
        if (rewardType == -2) return "Last";
        if (rewardType < 1 || rewardType > LETTERS.length()) return "";
        return String.valueOf(LETTERS.charAt(rewardType - 1));
    }

    /**
     * The picture of a rank (the same pictures as the prize card): First/Last, A-C, D-F, the rest.
     */
    public static int getTypeIcon(int rewardType) {
        if (rewardType < 0) return R.drawable.ov;
        if (rewardType <= 3) return R.drawable.ow;
        if (rewardType <= 6) return R.drawable.ox;
        return R.drawable.oy;
    }

    /**
     * The picture of a rank in the large picture pager.
     */
    public static int getTypeIconBig(int rewardType) {
        return getTypeIcon(rewardType);
    }

    /**
     * The text colour of a rank, by the same groups as its picture.
     */
    public static int getTypeColor(int rewardType) {
        if (rewardType < 0) return Color.parseColor("#FF5E4C");
        if (rewardType <= 3) return Color.parseColor("#E6AF45");
        if (rewardType <= 6) return Color.parseColor("#8A63F7");
        return Color.parseColor("#4C9BFF");
    }

    public static class LotteryVos implements Serializable {
        public String dollName;
        public String dollImage;
        public int rewardType;
        public int num;             //该赏总数
        public int lastNum;         //该赏剩余数
    }
}
