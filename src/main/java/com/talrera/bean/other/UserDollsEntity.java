/*
 * Models the response listing a user's captured items, with counts, express and coupon data,
 * nested Dolls entries for each item and a PurchaseItems charge offer. Static helpers turn integer
 * status and source codes into drawables, icons and Chinese labels. Each status helper checks
 * Expired (-1) first, then falls back when a code lies outside its own table. The status tables
 * are indexed arrays, so their order is what ties a code to its label or icon.
 */
package com.talrera.bean.other;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.talrera.module.myinfo.userdolls.ExpressEntity;
import com.talrera.ddleyuan.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * good capture 获得的并且发货的产品
 */
public class UserDollsEntity implements Serializable {

    private static final long serialVersionUID = -6223688179370816810L;
    /**
     * Unsignedelivered 待发货
     * Delivered 待收货
     * Notsigned 未签收
     * Signed 已签收
     * Problem 问题订单
     * RETRY 已重发
     * INVALID 已作废
     * Expired 已过期
     */
    public static final int UnDeliver = 0;
    /**
     * Status codes run from 0 to 7, plus Expired as -1. Some helpers below read these by array
     * index rather than by name.
     */
    public static final int Delivered = 1;

    public static final int Notsigned = 2;
    public static final int Signed = 3;
    public static final int Problem = 4;
    public static final int RETRY = 5;
    public static final int INVALID = 6;
    public static final int DEDUCTION = 7;
    public static final int Expired = -1;

    /**
     * Returns 0 for Expired, so no drawable is used. Codes 0, 1 and 2 share f3, and every other
     * code, including unknown ones such as 9, gets f7.
     */
    public static int getStatusDrawable(int catchStatus) {

        if (catchStatus == Expired) {
            return 0;
        }
        return (catchStatus == UnDeliver || catchStatus == Delivered || catchStatus == Notsigned) ? R.drawable.f3 : R
                .drawable.f7;

    }


    /**
     * These are plain static int fields, not constants. getDollSource compares against the literal
     * numbers 30 to 35, so reassigning these fields does not change its labels.
     */
    public static int ChargePresent = 31;//充值赠送
    public static int EnsurePresent = 30;//夹币保底赠送
    public static int KefuPresent = 32;//客服补发
    public static int ActPresent = 33;//活动赠送
    public static int SignPresent = 34;//协商换货
    public static int ChangeGoods = 35;//換貨
    /**
     * Chains equality tests over source codes 30 to 35 and 37. Code 2 (Notsigned) shares the label
     * of 32, and any other code, 36 included, returns an empty string.
     */
    public static String getDollSource(int dollSource) {
        String sourceStr = "";
        if (dollSource == 30) {
            sourceStr = "保夹赠送";
        }else if (dollSource == 31){
            sourceStr = "充值赠送";
        }else if (dollSource == Notsigned || dollSource == 32){
            sourceStr = "客服补单";
        }else if (dollSource == 33){
            sourceStr = "运营活动";
        }else if (dollSource == 34){
            sourceStr = "协商换货";
        }else if (dollSource == 35){
            sourceStr = "换货赠送";
        }
        else if (dollSource == 37){
            sourceStr = "注册奖励";
        }

        return sourceStr;
    }

    /**
     * Expired maps straight to x6. Other codes index a seven-entry table, so 0 to 6 are valid;
     * codes 1 and 2 share x5, and 4 and 5 share x3.
     */
    public static int getStatusIcon(int catchStatus) {

        if (catchStatus == Expired)
            return R.drawable.x6;



        int icons[] = {R.drawable.x4, R.drawable.x5, R.drawable.x5, R.drawable.x6, R.drawable
                .x3, R.drawable.x3, R.drawable.x7};

        // Out-of-range codes are replaced by 1, so DEDUCTION (7) or 9 both show x5 instead of
        // throwing ArrayIndexOutOfBoundsException.
        if (catchStatus < 0 || catchStatus > 6) {
            catchStatus = 1;
        }

        int s = icons[catchStatus];

        return s;

    }

    /**
     * Expired returns an empty string rather than a label. Other codes index an eleven-entry
     * table.
     */
    public static String getStatusString(int catchStatus) {
        if (catchStatus == Expired)
            return "";

        String status[] = {"寄存中", "待发货", "待收货", "已完成", "已兑换", "过期自动兑换", "已作废", "已过期", "问题订单", "已重发", "合成消耗"};
        // Code 8 is folded into 2 before the lookup, so 8 shows "待收货" instead of the entry at
        // index 8.
        if (catchStatus == 8)
            catchStatus = 2;
        // Negative codes other than -1, and codes of 11 or more, give "未知状态".
        if (catchStatus < 0 || catchStatus >= status.length)
            return "未知状态";

        return status[catchStatus];

    }

    /**
     * Picks one of three seven-entry message tables by type, then indexes it by status. Expired
     * short-circuits to a fixed message first.
     */
    public static String getStatusStringInfo(int catchStatus, int type, boolean isSHow){


        if (catchStatus == Expired)
            return "宝贝已过期";

        String status[] = {"宝贝正在准备中，请留意系统消息", "宝贝正快马加鞭赶来，请保持电话畅通", "宝贝正在派送中，请保持电话畅通", "宝贝已送达，期待再次为您服务",
                "问题订单,请联系客服", "订单异常，已重新发货，请查看新订单", "订单已作废，如有问题请联系客服"};

        // Type 1, and any type of 2 or more, replaces the table. Type 0 or a negative type keeps
        // the default shipping messages.
        if(type != 1){
            if(type>=2){
                status = new String[]{"24小时后到账，请留意系统消息", "", "", "商品已发放至账户，请查收！", "", "", "订单已作废，如有问题请联系客服"};
            }
        }else{
            // For type 1, entry 3 depends on isSHow: true gives the redeem-code text, false gives
            // the third-party logistics text.
            status = new String[]{"宝贝正在准备中，请留意系统消息", "", "", isSHow ? "兑换码已发放，请在对应平台兑换" : "第三方物流已发货，期待再次为您服务", "", "", "订单已作废，如有问题请联系客服"};
        }

        // Out-of-range codes fall back to entry 1. That is a shipping message in the default table
        // but an empty string in the other two, so type 2 with status 9 returns "".
        if (catchStatus < 0 || catchStatus >= status.length)
            return status[1];

        return status[catchStatus];

    }




    /**
     * Describes one charge option. Numeric values such as amount, discount and awardAmount are
     * held as strings.
     */
    public static class PurchaseItems implements Serializable{
        private String amount;
        private String desc;
        private String chargeType;
        private double rmb;
        private String discount; // integer 打折（-1表示无打折）
        private String awardAmount; // integer 奖励等级，相关数字表示的倍数
        private String picture; // string 图标地址-打折 * 奖励等级  除以 10（10为固定的参照值）
        private String pictureClick; // string 点击后的图标地址 （仅方案3使用）
        private String productId; // string 对应第三方支付后台产品ID（仅方案3使用）
        private int userType; // integer 用户级别（1新手级别，2正常注册用户级别，3正常充值用户级别）相对应的配置


        /**
         * Returns "0" when amount is null or empty, so callers can parse it without a null check.
         * The other getters return fields as stored, possibly null.
         */
        public String getAmount() {
            if(TextUtils.isEmpty(amount)){
                return "0";
            }
            return amount;
        }

        public String getAwardAmount() {
            return awardAmount;
        }

        public String getChargeType() {
            return chargeType;
        }

        public String getDesc() {
            return desc;
        }

        public String getDiscount() {
            return discount;
        }

        public String getPicture() {
            return picture;
        }

        public String getPictureClick() {
            return pictureClick;
        }

        public String getProductId() {
            return productId;
        }

        public double getRmb() {
            return rmb;
        }

        public int getUserType() {
            return userType;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAwardAmount(String awardAmount) {
            this.awardAmount = awardAmount;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPictureClick(String pictureClick) {
            this.pictureClick = pictureClick;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setRmb(double rmb) {
            this.rmb = rmb;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

    }

    public float price;

    public String more; //MoreCatchDallTipView

    /**
     * List<ExpressEntity> expressConfList 包邮券使用的快递公司
     */
    public List<ExpressEntity> expressConfList;

    /**
     * int couponCount 包邮券数量 大于0时包邮券功能生效
     */
    @Deprecated
    public int couponCount;

    /**
     * int totalCount calendar 日历总数
     */
    public int totalCount;


    public PurchaseItems purchaseItems;

    /**
     * int canSubmitCount //是否提交订单次数（如果大于0 说明能提交订单，进入提交订单界面）
     */
    public int canSubmitCount;

    public int count;//寄存的宝贝数量
    public int noSubmitCount;//可转售未提交数量

    /**
     * Gson fills this list from the JSON key dollList, not list.
     */
    @SerializedName("dollList")
    public ArrayList<Dolls> list;
    public int canExchange;//该产品是否可以兑换 0 否，其它有可能有时间限制
    public int dollAmount;// dollAmount 总价值
    /**
     * int mixDollNum 捕获的可合成产品的数量
     */
    public int mixDollNum;

    public String catchMixDollNum;

    /**
     * 可用优惠券
     */
    public List<Integer> couponList;

    /**
     * Describes one captured item. Most fields are public and filled directly, while expireTime
     * and selected are private with accessors.
     */
    public static class Dolls implements Serializable {
        private static final long serialVersionUID = -8729552310901968699L;
        public String catchId; // string 捕获ID
        public String dollId; // string 娃娃ID
        public int storageStatus; // integer 产品状态（1在库）
        public int storage_status;    //代币表示状态 0：未入库，1：已入库
        public int exchange_button;//0不可兑换 1可兑换
        public long send_time;//代币和第三方都显示
        public long catchTime; // integer 捕获时间
        public long leftTime; // integer 剩余20天时

        @Deprecated
        public long preSale; //1 预售商品
        public long preSaleTime; //预售收货时间

        public String area; // string 地区
        public String city; // string 城市
        public String province; // string 省份
        public String addr; // string 地址
        public long addrTime;


        @Deprecated
        public int is_expire; // integer 是否为过期捕获（0 否 1 是） 功夫币购买的产品不能随便提交物流
        @Deprecated
        public int supplement_type; // integer 补款类型（0 补款不可转出 1 可转出） 记录是否可转出

        public int status;// status 捕获产品的状态
        public String phone;
        @Deprecated
        public int overDay;// day

        public String originalDesc;// string

        @Deprecated
        public String comment;//
        public String toname;//
        /**
         * 协商送的产品
         */
        public int originalType;//

        public String exchangeDollDesc;//换货产品描述
        public int exchangeButton;

        /**
         * 邦邦输币机的产品ID Int bankCatchPData
         */
        public String sendId;
        public String sendCode;
        public String sendName;
        public long sendTime;
        public String submitId;

        public float sendMoney;

        /**
         * Gson reads these two fields from the keys image and name.
         */
        @SerializedName("image")
        public String dollImage;// image
        @SerializedName("name")
        public String dollName;// name

        public String orderId;
        public long leftDateTime; // string 可兑换期限

        public String price;

        public int stock;// integer 合成产品库存
        public int canSubmit;// canSubmit

        public int gameId;

        /**
         * 选择娃娃
         * 随机娃娃合成时 chooseId 传 1  chooseImage 传父goodsImage chooseName 传父goodsName
         * 指定娃娃合成时 chooseId 传指定娃娃父ID chooseImage 传指定娃娃goodsImage  chooseName 传指定娃娃goodsShowName
         */
        public String chooseId;
        public String chooseImage;
        public String chooseName;
        public boolean isCustomFirst;

        /**
         * int source //0 其它小娃娃捕获 1 夹币保底 2 客服补单
         * 新增 3 活动，4协商换货，5换货，0其他
         */
        public int source;
        /**
         * mixId 合成产品ID(为必传参数)
         * canSubmit integer 是否可合成
         * stock integer 合成产品库存
         */
        public int mixId;
        public int roomId;
        public int groupCount;//信息
        public int groupCountLocal;//本地
        private long expireTime;//本地到期时间

        private boolean selected;
        /**
         * A new item starts enabled and unchecked until these are set.
         */
        public boolean boxEnable = true;//是否可用
        public boolean boxChecked = false;//是否选中 选中的要有一个只能有一个

        public int score;
        public int to_score;

        public int exchange_score;

        public int specialCategory;//1： 特殊类型，0：非特殊类型
        public int supportSelect; //0:无选择权，1：有选择权。
        public int finished;//合成进度 0-100

        /**
         * True for goodsType 2, 3 or 4 in the listed types. A real gift (1) or an unset type (0)
         * returns false.
         */
        public boolean freeExpress() {
            return goodsType > 1;
        }

        /**1 现实礼物 2 线上消费券 3 虚拟物品 4 线上红包
         *
         */
        public int goodsType;// type


        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
