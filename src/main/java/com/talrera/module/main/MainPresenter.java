/*
 * Loads home-screen data for the view: each method enqueues one call and passes the parsed result
 * and fail code straight to the matching show method on mView. Most calls go through mModule, but
 * getActivitySignData builds its own Model from App.gamehallRetrofit. Methods reading
 * App.myAccount.data.sid need a logged-in account, which LoginActivity sets on success.
 */
package com.talrera.module.main;

import android.util.Log;

import com.talrera.bean.ActivitySignEntity;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.main.BannerBaseInfo;
import com.talrera.bean.main.IconEntity;
import com.talrera.bean.main.LoginSignBaseInfo;
import com.talrera.bean.main.MainBaseDolls;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseDateCallBack;
import com.talrera.net.NetCallback;
import com.talrera.net.NetDateCallback;

import java.util.Date;

/**
 * 主界面
 */

public class MainPresenter extends IMainMVP.Presenter {
    /**
     * Left empty, so nothing is requested until one of the methods below is called.
     */
    @Override
    protected void initRequest() {

    }

    @Override
    public void getLoginSignInfo(String usId, final String token) {
        mModule.getLoginSignInfo(usId, token).enqueue(new NetCallback<>(new BaseCallBack<LoginSignBaseInfo>() {

            @Override
            public void onResult(LoginSignBaseInfo loginSignBaseInfo, int failCode) {
                mView.showLoginSignInfo(loginSignBaseInfo, failCode);
            }
        }));
    }

    @Override
    public void getActivitySignData() {
        // Built from the game-hall Retrofit instance instead of mModule, so this request goes to
        // that client's base URL.
        App.gamehallRetrofit.create(IMainMVP.Model.class).getActivitySignData(App.myAccount.data.sid).
                enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<ActivitySignEntity>>() {
            @Override
            public void onResult(BaseEntity<ActivitySignEntity> activitySignEntityBaseEntity, int failCode) {
                mView.showActivitySignData(activitySignEntityBaseEntity, failCode);

            }
        }));
    }


    @Override
    public void getWaWaData(String categoryId, int page, int pageSize, String sort) {
        // App.curVersion is added to the caller's category, page, page size and sort.
        mModule.getWaWaData(categoryId, page, pageSize, sort, App.curVersion).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<MainBaseDolls>>() {
            @Override
            public void onResult(BaseEntity<MainBaseDolls> mainBaseDollsBaseEntity, int failCode) {
                mView.showWaWaData(mainBaseDollsBaseEntity, failCode);
            }
        }));
    }

    @Override
    public void getBanner() {
        // The channel is the R.string.jc resource, except in plugin mode, where the fixed
        // "duimian" replaces it.
        String mCompileChannel = App.mContext.getString(R.string.jc);
        if (AppConfig.isPlugin) {
            mCompileChannel = "duimian";
        }
        // NetDateCallback also supplies a Date, passed to showBanner with the result.
        mModule.getBanner(App.myAccount.data.sid, mCompileChannel).enqueue(new NetDateCallback<>(new BaseDateCallBack<BaseEntity<BannerBaseInfo>>() {
            @Override
            public void onResult(BaseEntity<BannerBaseInfo> bannerBaseInfoBaseEntity, int failCode, Date date) {
                mView.showBanner(bannerBaseInfoBaseEntity, failCode, date);
            }
        }));
    }

    @Override
    public void getHomeIcon() {
        mModule.getHomeIcon(App.myAccount.data.sid).enqueue(new NetCallback<>(new BaseCallBack<IconEntity>() {
            @Override
            public void onResult(IconEntity iconEntity, int failCode) {
                mView.showIcon(iconEntity, failCode);
                Log.i("TAG_onResult", iconEntity.toString());
            }
        }));
    }

    @Override
    public void signReward(String activityId, String activityCode) {
        // The third argument is the fixed value "2"; both activity values pass through unchanged.
        mModule.signReward(activityId, activityCode, "2").enqueue(new NetCallback<>(new BaseCallBack<LoginSignBaseInfo>() {
            @Override
            public void onResult(LoginSignBaseInfo signReward, int failCode) {
                mView.showSignReward(signReward, failCode);
            }
        }));
    }

    @Override
    public void getWaWaType() {
        mModule.getWaWaType(App.myAccount.data.sid).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollTypeInfo>>() {
            @Override
            public void onResult(BaseEntity<DollTypeInfo> dollTypeInfoBaseEntity, int failCode) {
                mView.showWaWaType(dollTypeInfoBaseEntity, failCode);
            }
        }));
    }
}
