/*
 * Declares a Retrofit service whose four methods each send an HTTP GET to a path relative to the
 * client's base URL, with their arguments as query parameters. Each returns an unexecuted Call,
 * and nothing is sent until the caller runs execute or enqueue.
 */
package com.talrera.module.main;

import com.google.gson.JsonObject;
import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IWelcomeModel {

    /**
     * The response body stays a raw JsonObject, so callers read its fields themselves.
     */
    @GET("ThemeController/theme")
    Call<JsonObject> requestTheme(@Query("platform") String platform);

    @GET("ThemeController/coverList")
    Call<JsonObject> requestWelcomeAD(@Query("platform") String platform, @Query("version") String version);

    @GET("client/activateuser/index")
    Call<BaseBean> activateUser(@Query("os") String os, @Query("imei") String imei, @Query("version") String version
            , @Query("downfrom") String downfrom, @Query("key") String key, @Query("sign") String sign, @Query("appname") String appName);

    /**
     * Retrofit leaves out any query parameter whose argument is null, so callers can pass null for
     * the ones an order does not use.
     */
    @GET("pay/index")
    Call<BaseData> payIndex(@Query("chargeType") String chargeType, @Query("platform") String platform
            , @Query("appname") String appname, @Query("productId") String productId, @Query("productType") String productType
            , @Query("couponId") String couponId, @Query("username") String username, @Query("banner_id") String banner_id
            , @Query("seckill_id") String seckill_id, @Query("site") String site, @Query("otherPayName") String otherPayName
            , @Query("machineId") String machineId, @Query("sessionId") String sessionId, @Query("addressId") String addressId
            , @Query("comment") String comment, @Query("orderIds") String orderIds, @Query("activityOrderIdList") String activityOrderIdList);
}
