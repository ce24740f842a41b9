package com.talrera.bean;

import java.io.Serializable;

/**
 * A time-limited offer (限时福利): its product, when it shows (position "first" as a popup, "home"
 * as a floating icon), how often (frequency) and its pictures.
 */
public class HomeTimeOutIconEntity implements Serializable {

    private String productId;
    private String position;
    private String frequency;   //弹出频率
    private String images;      //弹窗图片
    private String lastTime;    //上次弹出时间，秒
    private String icon;        //首页浮窗图标
    private long endTime;       //结束时间，秒

    public String smallImageWeiXin;
    public String smallImageAli;
    public String aliImage;

    public String getProductId() {
        return productId;
    }

    public String getPosition() {
        return position;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getImages() {
        return images;
    }

    public String getIcon() {
        return icon;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
