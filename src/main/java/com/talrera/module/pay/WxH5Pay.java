/*
 * WeChat H5 or mini-program payment. startPay opens the payload string in the mini program or
 * through APPUtils.payOther and registers for EventBus. An INQUIRE event then starts the shared
 * order-status query.
 */
package com.talrera.module.pay;

import android.text.TextUtils;

import com.talrera.bean.EventTypes;
import com.talrera.bean.pay.PayReq;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WxH5Pay extends PayChannel<String> {
    public WxH5Pay(BaseActivity activity, PayService payService, PayReq payReq) {
        super(activity, payService, payReq);
    }

    private List<Integer> ignoreCodes = new ArrayList<>();

    @Override
    public void createOrder() {
        // The list is rebuilt on each call so code 1 appears once in what createOrderCallback
        // gets.
        ignoreCodes.clear();
        ignoreCodes.add(1);
        createOrderCallback.setIgnoreCode(ignoreCodes);
    }

    @Override
    protected void startPay(String strings) {
        // A null or empty payload returns before the progress is dismissed or events are
        // registered.
        if (TextUtils.isEmpty(strings)) return;

        activity.dismissLoadingProgress();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (payReq.isH5WxMini) {
            APPUtils.payWxMini(strings);
        } else {
            APPUtils.payOther(activity, strings);
        }
    }

    public void onEventMainThread(EventTypes.INQUIRE inquire) {
        scheduleOrderCheck();

        // Unregistering here limits each launch to one query; ON_DESTROY also unregisters.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    protected void handleResult() {
    }
}
