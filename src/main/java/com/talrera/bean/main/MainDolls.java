/*
 * Holds one item for a main list: its price texts, original price, name, icon, marketing icon and
 * sale-mode fields. It implements MultiItemEntity from the imported adapter library, so the
 * adapter gets the item's view type from getItemType. That method returns the public itemType
 * field. The public fields preSale, itemType, playTitle and preSaleTime have no accessors and are
 * set directly.
 */
package com.talrera.bean.main;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MainDolls implements Serializable, MultiItemEntity {
    private static final long serialVersionUID = -6277052650549593250L;

    /**
     * 价格
     */
    private String amount;
    /**
     * 娃娃ID
     */
    private String dollId;
    /**
     * 名字
     */
    private String dollName;
    /**
     * ios预售抢鲜商品分数
     */
    private int goods_score;
    /**
     * 图片
     */
    private String icon;
    /**
     * 否免费
     */
    private String isFree;

    /**
     * 营销图标
     */
    private String markeIcon;
    /**
     * marketingIconId is an int next to the markeIcon text. Both are kept, with separate
     * accessors.
     */
    private int marketingIconId;

    /**
     * Public with no getter or setter, unlike most fields here, so it is read and written
     * directly.
     */
    public int preSale;//0代表普通，1代表预售，2代表兑换，3 代表未结束预定 ,4代表签到，5 代表抢鲜 6 代表中奖
    /**
     * 原价
     */
    private int original_price;
    /**
     * 现价
     */
    private String price;
    /**
     * total_trading_value and original_price are ints, while amount and price are strings. Compare
     * the strings only after parsing them.
     */
    private int total_trading_value;

    public int itemType; //原三种显示方式标准1标准2标准3，5表示投币机，6表示开始结束时间
    public String playTitle;//原 preSale 为 0 或者 1 标签
    public long preSaleTime;

    public String getAmount() {
        return amount;
    }

    public String getDollId() {
        return dollId;
    }

    public String getDollName() {
        return dollName;
    }

    public int getGoods_score() {
        return goods_score;
    }

    public String getIcon() {
        return icon;
    }

    public String getIsFree() {
        return isFree;
    }

    /**
     * Returns itemType unchanged. An item whose itemType was never set reports 0 to the adapter.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getMarkeIcon() {
        return markeIcon;
    }

    public int getMarketingIconId() {
        return marketingIconId;
    }

    public int getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }

    public int getTotal_trading_value() {
        return total_trading_value;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDollId(String dollId) {
        this.dollId = dollId;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setGoods_score(int goods_score) {
        this.goods_score = goods_score;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setMarkeIcon(String markeIcon) {
        this.markeIcon = markeIcon;
    }

    public void setMarketingIconId(int marketingIconId) {
        this.marketingIconId = marketingIconId;
    }

    public void setOriginal_price(int original_price) {
        this.original_price = original_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotal_trading_value(int total_trading_value) {
        this.total_trading_value = total_trading_value;
    }
}
