// Stand-in for the ChinaPay mobile payment SDK (com.chinapay.mobilepayment, not served by any registry): only the members this app calls.
package com.chinapay.mobilepayment.activity;

import android.app.Activity;
import android.os.Bundle;

import com.chinapay.mobilepayment.global.CPGlobalInfo;

/**
 * The SDK's payment screen, started with extras orderInfo and mode. No payment can be made here:
 * it notes the order and closes at once, answering "not paid" (a response code other than the
 * success code "0000" the app checks for).
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CPGlobalInfo.setOrderInfo(getIntent().getStringExtra("orderInfo"));
        CPGlobalInfo.setResult("9999", "支付未完成");
        finish();
    }
}
