/*
 * Declares the Retrofit endpoints for login, SMS code and logout, resolved against the base URL of
 * whichever Retrofit instance creates the interface; LoginActivity creates it from App.retrofit.
 * Each argument is sent as a URL query parameter.
 */
package com.talrera.module.main;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.Data;
import com.talrera.bean.account.Account;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LoginModel {


    @GET("login/login")
    Call<Account> login(@Query("phone") String phone,
                        @Query("imei") String imei,
                        @Query("model") String model,
                        @Query("push_token") String push,
                        @Query("token") String token,
                        @Query("os") String os,
                        @Query("downfrom") String packageId,
                        @Query("third_token") String discode,
                        @Query("third_type") String tag,
                        @Query("third_nick") String zhifubao,
                        @Query("verifycode") String mobile,
                        @Query("third_avatar") String appcode,
                        @Query("duimianId") String zhifubaoName,
                        @Query("appname") String myqrcode,
                        @Query("version") String version,
                        @Query("mac") String mac,
                        @Query("sex") String sex,
                        @Query("country") String country,
                        @Query("province") String province,
                        @Query("city") String city,
                        @Query("access_token") String access_token,
                        @Query("openid") String openid,
                        @Query("channelName") String channelName,
                        @Query("channelToken") String channelToken,
                        @Query("idfa") String oaid);


    /**
     * Same login/login path with caller-built keys, parsed as BaseEntity<Data> rather than
     * Account.
     */
    @GET("login/login")
    Call<BaseEntity<Data>> login(@QueryMap HashMap<String, String> map);

    /**
     * Both remaining calls parse a String payload wrapped in BaseEntity.
     */
    @GET("sys/sendSmsCode")
    Call<BaseEntity<String>> code(@Query("phone") String phone, @Query("type") String type, @Query("mac") String mac, @Query("version") String version);

    @GET("sys/outLogin")
    Call<BaseEntity<String>> outLogin(@Query("username") String username, @Query("imei") String imei);
}
