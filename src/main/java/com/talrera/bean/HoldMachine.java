package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the hold machine items request (霸机套餐): the items that can be bought to keep the
 * machine after a round.
 */
public class HoldMachine implements Serializable {

    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {
        public List<PurchaseEntity> occupyItem;     //霸机套餐
    }
}
