package com.talrera.common.share.core;

/**
 * Keys of one share and sign-in platform, as registered with that platform.
 */
public class ShareCofig {

    private final String appid;
    private final String appSecret;

    public ShareCofig(String appid, String appSecret) {
        this.appid = appid;
        this.appSecret = appSecret;
    }

    public String getAppid() {
        return appid;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
