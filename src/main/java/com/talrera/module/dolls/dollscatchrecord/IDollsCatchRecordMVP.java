/*
 * Declares the parts of a model-view-presenter screen for a room's catch records. A Retrofit Model
 * fetches one page of records, a View shows that page or a failure, and a Presenter type joins the
 * two through BasePresenter.
 */
package com.talrera.module.dolls.dollscatchrecord;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.DollsCatchRecordEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Who caught the doll of a room, one page at a time.
 */
public interface IDollsCatchRecordMVP {

    /**
     * Retrofit builds the request as GET roomController/catchRecords, with roomId, page and
     * pageSize as query parameters.
     */
    interface Model {
        /**
         * 抓中记录
         */
        @GET("roomController/catchRecords")
        Call<BaseEntity<DollsCatchRecordEntity>> requestCatchRecords(@Query("roomId") String roomId,
                                                                     @Query("page") int page,
                                                                     @Query("pageSize") int pageSize);
    }

    interface View extends BaseView {
        void showCatchRecordsList(DollsCatchRecordEntity catchRecords);

        void showLoadFail();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void requestCatchRecords(String roomId, int page, int pageSize);
    }
}
