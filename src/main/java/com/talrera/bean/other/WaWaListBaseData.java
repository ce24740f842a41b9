/*
 * Holds a doll listing's summary: name, image, cover, price and amount as strings, a more flag,
 * and the list of WaWaListInfo rooms offering that doll. All values use plain getters and setters.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class WaWaListBaseData implements Serializable {

    private static final long serialVersionUID = -4517151744422946738L;

    private String amount;
    private String cover;
    private String dollImg;
    private String dollName;
    private String price;
    /**
     * Read through isMore() and set through setMore, following boolean accessor naming.
     */
    private boolean more;
    /**
     * Null until set. getRooms returns this same list object, so a caller that edits it changes
     * this object's state.
     */
    private List<WaWaListInfo> rooms;

    public String getAmount() {
        return amount;
    }

    public String getCover() {
        return cover;
    }

    public String getDollImg() {
        return dollImg;
    }

    public String getDollName() {
        return dollName;
    }

    public String getPrice() {
        return price;
    }

    public List<WaWaListInfo> getRooms() {
        return rooms;
    }

    public boolean isMore() {
        return more;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDollImg(String dollImg) {
        this.dollImg = dollImg;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRooms(List<WaWaListInfo> rooms) {
        this.rooms = rooms;
    }
}
