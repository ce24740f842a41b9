/*
 * Serializable response envelope with a code, a message and a data object that wraps a single
 * order. The order holds recipient, address, shipping and status fields plus a list of doll items.
 * Its three checks each derive a category by comparing goods_type, and they do not overlap: 0 is
 * ERP, 1 is third-party, and 2 or more is virtual.
 */
package com.talrera.module.myinfo.userdolls;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {

    private static final long serialVersionUID = -6133301499479023452L;

    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {

        private static final long serialVersionUID = -8711043996108613209L;

        /**
         * Null when the payload has no order, so callers reach order fields only after checking
         * data and order.
         */
        public Order order;

        /**
         * Order implements Serializable as Data does.
         */
        public static class Order implements Serializable {
            /**
             * Order and OrderDolls declare no serialVersionUID, so Java computes one from the
             * class shape, and any field change makes older serialized forms incompatible.
             */
            public int dollnum;
            public String re_submitid;
            public String send_name;
            public String toname;
            public int send_time;
            public String addr;
            public String isRmb;
            public int sendMoney;
            public Object status_msg;
            public int status;
            public String submitId;
            public String acceptTime;
            public List<OrderDolls> orderDolls;
            public String phone;
            public String comment;
            public String province;
            public String city;
            public String area;
            public String town;
            public String send_id;
            public String send_code;
            public String logisticsInfo;
            public int original;//原系统标记 original (0:erp系统 1:公众号 2:第三方接口)
            public int goods_type;//商品类型（0 dd自有商品系统,1 第三方merchat配置商品系统,2 第三方代币(虚拟)订单,3第三方代币(真实)订单）
            public String goods_score;//代币订单对应积分显示文字
            public int addr_time;//地址生成时间
            /**
             * Returns true for goods_type 2 or 3 and any higher value. goods_type is an int, so
             * the result comes from the comparison alone; for example, 3 gives true and 1 gives
             * false.
             */
            public boolean isVirtualGood() {
                boolean isVirtual = false;
                try {
                    isVirtual = goods_type >= 2;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return isVirtual;
            }

            /**
             * Reads goods_type, not the original field, and is true only when goods_type equals 0.
             */
            public boolean isERP(){
                boolean isERP = false;
                try{
                    isERP = goods_type == 0;
                }catch (Exception e){
                    e.printStackTrace();
                }
                return isERP;
            }

            /**
             * True only when goods_type is 1. A negative goods_type makes all three checks return
             * false.
             */
            public boolean isTripartite(){
                boolean isTripartite = false;
                try{
                    isTripartite = goods_type == 1;
                }catch (Exception e){
                    e.printStackTrace();
                }

                return isTripartite;
            }


            public static class OrderDolls implements Serializable{

                public String doll_id;
                public String send_time;
                public String dollname;
                public int dollnum;
                public String image1;
                public int storage_status;
                public int original_doll_id;
                public int exchange_button;
                public String orderId;
                public List<String> order_ids;
                public String extraComStr;
                public int goods_score;
                public int imgShowIndex;//代表当前 倍率对应的素材
                /**
                 * Starts at -1 rather than 0 when created through the constructor.
                 */
                public int planId=-1;
                public boolean isSelectedScheme;
            }
        }
    }
}
