// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served by any registry): only the members this app calls.
package com.bytedance.sdk.open.aweme.common.model;

/**
 * An answer from the Douyin app; getType() tells which request it answers (4: share).
 */
public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}
