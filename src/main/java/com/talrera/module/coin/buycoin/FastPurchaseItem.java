/*
 * Holds a fast-purchase response as public fields: a status code and message, and nested data
 * whose fastAmount carries an id, a list of PurchaseEntity price options and a notice image
 * address. The types have no logic, and callers read and write the fields directly.
 */
package com.talrera.module.coin.buycoin;

import com.talrera.bean.PurchaseEntity;

import java.io.Serializable;
import java.util.List;

public class FastPurchaseItem implements Serializable {

    public int code;
    public String msg;
    public Data data;

    public static class Data {

        public FastAmount fastAmount;

        public static class FastAmount {

            public String id;
            public List<PurchaseEntity> amountPrice;
            public String noticeImg;

            public static class AmountPrice {

                public String productId;
                public String picture;
                public double rmb;
                public int amount;
                public String desc;
            }
        }
    }
}
