/*
 * Fetches one doll's details and passes the data to the view only when the reply has code 200 and
 * a body.
 */
package com.talrera.module.dolls.dollsdetails;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class DollsDetailsPresenter extends IDollsDetailsMVP.Presenter {

    @Override
    protected void initRequest() {

    }

    @Override
    public void requestDollsDetails(String dollId) {
        // enqueue runs the request asynchronously, and the result comes back through the
        // NetCallback wrapper.
        mModule.requestDollsDetails(dollId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsDetailsEntity>>() {
            @Override
            public void onResult(BaseEntity<DollsDetailsEntity> response, int code) {
                // Any other code, or a null response, is dropped without telling the view.
                // response.data may still be null, and showDollsDetails checks for that.
                if (code != 200) return;
                if (response == null) return;

                mView.showDollsDetails(response.data);
            }
        }));
    }
}
