/*
 * Serializable holder for one user's sign-in figures, with every value, the day count included,
 * kept as a String, so a caller has to parse it before doing arithmetic.
 */
package com.talrera.module.main;

import java.io.Serializable;

public class LoginSignInfo  implements  Serializable{


    private String lebei;
    private String days;
    private String vipLebei;
    private String signDesc;
    private String totalLebei;
    private String tomorrowLebei;
    /**
     * Public and without accessors, unlike the private fields around it, so callers read and write
     * it directly; it is also a String rather than a boolean.
     */
    public String hasSign ;

    /**
     * Fixed so that stored instances stay readable after this class is recompiled.
     */
    private static final long serialVersionUID = 5993205527146396047L;

    public String getVipLebei() {
        return vipLebei;
    }

    public void setVipLebei(String vipLebei) {
        this.vipLebei = vipLebei;
    }

    public String getTotalLebei() {
        return totalLebei;
    }

    public void setTotalLebei(String totalLebei) {
        this.totalLebei = totalLebei;
    }

    public String getTomorrowLebei() {
        return tomorrowLebei;
    }

    public void setTomorrowLebei(String tomorrowLebei) {
        this.tomorrowLebei = tomorrowLebei;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getLebei() {
        return lebei;
    }

    public void setLebei(String lebei) {
        this.lebei = lebei;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }



}
