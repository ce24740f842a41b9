/*
 * Turns each room action into an asynchronous call on the model and hands the parsed response,
 * with its code, to the matching view method. Most calls go through mModule. giveUpKeep instead
 * builds the model from App.noRetryRetrofit. giveUpKeep and refuseGame both report to
 * handleComeAgain. outRoom ignores its result, so it has no view callback.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.FlowInfo;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class WawaPresenter extends IWawaMVP.Presenter {

    @Override
    protected void initRequest() {

    }

    @Override
    public void enterRoom(String roomId, String userId, int type) {
        //观众进入房间
        mModule.enterRoom(roomId, userId, App.curVersion, type + "").enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<EnterRoomBaseInfo>>() {
            @Override
            public void onResult(BaseEntity<EnterRoomBaseInfo> response, int code) {

                mView.showEnterRoom(response, code);
            }
        }));
    }

    @Override
    public void getAudienceList(String roomId) {
//        查询房间用户列表(用户名和头像)
        mModule.getAudienceList(roomId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<AudienceBaseInfo>>() {
            @Override
            public void onResult(BaseEntity<AudienceBaseInfo> response, int code) {
                mView.showAudienceList(response, code);
            }
        }));
    }

    @Override
    public void getRankPeople(String roomId, String userId) {
        //        请求预约排行榜
        mModule.getRankPeople(roomId, userId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<YuyueInfo>>() {
            @Override
            public void onResult(BaseEntity<YuyueInfo> response, int code) {
                mView.showRankInfo(response, code);
            }
        }));
    }

    @Override
    public void getReserveData(String roomId, String userId, String dollId, int type) {
        // Unlike the other calls, the response type here is ReserveBaseInfo itself, not wrapped in
        // BaseEntity.
        mModule.getReserveData(roomId, userId, dollId, type + "").enqueue(new NetCallback<>(new BaseCallBack<ReserveBaseInfo>() {
            @Override
            public void onResult(ReserveBaseInfo response, int code) {
                mView.showReserveResult(response, code);
            }
        }));
    }

    @Override
    public void giveUpKeep(String roomId, String userId, int type) {
        // Creates a fresh model proxy from the no-retry Retrofit instance on each call instead of
        // using mModule.
        App.noRetryRetrofit.create(IWawaMVP.Model.class).giveUpKeep(roomId, userId, type + "").enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onResult(BaseEntity<GiveUpKeepEntity> response, int code) {
                mView.handleComeAgain(response, code);
            }
        }));
    }

    @Override
    public void outRoom(String roomId, String userId) {
        mModule.outRoom(roomId, userId).enqueue(new NetCallback<>(new BaseCallBack<BaseBean>() {
            @Override
            public void onResult(BaseBean response, int code) {

            }
        }));
    }

    @Override
    public void refuseGame(String roomId, String userId) {
        // Shares handleComeAgain with giveUpKeep, so the view can only tell the two replies apart
        // by their contents.
        mModule.refuseGame(roomId, userId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onResult(BaseEntity<GiveUpKeepEntity> response, int code) {
                mView.handleComeAgain(response, code);
            }
        }));
    }

    @Override
    public void startGame(String roomId, String userId) {
        //开始游戏
        mModule.startGame(roomId, userId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<FlowInfo>>() {
            @Override
            public void onResult(BaseEntity<FlowInfo> response, int code) {
                mView.showStartGame(response, code);
            }
        }));
    }
}
