/*
 * Serializable wrapper for the list of UserDollsEntity.Dolls that the presenter's order-info query
 * receives.
 */
package com.talrera.module.dolls.dollsorder;

import com.talrera.bean.other.UserDollsEntity;

import java.io.Serializable;
import java.util.List;

public class DollOrderInfoEntity implements Serializable{

    private static final long serialVersionUID = -669954676786781077L;

    public List<UserDollsEntity.Dolls> list;
}
