/*
 * Describes one service entry: an icon resource, text, link, picture, red-dot flag, text colour
 * and a show flag. Equality and hashing use only text, url and pic, so two entries that differ
 * only in icon, red dot, colour or show count as equal. getTextColor falls back to a resource
 * colour when none is set, which needs App.mContext to be available.
 */
package com.talrera.bean.other;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;

import java.io.Serializable;
import java.util.Objects;

public class MyServer implements Serializable{

    private static final long serialVersionUID = -938440077085870931L;
    /**
     * Marks icon as a drawable resource id for lint checks; the annotation does not change the
     * stored value.
     */
    @DrawableRes
    private int icon;
    public String text;
    public String url;
    public String pic;
    private int redDot; //0-无; 1-有
    /**
     * Marks textColor as a packed ARGB colour int, and getTextColor treats 0 as unset.
     */
    @ColorInt
    private int textColor; //字体颜色
    /**
     * Left out of equals and hashCode, so toggling it does not change how instances compare.
     */
    private boolean show;

    @Override
    public boolean equals(Object obj) {
        // Same reference is always equal, before any field is compared.
        if (this == obj)return true;
        // getClass comparison rejects subclasses as well as other types, so equality stays
        // symmetric.
        if (obj == null || getClass() != obj.getClass())return false;

        MyServer server = (MyServer) obj;
        return Objects.equals(text, server.text)
               && Objects.equals(url, server.url)
               && Objects.equals(pic, server.pic);
    }

    /**
     * Uses the same three fields as equals, so equal entries always have equal hashes in sets and
     * maps.
     */
    @Override
    public int hashCode() {
        return Objects.hash(text, url, pic);
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        // 0 means unset and returns the colour R.color.bq; any set value is returned as given.
        return textColor == 0 ? ContextCompat.getColor(App.mContext, R.color.bq) : textColor;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getRedDot() {
        return redDot;
    }

    public void setRedDot(int redDot) {
        this.redDot = redDot;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
