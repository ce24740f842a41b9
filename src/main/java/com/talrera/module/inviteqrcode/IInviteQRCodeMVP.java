package com.talrera.module.inviteqrcode;

import com.talrera.bean.SharedBean;
import com.talrera.bean.other.QRCodeBaseInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The user's invitation code and picture, and the share report that may pay a reward.
 */
public interface IInviteQRCodeMVP {

    interface Model {
        /**
         * 获取邀请码跟二维码
         */
        @GET("invitation/qrcode")
        Call<QRCodeBaseInfo> getQRCode(@Query("sessionId") String sessionId,
                                       @Query("appname") String appname,
                                       @Query("platform") String platform);

        /**
         * 分享成功后通知服务器
         */
        @GET("share/notifyShared")
        Call<SharedBean> notifyServerShared(@QueryMap Map<String, Object> params);
    }
}
