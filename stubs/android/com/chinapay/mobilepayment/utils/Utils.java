// Stand-in for the ChinaPay mobile payment SDK (com.chinapay.mobilepayment, not served by any registry): only the members this app calls.
package com.chinapay.mobilepayment.utils;

import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;

public class Utils {

    public static ResultInfo getResultInfo() {
        return CPGlobalInfo.getResultInfo();
    }
}
