/*
 * Holds the settings for the fan-group entry: whether the benefits entry shows, how the display is
 * switched, and a link and a contact value. It is Serializable with a fixed serialVersionUID.
 */
package com.talrera.bean.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FansGroupInfo implements Serializable {
    private static final long serialVersionUID = -3583172697830490379L;

    private int benefits;  //是否显示参加粉丝福利,1-是,0-否
    /**
     * Maps the JSON key "switch" onto switchX, since switch is a Java keyword and cannot be used
     * as a field name; renaming the field keeps the mapping while the annotation stays.
     */
    @SerializedName("switch")
    private int switchX; //0-固定时间自动展示, 1始终显示
    private String url;
    private String wechat;

    public int getBenefits() {
        return benefits;
    }

    public int getSwitchX() {
        return switchX;
    }

    public String getUrl() {
        return url;
    }

    public String getWechat() {
        return wechat;
    }

    public void setBenefits(int benefits) {
        this.benefits = benefits;
    }

    public void setSwitchX(int switchX) {
        this.switchX = switchX;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
