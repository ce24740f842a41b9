/*
 * Declares one Retrofit endpoint. commitFeedBack yields a GET Call to userController/feedback,
 * resolved against the base URL of whichever Retrofit instance creates this interface, with all
 * eleven arguments sent as URL-encoded query parameters.
 */
package com.talrera.module.myinfo.feedback;

import com.talrera.bean.BaseBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Sends the user's feedback with the device it came from.
 */
public interface IFeedBackModel {

    /**
     * The feedback text travels in the query string, not in a body, and Retrofit leaves out any
     * parameter passed as null.
     */
    @GET("userController/feedback")
    Call<BaseBean> commitFeedBack(@Query("userId") String userId,
                                  @Query("content") String content,
                                  @Query("phone") String phone,
                                  @Query("version") String version,
                                  @Query("platform") String platform,
                                  @Query("systemVersion") String systemVersion,
                                  @Query("model") String model,
                                  @Query("channel") String channel,
                                  @Query("timestamp") String timestamp,
                                  @Query("appname") String appname,
                                  @Query("romSize") String romSize);
}
