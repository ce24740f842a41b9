/*
 * Holds the red-packet event setup: a list of Bean entries with image addresses, texts and a time
 * value. It also holds two client-side fields for request state. Both the outer class and Bean are
 * Serializable with fixed version ids, so the object can travel whole between screens.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;
import java.util.List;

/**
 * desc : 躲避红包
 */
public class RedPacketConfig implements Serializable {
    private static final long serialVersionUID = -7678751049260039898L;

    /**
     * Client-side flag, not in the sample payload, that callers can set while a request is in
     * flight to avoid a second one.
     */
    public boolean inRequesting = false;
    /**
     * Timestamp in milliseconds; 0 means no load has been recorded yet.
     */
    public long lastTimeMillis = 0;//最后一次角标接口loading时间

    public List<Bean> redPackageList;

    /**
     * One red-packet entry. Beyond the sample fields it also carries open_img_express and a String
     * id.
     */
    public static class Bean implements Serializable {
        private static final long serialVersionUID = 4154138269085072286L;
        /**
         * catch_img : 图片地址
         * name : 新年大礼
         * no_text : 拒绝参与本次新年活动
         * open_img_charge : 图片地址
         * open_img_coin : 图片地址
         * open_img_unreward : 图片地址
         * open_img_vip : 图片地址
         * red_img_touch : 图片地址
         * red_img_untouch : 图片地址
         * share_text : 12312313
         * time : 3
         */
        public String catch_img;
        public String name;
        public String no_text;
        public String open_img_charge;
        public String open_img_coin;
        public String open_img_unreward;
        public String open_img_vip;
        public String open_img_express;
        public String red_img_touch;
        public String red_img_untouch;
        public String share_text;
        /**
         * Stored as a long, while the sample shows 3, so JSON numbers map directly.
         */
        public long time;
        public String id;
    }
}
