/*
 * Works like NetCallback, but also hands BaseDateCallBack the server's Date response header as a
 * third argument. On failure the body and date are null and the status is -1. The failure toast
 * shows even when the callback throws.
 */
package com.talrera.net;

import com.talrera.module.app.App;
import com.talrera.module.base.BaseDateCallBack;
import com.talrera.util.ToastUtil;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetDateCallback<T> implements Callback<T> {
    private BaseDateCallBack<T> baseCallback;

    public NetDateCallback(BaseDateCallBack<T> baseCallback) {
        this.baseCallback = baseCallback;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            baseCallback.onResult(null, -1, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtil.showToast(App.mContext, "未连接到网络，请检查网络状态");
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Date date = null;
        try {

            // The date stays null when the header is missing or unparsable. In that case the body
            // and status are still delivered.
            if (response != null && response.headers() != null && response.headers().getDate("Date") != null) {
                date = response.headers().getDate("Date");
            }
            baseCallback.onResult(response.body(), response.code(), date);
        } catch (Exception e) {
            // An exception thrown here, from reading the headers or from the callback, is only
            // printed. No failure result is sent in that case.
            e.printStackTrace();
        }
    }
}
