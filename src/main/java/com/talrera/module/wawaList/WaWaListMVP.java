/*
 * Declares the list screen's contract in three parts. Model is a Retrofit interface whose two GET
 * calls fetch a page of rooms and send a reservation. View receives those results. Presenter is an
 * abstract BasePresenter over that Model and View that subclasses must implement.
 */
package com.talrera.module.wawaList;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.other.WaWaListBaseData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WaWaListMVP {
    interface Model{
        @GET("roomController/dollRoomList")
        Call<BaseEntity<WaWaListBaseData>> getWaWaData(@Query("sessionId") String sessionId, @Query("start") int start, @Query("pageSize") int pageSize, @Query("dollId") String dollId);
        @GET("roomController/reserve")
        Call<ReserveBaseInfo> getReserveData(@Query("sessionId") String sessionId, @Query("roomId") String roomId, @Query("isReserve") String isReserve, @Query("isFree") String isFree, @Query("dollId") String dollId);

    }
    interface View extends BaseView {
        void showWaWaData(BaseEntity<WaWaListBaseData> data);
        /**
         * type is handed back so the view can tell which request this result answers.
         */
        void showReserveResult(ReserveBaseInfo result, int type);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        //娃娃列表(type  2：免费   3:一元)
        public abstract void getWaWaData(String sceneId, int type, int star, String dollId);

        //发送预约请求(isFree 是否是免费预约   1：免费   0:钻石)
        public abstract void getReserveData(String roomId, String machineId, String sessionId, int type, String dollId, int isFree);
    }
}
