package com.talrera.bean.main;

import com.talrera.bean.BaseBean;

import java.io.Serializable;

/**
 * Holds a reservation response: the BaseBean fields plus a data object with a count and an
 * isReserve value, both held as text.
 */
public class ReserveBaseInfo extends BaseBean {
    private ReserveInfo data;

    public ReserveInfo getData() {
        return data;
    }

    public void setData(ReserveInfo data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each ReserveInfo refers to an outer ReserveBaseInfo. count must
     * be parsed before numeric use.
     */
    public class ReserveInfo implements Serializable {
        private String count;
        private String isReserve;

        public String getCount() {
            return count;
        }

        public String getIsReserve() {
            return isReserve;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIsReserve(String isReserve) {
            this.isReserve = isReserve;
        }
    }
}
