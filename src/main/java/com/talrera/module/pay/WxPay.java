/*
 * Pays through the WeChat SDK. startPay checks that WeChat is installed and recent enough,
 * registers for EventBus, and sends an SDK PayReq built from the prepay response. The WxPayResp
 * event then starts the order query, reports to the PayCallback, or posts a fallback event, and
 * unregisters the channel.
 */
package com.talrera.module.pay;

import com.talrera.bean.pay.PayReq;
import com.talrera.bean.pay.PrepayResp;
import com.talrera.bean.pay.WxPayResp;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class WxPay extends PayChannel<PrepayResp> {
    public WxPay(BaseActivity activity, PayService payService, PayReq payReq) {
        super(activity, payService, payReq);
    }

    @Override
    protected void startPay(PrepayResp strings) {
        ShareCofig config = ShareManager.getInstance().getConfig("wechat");
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, config.getAppid());
        if (!wxapi.isWXAppInstalled()) {
            showPayError("请先安装微信,若已安装,请升级微信版本到最新版本!");
            return;
        }
        // Below this SDK support level only an error is shown and no request is sent.
        if ((wxapi.getWXAppSupportAPI() >= 570425345)){
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
            // Fully qualified because the imported PayReq is the app's request type with the same
            // simple name.
            com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
            req.appId = config.getAppid();
            req.partnerId = strings.partnerId;
            // The prepay response's orderNum becomes the shared order number that the result
            // handler and status query use.
            currentOrderNum = strings.orderNum;
            req.prepayId = strings.prepayId;
            req.packageValue = strings.packageValue;
            req.nonceStr = strings.noncestr;
            req.timeStamp = strings.timestamp;
            req.sign = strings.sign;
            wxapi.sendReq(req);
            onPayLaunched("");
        } else{
            showPayError("您的微信版本较低，请安装最新版本");
        }
    }

    public void onEventMainThread(WxPayResp wxPayResp) {

        // On success with no order check and no callback nothing else is posted, unlike the
        // failure path.
        if (wxPayResp.success) {
            // 微信支付返回
            if (payReq.isCheckOrderAfterPay()) {
                scheduleOrderCheck();
            } else {
                if (payCallback != null) payCallback.onPayDone(true,currentOrderNum, null);
            }
        } else {
            if (payCallback != null) {
                showPayError("");
                payCallback.onPayDone(false,currentOrderNum, null);
            } else {
                MsgEvent event = new MsgEvent();
                event.what = 2001;
                EventBus.getDefault().post(event);
            }
        }

        // Unregisters after one result so a later WxPayResp does not reach this channel.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public void createOrder() {
    }

    @Override
    protected void handleResult() {
    }
}
