// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served by any registry): only the members this app calls.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface DouYinOpenApi {
    /** Hands an intent from the Douyin app to handler; false when it is not such an intent. */
    boolean handleIntent(Intent intent, IApiEventHandler handler);

    boolean isAppInstalled();
}
