/*
 * Serializable response for a user's doll list with counts, prices, coupons, resale info and a
 * list of Dolls rows. Its static helpers turn an order status code into display text, drawable,
 * color, icon and a longer message. Each helper first handles Expired (-1) on its own, then
 * indexes a fixed array by status, and any other out-of-range status falls back to index 1. The
 * arrays have different lengths, so the same status can be in range for one helper and fall back
 * in another.
 */
package com.talrera.module.myinfo.userdolls;

import android.content.Context;
import android.text.TextUtils;

import com.talrera.ddleyuan.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserDollsEntity implements Serializable {


    /**
     * dollAmount : 5
     * list : [{"dollName":"海底世界厨房7","sendName":"","catchTime":1496723035,"sendCode":"","toname":"","addr":"","phone":"","comment":"","sendId":""}]
     * coupon_count: 优惠卷数量 ，0的时候显示0张
     * couponList: 优惠卷list
     */

    private static final long serialVersionUID = -6223688179370816810L;

    /**
     * Status codes run from -1 to 7, and the helpers below index their arrays by these values.
     */
    public static final int UnDeliver = 0;//申请中
    public static final int Delivered = 1;//已发货
    public static final int Notsigned = 2;//未签收，请注意查收
    public static final int Signed = 3;//已签收，快进行评价吧
    public static final int Problem = 4;//问题订单
    public static final int Expired = -1;//过期订单
    public static final int RETRY = 5;//重发
    public static final int INVALID = 6;//作废
    public static final int DEDUCTION = 7;//已扣除

    public String catchMixDollNum;//混抓商品数量
    public int price;//宝贝单价
    public int count;//寄存的宝贝数量
    public int dollAmount;//娃娃数量
    public ArrayList<Dolls> list;
    public String more;
    public int noSubmitCount;//可转售未提交数量
    public int mixDollNum;//当前仍然可提交转售的混抓玩具数量

    public List<Integer> couponList;//优惠卷list
    public int couponCount;//优惠卷数量

    //我的娃娃-列表接口新增字段说明：
    //娃娃转售方式: supplement_type(0:不转售，1:转售) 前端根据此字段确定转售方式展示！
    //预计到达时间：preSale (时间戳)以及 preSaleTime 预计到达时间
    //安排转售时间：  leftTime：文案“提交转售后6小时内安排转售” 文案颜色：#333333， leftTime：XX小时INN分钟内安排转售  #666666，其中倒计时透底色；
    //可多选提交转售的状态：status: -1,0,1,2,3；为多选框增加一个假的灰色！
    //提交按钮的状态值；canSubmit: 1/可以提交，其他不可提交，代表所有的状态无法重复提交。
    public PurchaseItems purchaseItems;

    /**
     * With 8 entries, statuses 0 to 7 map directly. For example, 9 falls back to index 1 and
     * returns "待收货", the same text as statuses 1 and 2.
     */
    public static String getStatusString(int status) {
        if (status == UserDollsEntity.Expired) {
            return "已过期";
        }

        String text[] = {"待发货", "待收货", "待收货", "已完成", "问题订单", "已重发", "已作废", "已扣除"};
        if (status < 0 || status >= text.length) {
            status = 1;
        }
        return text[status];
    }

    /**
     * Only 7 drawables exist, so DEDUCTION (7) falls back to index 1. For example, 7 returns sf.
     */
    public static int getStatusDrawable(int status) {
        if (status == UserDollsEntity.Expired) {
            return R.drawable.s9;
        }

        int drawable[] = {R.drawable.td, R.drawable.sf, R.drawable.sf, R.drawable.qf, R.drawable.s9, R.drawable.sz, R.drawable.sg};
        if (status < 0 || status >= drawable.length) {
            status = 1;
        }
        return drawable[status];
    }

    /**
     * The color table has 6 entries, so INVALID (6) and DEDUCTION (7) both fall back to index 1.
     * All six colors are resolved from resources on every call.
     */
    public static int getStatusTextColor(Context context, int status) {

        if (status == UserDollsEntity.Expired) {
            return context.getResources().getColor(R.color.bl);
        }

        int color[] = {context.getResources().getColor(R.color.au),
                context.getResources().getColor(R.color.di),
                context.getResources().getColor(R.color.di),
                context.getResources().getColor(R.color.bl),
                context.getResources().getColor(R.color.bl),
                context.getResources().getColor(R.color.au)};
        if (status < 0 || status >= color.length) {
            status = 1;
        }
        return color[status];
    }

    /**
     * The bound uses the literal 6, which matches this 7-entry array, so status 7 falls back to
     * index 1 (a5e).
     */
    public static int getStatusIcon(int status) {
        if (status == UserDollsEntity.Expired) {
            return R.drawable.a5g;
        }
        int resIds[] = {R.drawable.a5d, R.drawable.a5e, R.drawable.a5e, R.drawable.a5g, R.drawable.a5c,R.drawable.a5c,R.drawable.a5h};
        if (status < 0 || status > 6) {
            status = 1;
        }
        return resIds[status];
    }

    /**
     * 宝贝状态信息描述
     *
     * @param status            状态
     * @param udType
     * @param isShowExRewardTip 是否显示兑换码发放提示
     * @return 信息
     */
    public static String getStatusStringInfo(int status, int udType, boolean isShowExRewardTip) {
        // The table depends on udType: values of 0 or below keep the default 7 messages, 1 uses a
        // third-party table, and 2 or more uses another table. The replacement tables have empty
        // strings for statuses with no message, and because the fallback is index 1, status 7 with
        // udType 1 or 2 returns "".
        if (status == UserDollsEntity.Expired) {
            return "宝贝已过期";
        }
        String content[] = {"宝贝正在准备中，请留意系统消息", "宝贝正快马加鞭赶来，请保持电话畅通", "宝贝正在派送中，请保持电话畅通", "宝贝已送达，期待再次为您服务", "问题订单,请联系客服", "订单异常，已重新发货，请查看新订单","订单已作废，如有问题请联系客服"};
        // udType = 1 代表第三方来源
        if (udType == 1) {

            // isShowExRewardTip only changes index 3 (Signed) in this table.
            content = new String[7];
            content[0] = "宝贝正在准备中，请留意系统消息";
            content[1] = "";
            content[2] = "";

            String tip = "第三方物流已发货，期待再次为您服务";
            if (isShowExRewardTip) {
                tip = "兑换码已发放，请在对应平台兑换";
            }
            content[3] = tip;

            content[4] = "";
            content[5] = "";
            content[6] = "订单已作废，如有问题请联系客服";

        } else if (udType >= 2) {

            content = new String[]{"24小时后到账，请留意系统消息",
                    "",
                    "",
                    "商品已发放至账户，请查收！",
                    "",
                    "",
                    "订单已作废，如有问题请联系客服"};
        }

        if(status < 0 || status >= content.length){
            status = 1;
        }

        return content[status];
    }

    /**
     * One row of the doll list. Most fields are public and set directly; only expireTime and
     * selected go through accessors.
     */
    public static class Dolls implements Serializable {


        private static final long serialVersionUID = -8729552310901968699L;
        private long expireTime;//过期时间
        private boolean selected;//记录是否提交转售

        /**
         * 玩具名
         */
        public String dollName;

        public String dollId;

        /**
         * 发货名
         */
        public String sendName;

        /**
         * 抓取时间
         */
        public long catchTime;
        /**
         * 剩余时间
         */
        public long leftTime;
        /**
         * 其他
         * {@link #getStatusDrawable(int)}
         */
        public int status;
        /**
         * 0=普通娃娃, 1=混抓， 11=抽奖/转盘，2=大奖， 3=优惠券'
         * 12=准备开奖记录
         * 30邮杯， 预付金充值、31，接机送礼、32，客服送礼，
         * 33，节日送礼 34，签到有礼 35，碎片换货，40：老虎机
         */
        public int goodsType;
        public String city;//城市
        public String toname;//订单收件人名字
        public String sendCode;//订单收件商品编号
        public String sendId;//订单收件商品id
        public String comment;
        public String area;
        public String addr;//订单收货地址
        public String province;
        public String phone;//订单收件电话
        public int room_id;//房间id
        public String submitId;//订单id
        public String orderId;
        public String dollImage;//娃娃原图
        public int supplement_type;//转售类别 0/不转售,1/转售
        public String exchangeDollDesc;//娃娃表情信息，可以为空
        public int special_category;//0/metoo娃娃 2/feed娃娃
        public int overDay;//过期天数
        public int groupCount;//群聚list数量
        public int exchange_button;//0不可兑换 1可兑换
        public int exchange_score;//兑换价格
        public long preSale;//预计到达时间
        public long preSaleTime;//代币订单有效的预计到达时间
        public int canSubmit;//是否可提交，1/可以提交，其他不可提交
        public int to_score;//兑换价格菜单显示使用
        public int score;//兑换价格菜单显示使用
        public int sendMoney;//表示发货费用  rmb不为0，
        public int storage_status;    //代币表示状态 0：未入库，1：已入库
        public long addrTime;//发货地址填写时间
        public int goods_type;//订单类型 1、第三方 其他
        public long send_time;//代币和第三方都显示
        public String catchId;//圖片編號
        public int group_count;

        /**
         * Only the value 1 means expired; every other value, including 0, means not expired.
         */
        public int is_expire;//1/已过期 其他未过期
        public int finished;//代币订单异常补发后的订单子单号
        public boolean boxChecked;//箱子选中
        /**
         * Starts true, unlike boxChecked, so a new row's box is usable until something disables
         * it.
         */
        public boolean boxEnable = true;//箱子选中
        public long leftDateTime;//转售剩余倒计时，毫秒
        public int flow;//抓取方案方案参考；0 普通， 1 小空投， -1被击退
        public int mixId;//混抓id

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Reads goods_type, not goodsType. Values 2 and up give true, so for example 1 gives false
         * and 3 gives true.
         */
        public boolean freeExpress() {
            return this.goods_type > 1;//包邮商品类型，第三方商品和代币对应的类型
        }

    }

    /************************************************************************************************
     * 兑换类表
     */
    public static int EnsurePresent = 30;
    /**
     * EnsurePresent through ChangeGoods hold 30 to 35, matching the goodsType codes documented on
     * Dolls. They are static but not final, so they can be reassigned at runtime and cannot be
     * used as switch case labels.
     */
    public static int ChargePresent = 31;
    public static int KefuPresent = 32;
    public static int ActPresent = 33;
    public static int SignPresent = 34;
    public static int ChangeGoods = 35;

    /**
     * 转售信息
     */
    public static class PurchaseItems implements Serializable {
        /**
         * Resale purchase info for the list. Every field is a String except userType and rmb.
         */
        private String amount;
        private String awardAmount;
        private String chargeType;
        private String desc;
        private String discount;
        private String picture;
        private String pictureClick;
        private String productId;
        private int userType;
        private double rmb;

        /**
         * Returns "0" when amount is null or empty. All other getters here return their raw value,
         * which may be null.
         */
        public String getAmount() {
            if (TextUtils.isEmpty(amount)) {
                return "0";
            } else {
                return amount;
            }
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAwardAmount() {
            return awardAmount;
        }

        public void setAwardAmount(String awardAmount) {
            this.awardAmount = awardAmount;
        }

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPictureClick() {
            return pictureClick;
        }

        public void setPictureClick(String pictureClick) {
            this.pictureClick = pictureClick;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public double getRmb() {
            return rmb;
        }

        public void setRmb(double rmb) {
            this.rmb = rmb;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
