package com.talrera.net;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.ErrorCode;
import com.talrera.module.app.App;
import com.talrera.util.ToastUtil;

import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the API's BaseEntity answers ({"code":200,"msg":...,"data":...}). Every
 * outcome ends in onCallback(entity, code):
 * <ul>
 * <li>200: success, entity.data is set (or may be null after acceptNullData(true));</li>
 * <li>0: success, but the answer carries no data;</li>
 * <li>below 0: failure. -1 is a network failure (entity null); a refusal by the server gives its
 * code negated (1317 gives -1317, entity holds code and msg); an HTTP error without a body gives
 * the HTTP status negated.</li>
 * </ul>
 * So "code > 0" means success and "code > -1" means the server answered with success. A refusal
 * shows the server's msg as a toast unless showToast(false) or setIgnoreCode covers its code, and
 * code 304 (login no longer valid) is posted on EventBus as ErrorCode. Exceptions thrown by
 * onCallback are caught and printed, like in NetCallback.
 */
public abstract class Tcallback<T extends BaseEntity> implements Callback<T> {

    private static final int SUCCESS_CODE = 200;
    private static final int CODE_LOGIN_INVALID = 304;
    private static final int CODE_WRONG_SMS = 5002;

    private LifecycleOwner owner;
    private boolean acceptNullData;
    private boolean showToast = true;
    private boolean showSMSToast;
    private List<Integer> ignoreCodes;
    private Object extra;

    public Tcallback() {
    }

    /**
     * Ties the callback to a screen (an activity or a fragment): answers that arrive after it was
     * destroyed are dropped.
     */
    public Tcallback(LifecycleOwner owner) {
        this.owner = owner;
    }

    public abstract void onCallback(T data, int code);

    /**
     * Lets a success without data through as code 200 (for calls whose answer has no payload).
     */
    public Tcallback<T> acceptNullData(boolean accept) {
        this.acceptNullData = accept;
        return this;
    }

    /**
     * Whether a failure shows a toast (default true).
     */
    public Tcallback<T> showToast(boolean show) {
        this.showToast = show;
        return this;
    }

    /**
     * For calls that check an SMS code: a wrong code (5002) shows a fixed prompt instead of the
     * server text.
     */
    public Tcallback<T> showSMSToast(boolean show) {
        this.showSMSToast = show;
        return this;
    }

    /**
     * Server codes that the caller handles itself: they get no toast.
     */
    public Tcallback<T> setIgnoreCode(List<Integer> codes) {
        this.ignoreCodes = codes;
        return this;
    }

    /**
     * Keeps a value of the caller's (e.g. the id the request was for), read back in onCallback
     * with getExtra.
     */
    public Tcallback<T> setExtra(Object extra) {
        this.extra = extra;
        return this;
    }

    public Object getExtra() {
        return extra;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (body == null) {
            int code = response.isSuccessful() ? -1 : -response.code();
            toast("网络不给力");
            deliver(null, code);
            return;
        }
        body.date = response.headers().getDate("Date");
        if (body.code == SUCCESS_CODE) {
            if (body.data != null || acceptNullData) {
                deliver(body, SUCCESS_CODE);
            } else {
                deliver(body, 0);
            }
            return;
        }

        if (body.code == CODE_LOGIN_INVALID) {
            EventBus.getDefault().post(new ErrorCode(CODE_LOGIN_INVALID));
        }
        if (ignoreCodes == null || !ignoreCodes.contains(body.code)) {
            if (showSMSToast && body.code == CODE_WRONG_SMS) {
                toast("请输入正确的短信验证码");
            } else if (!TextUtils.isEmpty(body.msg)) {
                toast(body.msg);
            }
        }
        deliver(body, body.code == 0 ? -1 : -Math.abs(body.code));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        toast("网络不给力");
        deliver(null, -1);
    }

    private void deliver(T data, int code) {
        if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        try {
            onCallback(data, code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toast(String text) {
        if (!showToast) return;
        ToastUtil.showToast(App.mContext, text);
    }
}
