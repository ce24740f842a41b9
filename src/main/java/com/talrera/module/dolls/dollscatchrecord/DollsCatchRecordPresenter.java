package com.talrera.module.dolls.dollscatchrecord;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.DollsCatchRecordEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class DollsCatchRecordPresenter extends IDollsCatchRecordMVP.Presenter {

    @Override
    protected void initRequest() {

    }

    @Override
    public void requestCatchRecords(String roomId, int page, int pageSize) {
        // Only code 200 with non-null data reaches the view. Other codes and null data call
        // nothing on the view.
        mModule.requestCatchRecords(roomId, page, pageSize).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsCatchRecordEntity>>() {

            @Override
            public void onResult(BaseEntity<DollsCatchRecordEntity> response, int code) {
                if (code == 200 && response.data != null) {
                    mView.showCatchRecordsList(response.data);
                }
            }
        }));
    }
}
