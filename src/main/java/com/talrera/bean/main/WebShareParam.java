package com.talrera.bean.main;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

/**
 * What to share: title, text, link and picture, from a screen or from a web page (share(json) of
 * the JavaScript bridge, parsed with Gson). sharelist names the platforms offered and isPic the
 * platforms that share the picture only; btp is a picture already loaded.
 */
public class WebShareParam implements Serializable {

    private String title;
    private String content;
    private String linkurl;
    private String picurl;
    private List<String> sharelist;
    public String isPic;

    /**
     * A loaded picture to share; never part of the JSON.
     */
    public transient Bitmap btp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public List<String> getSharelist() {
        return sharelist;
    }
}
