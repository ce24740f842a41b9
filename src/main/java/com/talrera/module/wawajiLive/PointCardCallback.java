/*
 * Handles the reply to a point-card balance request for a UserFirstGameWindowDialog. On code 200
 * it stores the pointcard value as a string in the global account amount, asks the dialog to
 * refresh, and posts the account on EventBus. Any other outcome shows a toast.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.MyLeBiBean;
import com.talrera.module.app.App;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PointCardCallback implements Callback<MyLeBiBean>{
    /**
     * Must be set before the request completes, because every branch below reads it.
     */
    UserFirstGameWindowDialog dialog;
    @Override
    public void onFailure(Call<MyLeBiBean> call, Throwable t) {
        ToastUtil.showToast(dialog.activity, "请求失败");
    }

    @Override
    public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
        if (response != null && response.body() != null) {
            if (response.body().getCode() == 200) {
                App.myAccount.data.amount = "" + response.body().getData().getPointcard();
                dialog.refreshAmount();
                EventBus.getDefault().post(App.myAccount);
            } else {
                ToastUtil.showToast(dialog.activity, response.body().getMsg());
            }
        } else {
            ToastUtil.showToast(dialog.activity, "请求失败");
        }
    }
}
