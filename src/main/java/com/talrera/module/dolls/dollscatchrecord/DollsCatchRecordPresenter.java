/*
 * Connects the catch-record view to its model: requestCatchRecords passes the room id, page and
 * pageSize unchanged to mModule, queues the call through NetCallback and sends the result to
 * mView.
 */
package com.talrera.module.dolls.dollscatchrecord;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.DollsCatchRecordEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class DollsCatchRecordPresenter extends IDollsCatchRecordMVP.Presenter {

    /**
     * Nothing is requested here; records load only when requestCatchRecords is called.
     */
    @Override
    protected void initRequest() {

    }

    @Override
    public void requestCatchRecords(String roomId, int page, int pageSize) {
        // Code 200 with non-null data reaches the view as the list; other codes and null data as
        // a load failure.
        mModule.requestCatchRecords(roomId, page, pageSize).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsCatchRecordEntity>>() {

            @Override
            public void onResult(BaseEntity<DollsCatchRecordEntity> response, int code) {
                if (code == 200 && response.data != null) {
                    mView.showCatchRecordsList(response.data);
                } else {
                    mView.showLoadFail();
                }
            }
        }));
    }
}
