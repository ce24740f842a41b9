// Stand-in for the ChinaPay mobile payment SDK (com.chinapay.mobilepayment, not served by any registry): only the members this app calls.
package com.chinapay.mobilepayment.activity;

import android.app.Activity;
import android.os.Bundle;

import com.chinapay.mobilepayment.global.CPGlobalInfo;

/**
 * The SDK's payment screen, started with extras orderInfo and mode. No payment can be made here:
 * it notes the order and closes at once, leaving the result empty (unpaid).
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CPGlobalInfo.setOrderInfo(getIntent().getStringExtra("orderInfo"));
        finish();
    }
}
