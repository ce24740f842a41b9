/*
 * Groups the three sides of the user-dolls screen: a Presenter that takes the requests, a Retrofit
 * Model that declares the HTTP endpoints, and a View that receives the results. The Presenter's
 * two abstract requests match the first two Model calls, and the View has one display method for
 * each result plus a load-failure hook.
 */
package com.talrera.module.myinfo.userdolls;

import com.talrera.bean.AppealRecordEntity;
import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.bean.other.UserDollsEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IUserDollsMVP {

    /**
     * BasePresenter is typed on this interface's Model and View, so subclasses work with these
     * exact contracts.
     */
    abstract class Presenter extends BasePresenter<Model, View>{
        /**
         * start and pageSize are passed through unchanged as the start and pageSize query values
         * of the Model call.
         */
        public abstract void requestUserDollsInfo(String user, int start, int pageSize);

        public abstract void requestGetGameRecord(String userId);
    }

    interface Model {

        /**
         * The paths are relative, so Retrofit resolves them against the base URL of the instance
         * that creates this Model.
         */
        @GET("roomController/userdolls")
        Call<BaseEntity<UserDollsEntity>> requestUserDollsInfo(@Query("userid") String user,
                                                               @Query("start") int start,
                                                               @Query("pageSize") int pageSize);

        /**
         * The parameter is named userId, but it is sent under the query key sessionId.
         */
        @GET("userController/getGameRecord")
        Call<BaseEntity<DollsRecordEntity>> requestGetGameRecord(@Query("sessionId") String userId);

        /**
         * The Presenter has no matching request for this call, and the View has no display method
         * for its result.
         */
        @GET("userController/getFeedbackList")
        Call<BaseEntity<AppealRecordEntity>> getFeedbackList(@Query("sessionId") String sessionId,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);
    }

    /**
     * showLoadFail is the only failure hook, and it carries no detail about the cause.
     */
    interface View extends BaseView{
        void showLoadFail();
        void showUserDollsInfo(UserDollsEntity userDolls);
        void showGetGameRecord(DollsRecordEntity dollsRecordEntity);
    }


}
