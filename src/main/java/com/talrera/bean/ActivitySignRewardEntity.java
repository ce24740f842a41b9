/*
 * Read-only holder for today's sign-in reward, with reward text lines and an optional button label
 * and target.
 */
package com.talrera.bean;

import java.io.Serializable;

/**
 * The reward of today's sign-in (activity/activitySignReward).
 */
public class ActivitySignRewardEntity implements Serializable {

    /**
     * The coin count arrives as a string, so callers must parse it before doing arithmetic.
     */
    private String rewardBi;        //奖励金币数
    private String rewardDesc1;
    private String rewardDesc2;
    private String button;          //按钮文字
    private String buttonLink;      //按钮跳转

    public String getRewardBi() {
        return rewardBi;
    }

    public String getRewardDesc1() {
        return rewardDesc1;
    }

    public String getRewardDesc2() {
        return rewardDesc2;
    }

    public String getButton() {
        return button;
    }

    public String getButtonLink() {
        return buttonLink;
    }
}
