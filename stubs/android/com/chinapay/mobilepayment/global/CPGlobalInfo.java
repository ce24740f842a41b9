// Stand-in for the ChinaPay mobile payment SDK (com.chinapay.mobilepayment, not served by any registry): only the members this app calls.
package com.chinapay.mobilepayment.global;

/**
 * Holds the SDK's current result; init() clears it for the next payment.
 */
public class CPGlobalInfo {

    private static ResultInfo resultInfo = new ResultInfo();

    public static void init() {
        resultInfo = new ResultInfo();
        ResultInfo.setOrderInfo(null);
    }

    public static ResultInfo getResultInfo() {
        return resultInfo;
    }

    /** The outcome the payment screen reports when it closes. */
    public static void setResult(String respCode, String respDesc) {
        resultInfo = new ResultInfo(respCode, respDesc);
    }

    /** The order a payment screen was opened for. */
    public static void setOrderInfo(String orderInfo) {
        ResultInfo.setOrderInfo(orderInfo);
    }
}
