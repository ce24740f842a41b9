/*
 * Defines the main screen's contract in one place: Retrofit GET endpoints, the View callbacks that
 * show results, and the abstract Presenter that connects them. A Presenter built on
 * BasePresenter<Model, View> is expected to call a Model method, run the returned Call, and pass
 * the body to the matching View method together with an int tag. The View methods mirror the
 * Model's return types, so changing an endpoint's response type means changing its callback as
 * well.
 */
package com.talrera.module.main;

import com.talrera.bean.ActivitySignEntity;
import com.talrera.bean.ActivitySignRewardEntity;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.MarketInfo;
import com.talrera.bean.SensitiveWorldBean;
import com.talrera.bean.main.BannerBaseInfo;
import com.talrera.bean.main.IconEntity;
import com.talrera.bean.main.LoginSignBaseInfo;
import com.talrera.bean.main.MainBaseDolls;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import java.util.Date;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IMainMVP {

    /**
     * Retrofit builds an implementation of this interface; each method returns an unexecuted Call,
     * and nothing is sent until the caller runs execute or enqueue. Retrofit leaves out query
     * parameters whose value is null, and the paths are relative to the base URL the Retrofit
     * instance was created with.
     */
    interface Model {

        // 首页icon
        @GET("userController/home_icon")
        Call<IconEntity> getHomeIcon(@Query("sessionId") String id);

        // 首页轮播
        @GET("userController/userbanner")
        Call<BaseEntity<BannerBaseInfo>> getBanner(@Query("sessionId") String id, @Query("appname") String appname);

        // 获取娃娃数据
        @GET("roomController/dollList")
        Call<BaseEntity<MainBaseDolls>> getWaWaData(@Query("sessionId") String id, @Query("start") int
                start, @Query("pageSize") int pageSize, @Query("dollType") String dollType, @Query("version") String version);

        // 获取全部的娃娃机类型
        @GET("roomController/dollTypeConf")
        Call<BaseEntity<DollTypeInfo>> getWaWaType(@Query("sessionId") String id);

        // 请求进度
        @GET("activity/activitySign")
        Call<BaseEntity<ActivitySignEntity>> getActivitySignData(@Query("sessionId") String id);

        // 领取签到奖励
        @GET("activity/activitySignReward")
        Call<BaseEntity<ActivitySignRewardEntity>> getActivitySignReward(@Query("sessionId") String sessionId, @Query
                ("signId") String signId);

        // 查询一下版本下的敏感词
        @GET("sys/sensitiveWord")
        Call<SensitiveWorldBean> getSensitiveWorld(@Query("version") String version);

        // 获取和签到信息
        @GET("userController/loginsign")
        Call<LoginSignBaseInfo> getLoginSignInfo(@Query("sessionId") String sessionId, @Query("uuid") String uuid);

        // 签到
        @GET("userController/signreward")
        Call<LoginSignBaseInfo> signReward(@Query("sessionId") String id, @Query("uuid") String uuid, @Query
                ("signVer") String signVer);

        /**
         * Unlike most endpoints here it sends no sessionId, only a version and platform string.
         */
        @GET("login/marketIcon")
        Call<BaseEntity<MarketInfo>> getMarketIcon(@Query("version") String version, @Query("platform") String platform);

    }

    /**
     * Extends BaseView, so the screen must implement the shared base callbacks as well as these;
     * the tag argument lets one callback receive results from more than one request.
     */
    interface View extends BaseView {
        // 刷新图标
        void showIcon(IconEntity iconEntity, int tag);

        // 刷新轮播
        void showBanner(BaseEntity<BannerBaseInfo> results, int tag, Date date);

        // 刷新娃娃数据
        void showWaWaData(BaseEntity<MainBaseDolls> results, int tag);

        // 全部娃娃机类型数据
        void showWaWaType(BaseEntity<DollTypeInfo> results, int tag);

        // 首页签到进度信息
        void showActivitySignData(BaseEntity<ActivitySignEntity> activitySignEntityBaseEntity, int tag);

        /**
         * Receives the same LoginSignBaseInfo type that showSignReward gets, because both the
         * loginsign and signreward endpoints return it.
         */
        void showLoginSignInfo(LoginSignBaseInfo results, int tag);

        /**
         * Gets the response of Model.signReward, whose extra signVer parameter the Presenter
         * signature below does not take, so an implementation has to supply that value itself.
         */
        void showSignReward(LoginSignBaseInfo results, int tag);
    }

    /**
     * Abstract, with BasePresenter typed on this file's Model and View; not every Model endpoint
     * has a Presenter method here, for example the sensitive-word and market-icon calls.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getHomeIcon();

        public abstract void getBanner();

        /**
         * Takes four values while Model.getWaWaData takes five (sessionId, start, pageSize,
         * dollType, version), so an implementation maps these arguments onto those query
         * parameters.
         */
        public abstract void getWaWaData(String dollType, int pageIndex, int pageSize, String key);

        public abstract void getWaWaType();

        public abstract void getActivitySignData();

        public abstract void getLoginSignInfo(String sessionId, String uuid);

        public abstract void signReward(String sessionId, String uuid);
    }

}
