/*
 * Serializable bean for one play-tutorial entry: id, a page url, a cover icon and a video address.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

public class PlayTutorial implements Serializable {
    /**
     * 编号
     */
    public int id;
    /**
     * 跳转地址（H5地址版本）
     */
    public String url;
    /**
     * 封面
     */
    public String icon;
    /**
     * 视频地址（视频版本）
     */
    public String video;
}
