/*
 * Declares Retrofit GET endpoints for the personal center, the activity list, coupons, the fans
 * group, a return gift, main-screen activity windows and a home icon. Each method returns an
 * unexecuted Call; callers such as ActCenterActivity create the interface from a Retrofit
 * instance, which supplies the base URL, and then enqueue the call. Every argument becomes a query
 * parameter named by its annotation.
 */
package com.talrera.module.myinfo.act;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.bean.other.ActInfo;
import com.talrera.bean.other.CouponEntity;
import com.talrera.bean.other.FansGroupInfo;
import com.talrera.bean.other.MainActBaseInfo;
import com.talrera.bean.other.MyInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit turns each int into its decimal text and leaves out any query parameter whose value is
 * null, so a null session id sends the request without sessionId rather than failing locally.
 * Responses are parsed by whatever converter that Retrofit instance has registered.
 */
public interface IActCenterModel {

    /**
     * 获取个人中心数据
     */
    @GET("userController/myPersonalCenter")
    Call<MyInfo> getUserInfoData(@Query("sessionId") String sessionId);

    /**
     * 获取活动中心数据
     */
    @GET("activity/activity_list")
    Call<BaseEntity<List<ActInfo>>> getActData(@Query("sessionId") String sessionId,
                                               @Query("page") int page,
                                               @Query("pageSize") int pageSize,
                                               @Query("version") String version,
                                               @Query("os") String os,
                                               @Query("downfrom") String downFrom);


    /**
     * 获取优惠券数据
     */
    @GET("vip/user_coupon")
    Call<CouponEntity> getUserCouponData(@Query("sessionId") String sessionId,
                                         @Query("type") String type,
                                         @Query("page") int page,
                                         @Query("pageSize") int pageSize);


    /**
     * 粉丝群接口
     */
    @GET("sys/fans")
    Call<BaseEntity<FansGroupInfo>> getFansGroup(@Query("sessionId") String sessionId);

    /**
     * 回归礼包
     */
    @GET("task/regressionAward")
    Call<BaseEntity<String>> getRegressionAward(@Query("sessionId") String sessionId, @Query("welfareId") String welfareId);

    /**
     * 获取活动信息
     */
    @GET("activity/window_list")
    Call<BaseEntity<MainActBaseInfo>> getMainActData(@Query("sessionId") String sessionId,
                                                     @Query("version") String version,
                                                     @Query("os") String os,
                                                     @Query("downfrom") String down_from,
                                                     @Query("lastTime") String lastTime);

    /**
     * 常规活动/七天活动-获取图标
     */
    @GET("activity/homeTimeOutIcon")
    Call<BaseEntity<HomeTimeOutIconEntity>> getHomeTimeOutIcon(@Query("sessionId") String sessionId);
}
