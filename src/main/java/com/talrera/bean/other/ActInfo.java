package com.talrera.bean.other;

import java.io.Serializable;

/**
 * An activity shown as a popup, in the activity center or on the "my" page; also a limited
 * offer (pop_type 2) with its product (amount_price_id) and pay images.
 */
public class ActInfo implements Serializable {

    private String id;
    private String title;
    private String subtitle;
    private String btn_text;
    private String image;
    private String url;
    private String position;        //"home" 显示在我的页面，其它为弹窗
    private String frequency;       //弹出频率
    private String lastTime;        //上次弹出时间，秒
    private int expire;             //1 已过期

    public int pop_type;            //2 限时购买
    public String amount_price_id;  //购买的商品id
    public String goodsType;
    public String smallImageWeiXin;
    public String smallImageAli;
    public String aliImage;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getPosition() {
        return position;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public int getExpire() {
        return expire;
    }
}
