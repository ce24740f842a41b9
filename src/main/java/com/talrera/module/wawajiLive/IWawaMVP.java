/*
 * Declares the doll-machine live-room contract. Model is a Retrofit interface of GET calls for
 * audience, entering and leaving a room, starting a game, reserving and ranking, refusing or
 * keeping a game, gifts, message templates, sharing, paid messages and forbidding a user. View
 * receives results for the room flows, each tagged with an int type. Presenter is an abstract
 * BasePresenter over the two with one method per room action.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.Data;
import com.talrera.bean.GiftEntity;
import com.talrera.bean.TemplateEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.FlowInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IWawaMVP {
    interface Model {
        @GET("roomController/audienceList")
        Call<BaseEntity<AudienceBaseInfo>> getAudienceList(@Query("roomId") String roomId);

        @GET("roomController/outRoom")
        Call<BaseBean> outRoom(@Query("sessionId") String sessionId, @Query("roomId") String roomId);

        @GET("roomController/enterRoom")
        Call<BaseEntity<EnterRoomBaseInfo>> enterRoom(@Query("sessionId") String sessionId, @Query("roomId") String roomId, @Query("version") String Version, @Query("dollId") String dollId);

        //开始游戏
        @GET("game/start")
        Call<BaseEntity<FlowInfo>> startGame(@Query("sessionId") String sessionId, @Query("machineId") String machineId);

        //预约
        @GET("roomController/reserve")
        Call<ReserveBaseInfo> getReserveData(@Query("sessionId") String sessionId, @Query("roomId") String roomId, @Query("isReserve") String isReserve, @Query("dollId") String dollId);

        @GET("userController/reserveRank")
        Call<BaseEntity<YuyueInfo>> getRankPeople(@Query("sessionId") String sessionId, @Query("roomId") String roomId);

        @GET("game/refuse")
        Call<BaseEntity<GiveUpKeepEntity>> refuseGame(@Query("sessionId") String sessionId, @Query("roomId") String roomId);

        @GET("game/giveupKeep")
        Call<BaseEntity<GiveUpKeepEntity>> giveUpKeep(@Query("sessionId") String sessionId, @Query("machineId") String machineId, @Query("dollId") String dollId);

        //送礼物
        @GET("roomController/sendGifts")
        Call<BaseEntity<Data>> sendGifts(@Query("sessionId") String sessionId, @Query("giftId") String giftId, @Query("num") int num, @Query("anchorId") int anchorId, @Query("roomId") String roomId);

        @GET("roomController/giftList")
        Call<BaseEntity<GiftEntity>> requestGiftList(@Query("sessionId") String sessionId);

        //获取消息模板
        @GET("message/messageTemplate")
        Call<BaseEntity<TemplateEntity>> requestMessageTemplate(@Query("sessionId") String sessionId);

        //主播分享房间
        @GET("roomController/anchorRoomShare")
        Call<BaseEntity> requestAnchorRoomShare(@Query("sessionId") String sessionId, @Query("roomId") String roomId, @Query("shareType") String shareType);

        //发送消息
        @GET("message/sendMessagePayMoney")
        Call<BaseEntity<String>> requestSendMessage(@Query("sessionId") String sessionId, @Query("roomId") String roomId, @Query("body") String body, @Query("type") int type);

        //禁止房间用户(玩家可用）
        @GET("roomController/playerForbiddenRoomUser")
        Call<BaseEntity<String>> playerForbiddenRoomUser(@Query("sessionId") String sessionId, @Query("roomId") String roomId, @Query("forbiddenUserId") String forbiddenUserId);

    }

    /**
     * Each callback takes an int type, which lets one view tell apart results of the same call
     * made for different purposes.
     */
    interface View extends BaseView {
        //获取观众列表集合
        void showAudienceList(BaseEntity<AudienceBaseInfo> info, int type);

        //进入房间数据
        void showEnterRoom(BaseEntity<EnterRoomBaseInfo> info, int type);

        //返回玩法流程
        void showStartGame(BaseEntity<FlowInfo> info, int type);

        //显示预约成功界面
        void showReserveResult(ReserveBaseInfo result, int type);

        //控制保/放弃抓取  (跳转结果界面)
        void handleComeAgain(BaseEntity<GiveUpKeepEntity> info, int type);

        //显示预约排名
        void showRankInfo(BaseEntity<YuyueInfo> info, int type);
    }

    /**
     * Presenter methods take a sceneId first, where the Model calls take sessionId. giveUpKeep
     * takes an int flowId, while Model.giveUpKeep takes a String dollId, so implementations map
     * the arguments.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getAudienceList(String roomId);//获取观众列表集合

        public abstract void outRoom(String sceneId, String roomId);//退出房间

        public abstract void enterRoom(String sceneId, String roomId, int type);//进入房间

        public abstract void startGame(String sceneId, String roomId);//开始玩法

        public abstract void getReserveData(String sceneId, String roomId, String dollId, int type);//预约

        public abstract void getRankPeople(String sceneId, String roomId);//获取预约排名

        public abstract void refuseGame(String sceneId, String roomId);//放弃游戏

        public abstract void giveUpKeep(String sceneId, String machineId, int flowId);//放弃或保留
    }
}
