package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The products of the coin shop: coin packs (commonList; display_area "0" are shown in the list,
 * the others are activities) and cards (cardList), plus the Alipay activity text.
 */
public class PurchaseItem implements Serializable {

    private List<PurchaseEntity> commonList;
    private List<PurchaseEntity> cardList;

    public int alipayAct;           //支付宝活动
    public String alipayActText;

    public List<PurchaseEntity> getCommonList() {
        return commonList;
    }

    public List<PurchaseEntity> getCardList() {
        return cardList;
    }
}
