// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served by any registry): only the members this app calls.
package com.bytedance.sdk.open.aweme.common.model;

/**
 * A request from the Douyin app to this app.
 */
public abstract class BaseReq {
}
