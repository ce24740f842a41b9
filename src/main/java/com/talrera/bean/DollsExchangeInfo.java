package com.talrera.bean;

import java.io.Serializable;

/**
 * Answer of a doll exchange (更换商品, roomController/exchangeGoods). The screen only checks the
 * answer's code, so it carries no fields.
 */
public class DollsExchangeInfo implements Serializable {
}
