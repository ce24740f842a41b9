/*
 * Pays through the ChinaPay SDK. createOrder sends the request fields to the createPay endpoint,
 * and the shared callback starts the SDK's payment activity. The outcome is read back in
 * handleResult, which the lifecycle observer calls on each resume of the host activity.
 */
package com.talrera.module.pay;

import android.content.Intent;
import android.text.TextUtils;

import com.chinapay.mobilepayment.activity.MainActivity;
import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.talrera.bean.pay.PayReq;
import com.talrera.bean.pay.PrepayResp;
import com.talrera.module.base.BaseActivity;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;

public class ChinaPay extends PayChannel<PrepayResp> {
    public ChinaPay(BaseActivity activity, PayService payService, PayReq payReq) {
        super(activity, payService, payReq);
    }

    @Override
    public void createOrder() {
        payService.createOrder(APPUtils.toMap(payReq)).enqueue(createOrderCallback);
    }

    @Override
    protected void handleResult() {
        if (Utils.getResultInfo() != null) {
            ResultInfo resultInfo = Utils.getResultInfo(); // 结果应答

            // A null or empty response code skips logging and outcome handling, but
            // CPGlobalInfo.init() below still runs.
            if (resultInfo.getRespCode() != null && !resultInfo.getRespCode().equals("")) {
                Utils.getResultInfo();
                String orderInfo = ResultInfo.getOrderInfo(); // 结果订单描述

                LogService.writeLogx("应答码：" + resultInfo.getRespCode() + "\n"
                        + "应答描述:" + resultInfo.getRespDesc() + "\n" +
                        "订单信息:" + orderInfo);
                // Response code 0000 starts the order status query; any other code clears the
                // shared order number and shows the SDK's description.
                if (TextUtils.equals(resultInfo.getRespCode(), "0000")) {
                    scheduleOrderCheck();
                } else {// 请求错误
                    currentOrderNum = null;
                    showPayError(resultInfo.getRespDesc());
                }
            }
            CPGlobalInfo.init();
        }
    }

    @Override
    protected void startPay(PrepayResp strings) {
        // Replaces the number stored from the create-order message with the order id from the
        // prepay response; the later status query uses this one.
        PayChannel.currentOrderNum = strings.orderId;

        // 支付
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("orderInfo", strings.sign);
        intent.putExtra("mode", "00");
        activity.startActivity(intent);
    }
}
