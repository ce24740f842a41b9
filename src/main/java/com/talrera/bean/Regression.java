/*
 * Holds a returning user's welcome-back gift as one object; its fields and those of each Reward
 * have getters but no setters or constructor.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The welcome-back gift (回归福利) of a returning user: its texts and rewards, claimed with
 * welfareId.
 */
public class Regression implements Serializable {

    private String welfareId;
    private String title;
    private String desc;
    /**
     * Defaults to null when nothing sets it, so callers check before iterating.
     */
    private List<Reward> rewardList;

    public String getWelfareId() {
        return welfareId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<Reward> getRewardList() {
        return rewardList;
    }

    /**
     * Static, so a Reward needs no Regression instance; it must be Serializable itself because a
     * serialized Regression also writes every Reward in rewardList.
     */
    public static class Reward implements Serializable {
        /**
         * Kept as a String, so no number parsing happens here.
         */
        private String amount;
        private String unit;    //单位，如 金币
        private String name;
        private String desc;
        private String icon;

        public String getAmount() {
            return amount;
        }

        public String getUnit() {
            return unit;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }
    }
}
