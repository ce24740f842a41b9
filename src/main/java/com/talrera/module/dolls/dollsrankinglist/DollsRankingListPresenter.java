package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.DollsRankingListEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class DollsRankingListPresenter extends IDollsRankingListMVP.Presenter{

    /**
     * No request starts here. The fragment asks for the first page itself.
     */
    @Override
    protected void initRequest() {

    }

    @Override
    public void requestDollsRankingList(int page, int pageSize) {
        mModule.requestDollsRankingList(page, pageSize).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsRankingListEntity>>() {
            @Override
            public void onResult(BaseEntity<DollsRankingListEntity> response, int status) {
                // Only status 200 with non-null data reaches the view as the list. Any other
                // result reaches it as a load failure.
                if(status != 200 || response.data == null){
                    mView.showLoadFail();
                    return;
                }
                mView.showRankingList(response.data);
            }
        }));
    }
}
