package com.talrera.common.share.core;

/**
 * Outcome of a share, posted on EventBus. code: 1 shared, 2 cancelled, 3 failed, 4 the platform's
 * app is not installed, 5 nothing could be shared with the given params.
 */
public class ShareRespond {

    public ShareManager.SharePlatform sharePlatform;
    public int code;
    public String msg;

    @Override
    public String toString() {
        return "ShareRespond{sharePlatform=" + sharePlatform + ", code=" + code + ", msg='" + msg + "'}";
    }
}
