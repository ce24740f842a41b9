/*
 * Passes list and reservation requests from the activity to the model and hands each result that
 * reaches onResult back to the view. The click position is captured in the reservation callback
 * and returned with the result, so the view can update that row. The numeric doll id is sent as a
 * string.
 */
package com.talrera.module.wawaList;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.other.WaWaListBaseData;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class WaWaListPresenter extends WaWaListMVP.Presenter {

    @Override
    protected void initRequest() {
    }

    @Override
    public void getReserveData(String sid, String roomId, String reserveValue, final int position, String reserveCancel, int dollId) {
        mModule.getReserveData(sid, roomId, reserveValue, reserveCancel, dollId + "").enqueue(new NetCallback<ReserveBaseInfo>(new BaseCallBack<ReserveBaseInfo>() {

            @Override
            public void onResult(ReserveBaseInfo res, int failCode) {

                // The position captured at request time is returned, not whatever row is selected
                // when the answer arrives.
                mView.showReserveResult(res, position);
            }
        }));
    }

    @Override
    public void getWaWaData(String sid, final int pageIndex, int pageSize, String dollId) {

        mModule.getWaWaData(sid, pageIndex, pageSize, dollId).enqueue(new NetCallback<BaseEntity<WaWaListBaseData>>(new BaseCallBack<BaseEntity<WaWaListBaseData>>() {
            @Override
            public void onResult(BaseEntity<WaWaListBaseData> res, int failCode) {
                mView.showWaWaData(res);
            }
        }));
    }
}
