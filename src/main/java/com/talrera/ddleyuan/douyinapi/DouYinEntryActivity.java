/*
 * Receives the result of a share to Douyin: onCreate creates the Douyin open API and passes it the
 * launching intent, with this activity as handler, so the SDK calls back onErrorIntent, onReq or
 * onResp. onErrorIntent always shows a failure toast and closes. onResp picks its toast from the
 * share error code and closes only for type 4, and onReq does nothing.
 */
package com.talrera.ddleyuan.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.talrera.service.LogService;
import com.talrera.util.ToastUtil;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    DouYinOpenApi openApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openApi = DouYinOpenApiFactory.create(this);
        openApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onErrorIntent(Intent intent) {
        ToastUtil.show("分享失败");
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Type 4 is the only type read and the only one cast to Share.Response; any other type
        // leaves the activity open.
        if (baseResp.getType() == 4) {
            Share.Response r = (Share.Response) baseResp;

            LogService.writeLogx("分享失败,"
                    + "errorCode: " + r.errorCode
                    + "subcode" + r.subErrorCode + " Error Msg : " + r.errorMsg
            );
            // 0 shows the success toast and -2 the cancel toast. Any other code, for example -1,
            // falls through to the failure toast.
            switch (r.errorCode) {
                case 0:
                    ToastUtil.show("分享成功");

                    break;

                case -2:
                    ToastUtil.show("取消分享");
                    break;

                default:
                    ToastUtil.show("分享失败");


            }
            finish();
        }
    }
}
