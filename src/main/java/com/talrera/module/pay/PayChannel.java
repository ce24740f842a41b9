/*
 * Base for every payment channel. A subclass requests an order, createOrderCallback stores the
 * order number and hands the payload to startPay, and the result is confirmed by polling the
 * order-status endpoint. The order number lives in a static field shared by all channels, so only
 * one payment is tracked at a time. The constructor attaches an observer to the activity lifecycle
 * that unregisters the channel from EventBus on destroy and calls handleResult on resume for the
 * ChinaPay type.
 */
package com.talrera.module.pay;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.QueryOrderBean;
import com.talrera.bean.pay.PayReq;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.net.Tcallback;
import com.talrera.repository.AppExecutors;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

public abstract class PayChannel<T> {

    /**
     * These purchase kinds reuse the values 0 to 3 of the pay types below, so an int such as 2
     * matches both Express and WxH5.
     */
    public static final int Coin = 0;// 币购
    public static final int Vip = 1;// vip直购币
    public static final int Express = 2; // 快递
    public static final int HoldMachine = 3;

    public static final int Ali = 0;
    public static final int Wexin = 1;
    public static final int WxH5 = 2;
    public static final int WxMini = 3;

    public static final int ChinaPay = 22;

    protected PayCallback payCallback;

    protected final PayService payService;
    protected final BaseActivity activity;
    protected final PayReq payReq;

    /**
     * Set by createOrderCallback or a subclass's startPay, and cleared after a successful query or
     * a failed ChinaPay result; being static, a newer channel overwrites an older one's number.
     */
    protected static String currentOrderNum;

    protected Tcallback<BaseEntity<T>> createOrderCallback = new Tcallback<BaseEntity<T>>() {
        @Override
        public void onCallback(BaseEntity<T> baseEntity, int t) {
            // A non-positive t counts as failure; showPayError with an empty text just dismisses
            // the progress, with no toast.
            if (t > 0) {
                currentOrderNum = baseEntity.msg;
                startPay(baseEntity.data);
            } else {
                showPayError("");
            }
        }
    };

    public PayChannel(BaseActivity activity, PayService payService, PayReq payReq) {
        this.payService = payService;
        this.payReq = payReq;
        this.activity = activity;

        activity.getLifecycle().addObserver(new UnregisterObserver(this, payReq.payType));

    }

    public abstract void createOrder();

    private String queryOrderNum;
    private int queryRetryCount = 0;

    /**
     * Each call bumps the retry count before the request, so attempts run with counts 1 to 5: the
     * first after 500 ms, then retries every 1000 ms, giving five queries at most. The order
     * number is copied into queryOrderNum so the success path can still report it after
     * currentOrderNum is cleared; showToast gets true only on the fifth attempt.
     */
    private void queryOrderStatus() {
        queryRetryCount++;
        queryOrderNum = currentOrderNum;
        App.economicRetrofit.create(PayService.class).checkOrder(queryOrderNum).enqueue(new Tcallback<BaseEntity<QueryOrderBean.Data>>() {

            @Override
            public void onCallback(BaseEntity<QueryOrderBean.Data> baseEntity, int t) {
                if (t > 0) {
                    activity.dismissLoadingProgress();
                    queryRetryCount = 0;
                    EventBus.getDefault().post(MsgEvent.obtain(2033, baseEntity.data));
                    currentOrderNum = null;
                    if (payCallback != null) {
                        payCallback.onPayDone(true, queryOrderNum, baseEntity.data);
                    }
                } else {
                    // After the fifth failure polling stops, the progress is dismissed and the
                    // count reset, but no PayCallback is called.
                    if (queryRetryCount < 5) {
                        scheduleOrderCheck(1000L);
                    } else {
                        activity.dismissLoadingProgress();
                        queryRetryCount = 0;
                    }
                }
            }
        }.showToast(queryRetryCount == 5));
    }

    protected abstract void startPay(T strings);

    protected void scheduleOrderCheck() {
        AppExecutors.mainThread().post(new Runnable() {
            @Override
            public void run() {
                queryOrderStatus();
            }
        }, 500);
    }

    protected void scheduleOrderCheck(long delay) {
        AppExecutors.mainThread().post(new Runnable() {
            @Override
            public void run() {
                queryOrderStatus();
            }
        }, delay);
    }

    protected void onPayLaunched(String orderNo) {
        activity.dismissLoadingProgress();
    }

    protected abstract void handleResult();

    protected void showPayError(String msg) {
        activity.dismissLoadingProgress();
        if (!TextUtils.isEmpty(msg)) ToastUtil.show(msg);
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public static class UnregisterObserver implements LifecycleObserver {
        PayChannel<?> channel;
        int payType;

        public UnregisterObserver(PayChannel<?> channel, int payType) {
            this.channel = channel;
            this.payType = payType;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            if (EventBus.getDefault().isRegistered(channel)) {
                EventBus.getDefault().unregister(channel);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            // Only the ChinaPay type handles results here; its payment runs in the SDK's own
            // activity, so its outcome is read when the host activity resumes.
            if (payType == ChinaPay) {
                channel.handleResult();
            }
        }
    }

}
