/*
 * Declares a model-view-presenter set for one doll's details. The Retrofit Model fetches them by
 * dollId, the Presenter asks for them, and the View shows the returned entity.
 */
package com.talrera.module.dolls.dollsdetails;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The details of one doll.
 */
public interface IDollsDetailsMVP {

    /**
     * The request is GET roomController/dollDetails, with dollId as its only query parameter.
     */
    interface Model {
        /**
         * 娃娃详情
         */
        @GET("roomController/dollDetails")
        Call<BaseEntity<DollsDetailsEntity>> requestDollsDetails(@Query("dollId") String dollId);
    }

    interface View extends BaseView {
        void showDollsDetails(DollsDetailsEntity entity);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void requestDollsDetails(String dollId);
    }
}
