package com.talrera.module.pay;

/**
 * Runs once the pay configuration request has returned, right before a payment is started.
 */
public interface PayBeforeCallback {
    void onPayBefore();
}
