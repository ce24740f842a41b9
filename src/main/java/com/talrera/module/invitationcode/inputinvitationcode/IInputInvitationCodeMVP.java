/*
 * Declares the contract for entering a friend's invitation code. Model is a Retrofit service with
 * two GET calls, and each sends the session id as the sessionId query parameter. View receives the
 * outcomes, and Presenter is tied to both through BasePresenter with one abstract operation per
 * server call.
 */
package com.talrera.module.invitationcode.inputinvitationcode;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.CompanyEntity;
import com.talrera.bean.other.InvitationEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Entering the invitation code of the one who invited this user, and asking whether one was
 * entered already.
 */
public interface IInputInvitationCodeMVP {

    /**
     * Retrofit builds the implementation from these annotations; each method returns an unstarted
     * Call, so nothing reaches the server until the Call is executed or enqueued.
     */
    interface Model {
        /**
         * 填写邀请码
         */
        @GET("invitation/inputCode")
        Call<BaseEntity<CompanyEntity>> inputInvitationCode(@Query("sessionId") String sessionId,
                                                            @Query("invitationCode") String invitationCode);

        /**
         * 是否已填写邀请码
         */
        @GET("invitation/query")
        Call<BaseEntity<InvitationEntity>> queryInvitation(@Query("sessionId") String sessionId);
    }

    interface View extends BaseView {
        void hideLoading();

        void handleResult(BaseEntity<CompanyEntity> result, CompanyEntity entity);

        void handleAlreadyInput(boolean invitation);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void inputInvitationCode(String sid, String invitationCode);

        public abstract void queryInvitaion(String sid);
    }
}
