package com.talrera.module.pay;

import com.talrera.bean.QueryOrderBean;

/**
 * The outcome of one payment attempt, for callers that want it directly instead of as an EventBus
 * event: success, the order number, and the checked order when the server confirmed it.
 */
public interface PayCallback {
    void onPayDone(boolean success, String orderNum, QueryOrderBean.Data order);
}
