package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The marketing corner icons of the rooms: a room whose marketingIconId equals an icon_id shows
 * that icon_image.
 */
public class MarketInfo implements Serializable {

    private List<IconBean> icon;

    public List<IconBean> getIcon() {
        return icon;
    }

    public static class IconBean implements Serializable {
        private String icon_id;
        private String icon_image;

        public String getIcon_id() {
            return icon_id;
        }

        public String getIcon_image() {
            return icon_image;
        }
    }
}
