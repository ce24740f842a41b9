package com.talrera.bean.address;

import java.io.Serializable;

/**
 * The user's default address; address is null when the user has none.
 */
public class DefaultAddress implements Serializable {

    private AddressEntity.DataBean.Address address;

    public AddressEntity.DataBean.Address getAddress() {
        return address;
    }
}
