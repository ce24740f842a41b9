/*
 * Sends the two dolls-order requests through mModule and reports their results to mView. Each call
 * is enqueued asynchronously inside a NetCallback, so its result arrives later in onResult. The
 * two calls differ in how much failure they show the user.
 */
package com.talrera.module.dolls.dollsorder;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.address.OrderEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;
import com.talrera.util.ToastUtil;

public class DollsOrderPresenter extends IDollsOrderMVP.Presenter {

    @Override
    protected void initRequest() {

    }

    @Override
    public void queryOrderInfo(String order) {
        mModule.queryOrderInfo(order).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollOrderInfoEntity>>() {
            @Override
            public void onResult(BaseEntity<DollOrderInfoEntity> target, int code) {
                // The view is updated only for code 200 with data and a non-empty list; any other
                // result leaves the screen as it is and shows no message.
                if (code == 200 && target.data != null) {
                    if (target.data.list != null && target.data.list.size() > 0) {
                        mView.showAddrInfo(target.data.list);
                    }
                }
            }
        }));
    }

    @Override
    public void setCatchAddress(String userName, String userPhone, String province, String city, String district, String address, String zipcode, String bookId, String remark, int useCoupon, int gold_user, String orderSn) {
        mModule.setCatchAddress(userName,userPhone,province,city,district,address,zipcode,bookId,remark,useCoupon,gold_user,orderSn).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<OrderEntity>>() {
            @Override
            public void onResult(BaseEntity<OrderEntity> target, int code) {
                // Hidden first, so the loading view closes on every outcome, including a missing
                // body.
                mView.hideLoadView();
                if (target == null) {
                    ToastUtil.showToast(App.mContext, "请求失败");
                    return;
                }
                // Two codes apply: the callback's code and the body's own code; a non-200 callback
                // code with a body shows nothing beyond closing the loading view.
                if (code == 200) {
                    if (target.code == 200) {
                        mView.handleSetAddress(target.data);
                    } else {
                        ToastUtil.showToast(App.mContext, target.msg);
                    }
                }
            }
        }));
    }
}
