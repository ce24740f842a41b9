/*
 * Holds customer-service settings: a level, a roi value, a customer-service count and a default
 * pay type.
 */
package com.talrera.bean.other;

public class KefuInfo {
    private String level; // 0  1  2  3
    private String roi;
    /**
     * Exposed only as a boolean through isCustomService; there is no getter for the raw count.
     */
    private int customService;
    public int defaultSelectedPayType; //1-支付宝; 2-微信; 4-apple; 8-面对面, 默认显示的支付方式

    public String getLevel() {
        return level;
    }

    public String getRoi() {
        return roi;
    }

    /**
     * True for any positive count, so 1 and 5 both give true, while 0 and any negative value give
     * false.
     */
    public boolean isCustomService() {
        return customService > 0;
    }

    public void setCustomService(int customService) {
        this.customService = customService;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setRoi(String roi) {
        this.roi = roi;
    }
}
