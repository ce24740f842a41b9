/*
 * Runs the two network calls for the invitation screen through the model and passes the replies to
 * the view. Each callback first calls hideLoading, then returns without further calls when the
 * reply is null or not accepted. inputInvitationCode forwards the whole reply plus its data to
 * handleResult, while queryInvitaion forwards only the invitation flag to handleAlreadyInput.
 */
package com.talrera.module.invitationcode.inputinvitationcode;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.CompanyEntity;
import com.talrera.bean.other.InvitationEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class InputInvitationCodePresenter extends IInputInvitationCodeMVP.Presenter{

    @Override
    public void inputInvitationCode(String sid, String invitationCode) {
        mModule.inputInvitationCode(sid,invitationCode).enqueue(new NetCallback<BaseEntity<CompanyEntity>>(new BaseCallBack<BaseEntity<CompanyEntity>>() {
            @Override
            public void onResult(BaseEntity<CompanyEntity> result, int reqId) {
                mView.hideLoading();
                // Only a reqId of 200 reaches handleResult, which then branches on result.code
                // itself.
                if (result == null || reqId != 200) {
                    return;
                }else {
                    mView.handleResult(result,result.data);
                }
            }
        }));
    }

    @Override
    public void queryInvitaion(String sid) {

        mModule.queryInvitation(sid).enqueue(new NetCallback<BaseEntity<InvitationEntity>>(new BaseCallBack<BaseEntity<InvitationEntity>>() {
            @Override
            public void onResult(BaseEntity<InvitationEntity> result, int reqId) {
                mView.hideLoading();
                // A null reply or any code other than 200 makes no call to handleAlreadyInput.
                if (result == null || result.code != 200) {
                    return;
                }else {
                    boolean invitation=result.data.invitation;
                    mView.handleAlreadyInput(invitation);
                }
            }
        }));
    }

    @Override
    protected void initRequest() {

    }
}
