/*
 * A Retrofit GET to userController/modifyNick, with the session id and the new nick as query
 * parameters.
 */
package com.talrera.module.myinfo.personalinfo;

import com.talrera.bean.BaseBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Changes the user's nickname.
 */
public interface MyNickModel {

    @GET("userController/modifyNick")
    Call<BaseBean> modifyNick(@Query("sessionId") String sessionId, @Query("nick") String nick);
}
