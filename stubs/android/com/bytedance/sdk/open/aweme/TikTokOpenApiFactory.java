// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served by any registry): only the members this app calls.
package com.bytedance.sdk.open.aweme;

import android.app.Activity;

import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;

/**
 * Answers as when the Douyin app is absent: no intent comes from it.
 */
public class TikTokOpenApiFactory {

    public static TiktokOpenApi create(Activity activity, int targetApp) {
        return (intent, handler) -> false;
    }
}
