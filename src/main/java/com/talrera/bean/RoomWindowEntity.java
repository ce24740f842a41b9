package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The offers shown in a room (房间弹窗): each with its picture and the product it sells.
 */
public class RoomWindowEntity implements Serializable {

    private List<RoomWindow> roomWindow;

    public List<RoomWindow> getRoomWindow() {
        return roomWindow;
    }

    public static class RoomWindow implements Serializable {
        private String id;
        private String image;
        private String amountPriceId;   //购买项id

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getAmountPriceId() {
            return amountPriceId;
        }
    }
}
