/*
 * Adapts a Retrofit Callback to BaseCallBack. On a response it passes the body and the HTTP
 * status. On failure it passes null and -1, then shows a toast.
 */
package com.talrera.net;

import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetCallback<T> implements Callback<T> {
    private BaseCallBack<T> baseCallback;

    public NetCallback(BaseCallBack<T> baseCallback) {
        this.baseCallback = baseCallback;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            // The -1 status lets the receiver tell a transport failure from any real HTTP status.
            baseCallback.onResult(null, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The toast still shows when onResult throws, because that exception is caught just above.
        ToastUtil.showToast(App.mContext, "网络不给力");
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            // For a non-2xx response, body() can be null while the real status is still passed, so
            // the receiver must check the code as well as the body.
            baseCallback.onResult(response.body(), response.code());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
