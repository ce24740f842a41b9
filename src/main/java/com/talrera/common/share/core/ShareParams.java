package com.talrera.common.share.core;

import android.graphics.Bitmap;

/**
 * What to share: a link (siteUrl with title, text and a thumbnail), or a picture (bitmap, file
 * path or url). flag picks the WeChat scene: 0 a chat with a friend, anything else (the default 1)
 * the moments.
 */
public class ShareParams {

    private String title;
    private String text;
    private String siteUrl;
    private String imageUrl;
    private String imagePath;
    private byte[] imageData;
    private Bitmap bitmap;
    private int flag = 1;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public byte[] getImageData() {
        return imageData;
    }

    /**
     * A small encoded picture (the thumbnail of a link share).
     */
    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
