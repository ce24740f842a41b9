/*
 * Presenter for the play-record screen. Only requestGetGameRecord does anything. It passes the
 * model's response to the view: showGetGameRecord for HTTP 200 with data, and showLoadFail for any
 * other code or for empty data. The other two overrides are empty.
 */
package com.talrera.module.customerService;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.myinfo.userdolls.IUserDollsMVP;
import com.talrera.net.NetCallback;

public class DollsListPresenter extends IUserDollsMVP.Presenter {

    @Override
    public void requestUserDollsInfo(String sid,int page,int pageSize) {

    }

    @Override
    public void requestGetGameRecord(String sid) {
        mModule.requestGetGameRecord(sid).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsRecordEntity>>() {
            @Override
            public void onResult(BaseEntity<DollsRecordEntity> result, int code) {
                // Only the transport code is checked here; the body's own code field is not read.
                if (code == 200) {
                    if (result.data != null) {
                        mView.showGetGameRecord(result.data);
                    } else {
                        mView.showLoadFail();
                    }
                } else {
                    mView.showLoadFail();
                }
            }
        }));
    }

    @Override
    protected void initRequest() {

    }
}
