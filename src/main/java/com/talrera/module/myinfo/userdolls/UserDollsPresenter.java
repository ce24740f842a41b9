/*
 * Passes the fragment's page requests to the model and reports each result back through
 * showUserDollsInfo or showLoadFail. mModule and mView come from the base presenter.
 */
package com.talrera.module.myinfo.userdolls;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class UserDollsPresenter extends IUserDollsMVP.Presenter {

    @Override
    protected void initRequest() {

    }

    @Override
    public void requestUserDollsInfo(String userId, int page, int pageSize) {
        // The call is queued and runs asynchronously. The answer comes later through the callback,
        // with the response body and status code.
        mModule.requestUserDollsInfo(userId, page, pageSize).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<UserDollsEntity>>() {
            @Override
            public void onResult(BaseEntity<UserDollsEntity> data, int status) {
                // Status 200 with non-null data reaches the view. A 200 with null data is
                // reported as a load failure, so the refresh spinner stops.
                if (status == 200) {
                    if (data.data != null) {
                        mView.showUserDollsInfo(data.data);
                    } else {
                        mView.showLoadFail();
                    }
                } else {
                    // Any status other than 200 lets the view undo its page or refresh state.
                    mView.showLoadFail();
                }
            }
        }));
    }

    @Override
    public void requestGetGameRecord(String user_id) {
    }


}
