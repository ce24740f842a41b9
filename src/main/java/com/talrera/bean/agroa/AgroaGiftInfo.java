package com.talrera.bean.agroa;

import java.io.Serializable;

/**
 * A gift that can be sent to the anchor of a room (roomController/giftList).
 */
public class AgroaGiftInfo implements Serializable {

    public String id;
    public String name;
    public String img;      //礼物图片（gif）
    public int price;       //价格（金币）

    /**
     * Local choice in the gift dialog, not sent by the server.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
