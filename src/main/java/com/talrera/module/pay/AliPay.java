/*
 * Pays through the Alipay SDK from a prepay response. startPay records the order number and runs
 * PayTask.payV2 on a new thread, because that call blocks. The returned map is posted to an
 * AliHandler on the looper where startPay first ran. The handler turns the map into a PayResult
 * and, by its status, schedules the shared order query, reports to the PayCallback, or posts an
 * EventBus event when no callback is set.
 */
package com.talrera.module.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.talrera.bean.PayResult;
import com.talrera.bean.pay.PayReq;
import com.talrera.bean.pay.PrepayResp;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class AliPay extends PayChannel<PrepayResp> {
    /**
     * Runs on the looper of the thread that built it, so the result branches below touch the
     * activity outside the payment thread; it acts only on messages with what 22, the code
     * startPay sends.
     */
    private class AliHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {

            if (msg.what == 22) { // 支付宝支付结果
                PayResult payResult = null;
                try {
                    payResult = new PayResult((Map<String, String>) msg.obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A failed cast or parse leaves payResult null; showPayError(null) then only
                // dismisses the progress, since a null message shows no toast.
                if (payResult == null) {
                    showPayError(null);
                    return;
                }
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) { // 支付完成
                    activity.dismissLoadingProgress();
                    if (payReq.isCheckOrderAfterPay()) {
                        scheduleOrderCheck();
                    } else {
                        PayCallback payCallback1 = payCallback;
                        if (payCallback1 != null) {
                            payCallback1.onPayDone(true, currentOrderNum, null);
                        } else {
                            EventBus.getDefault().post(MsgEvent.obtain(2025));
                        }
                    }
                    ToastUtil.show("支付成功");
                } else { // 取消支付
                    showPayError("取消支付");
                    PayCallback payCallback1 = payCallback;
                    if (payCallback1 != null) {
                        payCallback1.onPayDone(false, currentOrderNum, null);
                    } else {
                        MsgEvent event = new MsgEvent();
                        event.what = 2000;
                        EventBus.getDefault().post(event);
                    }
                }

            }

        }
    }

    private AliHandler handler;

    public AliPay(BaseActivity activity, PayService payService, PayReq payReq) {
        super(activity, payService, payReq);
    }

    @Override
    public void createOrder() {
    }

    @Override
    protected void startPay(PrepayResp strings) {
        currentOrderNum = strings.out_trade_no;

        // Single quotes in the signed order string become double quotes before it reaches payV2.
        final String orderSign = strings.ordersign.replace("'", "\"");
        // The handler is created once per channel and before the thread starts, so the worker
        // thread sees it when it sends the message.
        if (handler == null) handler = new AliHandler();
        Thread thread = new Thread() {
            @Override
            public void run() {
                PayTask task = new PayTask(activity);
                Map<String, String> stringStringMap = task.payV2(orderSign, true);

                Message message = new Message();
                message.what = 22;
                message.obj = stringStringMap;

                handler.sendMessage(message);
            }
        };
        thread.start();
    }

    @Override
    protected void handleResult() {

    }
}
