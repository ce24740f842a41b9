/*
 * Handles the intent the TikTok open SDK sends back: onCreate passes it to handleIntent, which
 * calls onErrorIntent or onResp here. An error shows a failure toast and closes the activity; a
 * response closes it only when its type is 4.
 */
package com.talrera.ddleyuan.tiktokapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.api.TikTokApiEventHandler;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.talrera.util.ToastUtil;

public class TikTokEntryActivity extends Activity implements TikTokApiEventHandler{
    TiktokOpenApi tiktokApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is built on every launch and used once, straight away, to dispatch the
        // launching intent.
        tiktokApi=TikTokOpenApiFactory.create(TikTokEntryActivity.this,1);
        tiktokApi.handleIntent(getIntent(),this);
    }


    @Override
    public void onErrorIntent(Intent intent) {
        ToastUtil.showToast(this,"分享失败");
        finish();
    }
    @Override
    public void onResp(BaseResp baseResp) {
        // type 4: response to a share request
        if(baseResp.getType() == 4){
            Share.Response  resp = (Share.Response)baseResp;
            // Responses of any other type leave the activity open.
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
