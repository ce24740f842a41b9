/*
 * Models a coupon response: a code and a message wrapping a DataBean. The DataBean holds the
 * counters expire, nouse and used, plus a list of ListBean coupons. Each ListBean holds condition
 * and extra values, two description texts, a start and end pair, the counters total_times and
 * noused_times, a type, and the public businessCoupon. All three levels are Serializable with
 * plain getter/setter pairs. The only exception is businessCoupon, which has no accessors.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class CouponEntity implements Serializable{
    private static final long serialVersionUID = 5174891576569375918L;
    /**
     * code : 0
     * msg :
     * data : {"expire":0,"list":[],"nouse":1,"used":1}
     */

    private int code;
    private String msg;
    /**
     * data stays null until set. In the sample, list is empty while nouse and used are each 1. The
     * counters therefore come separately from the list and need not match its size.
     */
    private DataBean data;



    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }





    /**
     * Static nested with its own serialVersionUID, so it can be created and serialized without an
     * outer CouponEntity.
     */
    public  static class DataBean implements Serializable{
        private static final long serialVersionUID = 1841707258406506294L;
        /**
         * expire : 0
         * list : []
         * nouse : 1
         * used : 1
         */

        private int expire;
        /**
         * Null until set and may be empty, as in the sample, so check both before iterating.
         */
        private List<ListBean> list;
        private int nouse;
        private int used;


        public int getExpire() {
            return expire;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getNouse() {
            return nouse;
        }

        public int getUsed() {
            return used;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNouse(int nouse) {
            this.nouse = nouse;
        }

        public void setUsed(int used) {
            this.used = used;
        }

        /**
         * One coupon entry. Unlike DataBean, this class has no
         * serialVersionUID.
         */
        public  static class ListBean implements Serializable{

            /**
             * condition : 10000
             * coupon_id : 2
             * descTop : 10元满减用券
             * descr : 不可以和其他优惠用券一起使用
             * end : 1485897600
             * extra : 1000
             * hasSend : 0
             * id : 22
             * name : 满减10元
             * noused_times : 1
             * start : 1485734400
             * total_times : 2
             * type : bidir
             */

            private int condition;
            /**
             * coupon_id and id are two separate ints: the sample has coupon_id 2 and id 22. Do not
             * use one in place of the other.
             */
            private int coupon_id;
            private String descTop;
            private String descr;
            /**
             * start and end are longs, while the other numbers are ints. In the sample end is the
             * larger value (1485897600 against 1485734400). A validity check must compare a
             * current time in the same unit against both.
             */
            private long end;
            private int extra;
            private int hasSend;
            private int id;
            private String name;
            /**
             * noused_times and total_times are kept as two counters: the sample has 1 of 2.
             */
            private int noused_times;
            private long start;
            private int total_times;
            private String type;
            /**
             * Public, with no getter or setter unlike the rest of the class, and absent from the
             * sample above.
             */
            public String businessCoupon;

            public int getCondition() {
                return condition;
            }

            public int getCoupon_id() {
                return coupon_id;
            }

            public String getDescTop() {
                return descTop;
            }

            public String getDescr() {
                return descr;
            }

            public long getEnd() {
                return end;
            }

            public int getExtra() {
                return extra;
            }

            public int getHasSend() {
                return hasSend;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getNoused_times() {
                return noused_times;
            }

            public long getStart() {
                return start;
            }

            public int getTotal_times() {
                return total_times;
            }

            public String getType() {
                return type;
            }

            public void setCondition(int condition) {
                this.condition = condition;
            }

            public void setCoupon_id(int coupon_id) {
                this.coupon_id = coupon_id;
            }

            public void setDescTop(String descTop) {
                this.descTop = descTop;
            }

            public void setDescr(String descr) {
                this.descr = descr;
            }

            public void setEnd(long end) {
                this.end = end;
            }

            public void setExtra(int extra) {
                this.extra = extra;
            }

            public void setHasSend(int hasSend) {
                this.hasSend = hasSend;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNoused_times(int noused_times) {
                this.noused_times = noused_times;
            }

            public void setStart(long start) {
                this.start = start;
            }

            public void setTotal_times(int total_times) {
                this.total_times = total_times;
            }

            public void setType(String type) {
                this.type = type;
            }


        }
    }
}
