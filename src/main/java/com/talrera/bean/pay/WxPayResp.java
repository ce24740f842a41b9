package com.talrera.bean.pay;

/**
 * Event posted when WeChat answers a payment request: success or not.
 */
public class WxPayResp {

    public boolean success;

    public WxPayResp() {
    }

    public WxPayResp(boolean success) {
        this.success = success;
    }
}
