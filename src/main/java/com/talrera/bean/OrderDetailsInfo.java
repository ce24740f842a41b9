package com.talrera.bean;

import com.talrera.bean.other.UserDollsEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The details of a shipping order. The order status uses the codes of UserDollsEntity
 * (0 待发货, 1 待收货, 2 未签收, 3 已签收, 4 问题订单, 5 已重发, 6 已作废, -1 已过期).
 */
public class OrderDetailsInfo implements Serializable {

    private static final String[] STATUS = {"待发货", "待收货", "未签收", "已签收", "问题订单", "已重发", "已作废"};

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * The name of an order status, "" for an unknown one.
     */
    public static String getStatusString(int status) {
        if (status == UserDollsEntity.Expired) return "已过期";
        if (status < 0 || status >= STATUS.length) return "";
        return STATUS[status];
    }

    /**
     * The icon of an order status (the same icons as the caught dolls).
     */
    public static int getStatusIcon(int status) {
        return UserDollsEntity.getStatusIcon(status);
    }

    /**
     * The explaining line under an order status; goodsType and exchange pick the wording for
     * third-party and virtual goods.
     */
    public static String getStatusStringInfo(int status, int goodsType, boolean exchange) {
        return UserDollsEntity.getStatusStringInfo(status, goodsType, exchange);
    }

    public static class Data implements Serializable {
        private Order order;

        public Order getOrder() {
            return order;
        }

        public static class Order implements Serializable {
            public String submitId;         //订单号
            public String reSubmitId;       //重发订单号或原订单号
            public int status;
            public int payType;             //0 免邮，2 包邮券，3 代充，4 积分
            public int price;               //邮费或积分，-1 为包邮券抵扣
            public int goodsType;           //0 自有商品，1 第三方，2、3 代币
            public long addrTime;           //下单时间，秒
            public int modifyAddress;       //0 可以修改地址
            public String toname;
            public String phone;
            public String addr;
            public String controlled;       //物流管控说明
            public int showLogistic;        //大于 0 显示物流，1 不能查看详情
            public String logisticsInfo;
            public String acceptTime;
            public String sendCode;         //快递公司编码，"exchange" 为兑换码
            public String sendId;           //快递单号或兑换码
            public String sendName;         //快递公司
            public long sendTime;           //发货时间，秒，0 未发货
            public List<OrderDolls> orderDolls;

            public static class OrderDolls implements Serializable {
                public String name;
                public String image;
                public int count;
                public int storageStatus;   //0 正常，1 已断货，2 暂时缺货
                public int exchangeButton;  //1 可换货
                public long sendTime;       //预计发货时间，秒
                public String dollId;       //换货时查方案、提交用
                public String orderId;      //娃娃的抓取记录号，换货用
            }
        }
    }
}
