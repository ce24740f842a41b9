/*
 * Holds a response envelope with code, msg and data, where data carries one fast-purchase offer:
 * its id, a list of price options and a notice image. All fields are public with no accessors.
 */
package com.talrera.bean.other;

import com.talrera.bean.PurchaseEntity;

import java.io.Serializable;
import java.util.List;

public class FastPurchaseItem implements Serializable {
    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {
        public FastAmount fastAmount;

        public static class FastAmount implements Serializable {
            public String id;
            /**
             * Typed as PurchaseEntity elements; the nested AmountPrice class below is a separate
             * type with its own fields.
             */
            public List<PurchaseEntity> amountPrice;
            public String noticeImg;

            public static class AmountPrice {
                public int amount;
                public String productId;
                public double rmb;
                public String desc;
                public String picture;
            }

        }
    }
}
