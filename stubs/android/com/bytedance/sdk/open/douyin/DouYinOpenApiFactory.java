// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served by any registry): only the members this app calls.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

/**
 * Answers as when the Douyin app is absent: it is not installed and no intent comes from it.
 */
public class DouYinOpenApiFactory {

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler handler) {
                return false;
            }

            @Override
            public boolean isAppInstalled() {
                return false;
            }
        };
    }
}
