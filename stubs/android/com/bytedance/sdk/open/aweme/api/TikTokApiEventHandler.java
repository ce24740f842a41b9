// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served by any registry): only the members this app calls.
package com.bytedance.sdk.open.aweme.api;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface TikTokApiEventHandler extends IApiEventHandler {
}
