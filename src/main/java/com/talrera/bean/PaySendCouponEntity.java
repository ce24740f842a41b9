package com.talrera.bean;

import java.io.Serializable;

/**
 * A coupon given to a user who left the payment (放弃支付送券): the picture of its dialog.
 */
public class PaySendCouponEntity implements Serializable {

    private String image;

    public String getImage() {
        return image;
    }
}
