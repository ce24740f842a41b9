// Stand-in for the ChinaPay mobile payment SDK (com.chinapay.mobilepayment, not served by any registry): only the members this app calls.
package com.chinapay.mobilepayment.global;

/**
 * The outcome of the last payment attempt. Empty (no response code) until the payment screen
 * reports one; this stand-in never takes a payment, so every order stays unpaid.
 */
public class ResultInfo {

    private static String orderInfo;

    private String respCode = "";
    private String respDesc = "";

    public ResultInfo() {
    }

    ResultInfo(String respCode, String respDesc) {
        this.respCode = respCode;
        this.respDesc = respDesc;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public static String getOrderInfo() {
        return orderInfo;
    }

    static void setOrderInfo(String info) {
        orderInfo = info;
    }
}
