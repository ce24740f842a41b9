/*
 * Defines the ranking screen's MVP contract. Model is a Retrofit service that fetches one page of
 * the ranking, View shows the result or a failure, and Presenter ties the two together by page and
 * page size.
 */
package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.DollsRankingListEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The players who caught the most dolls, one page at a time.
 */
public interface IDollsRankingListMVP {

    /**
     * Retrofit builds this from the annotations, and the page and pageSize values go out as query
     * parameters.
     */
    interface Model {
        /**
         * 抓娃娃排行
         */
        @GET("rank/dollsRankingList")
        Call<BaseEntity<DollsRankingListEntity>> requestDollsRankingList(@Query("page") int page,
                                                                         @Query("pageSize") int pageSize);
    }

    interface View extends BaseView {
        void showRankingList(DollsRankingListEntity entity);

        /**
         * Called when the ranking could not be loaded, so the view can show an error state.
         */
        void showLoadFail();
    }

    /**
     * A presenter has to implement the request and pass its outcome to showRankingList or
     * showLoadFail.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void requestDollsRankingList(int page, int pageSize);
    }
}
