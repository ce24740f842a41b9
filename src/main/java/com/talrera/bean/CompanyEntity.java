package com.talrera.bean;

import java.io.Serializable;

/**
 * The business an invitation code belongs to.
 */
public class CompanyEntity implements Serializable {

    private String businessLogo;
    private String businessName;

    public String getBusinessLogo() {
        return businessLogo;
    }

    public String getBusinessName() {
        return businessName;
    }
}
