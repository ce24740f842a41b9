/*
 * Serializable description of a purchasable product that mixes private fields behind getters and
 * setters with public fields that callers read and write directly; setSelect and setSelected both
 * write the same selected flag.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseEntity implements Serializable {
	/**
	 * Fixed stream version id, so objects serialized before a compatible change to the fields can
	 * still be read back.
	 */
	private static final long serialVersionUID = 6214970710362286610L;

	/**
	 * Public with no accessors, unlike the private fields around it, so only direct field access
	 * reaches it.
	 */
	public int alipayAward;
	private int amount;
	private String awardAmount;
	private int buy_limit;
	private String buy_tag;
	private int chargeType;
	private String desc;
	private String discount;
	private String display_area;
	private String picture;
	private String productId;
	/**
	 * Held as a double, unlike the int amount and the text-valued awardAmount and discount.
	 */
	private double rmb;

	/**
	 * Public text fields with no getters or setters; they are read and assigned directly.
	 */
	public String totalAmount;
	public String getTimes;

	//是否选择，设置默认值为false
	private boolean selected;

	//弹窗
	public String popTitle;
	public String popDesc;
	public String popImg;

	//抽卡项目
	public String cardReward;
	//只选娃娃商品列表
	public List<String> selectDoll;
    public String icon;

	public int getAmount() {
		return amount;
	}

	public String getAwardAmount() {
		return awardAmount;
	}

	public int getBuy_limit() {
		return buy_limit;
	}

	public String getBuy_tag() {
		return buy_tag;
	}

	public int getChargeType() {
		return chargeType;
	}

	public String getDesc() {
		return desc;
	}

	public String getDiscount() {
		return discount;
	}

	public String getDisplay_area() {
		return display_area;
	}

	public String getPicture() {
		return picture;
	}

	public String getProductId() {
		return productId;
	}

	public double getRmb() {
		return rmb;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setAwardAmount(String awardAmount) {
		this.awardAmount = awardAmount;
	}

	public void setBuy_limit(int buy_limit) {
		this.buy_limit = buy_limit;
	}

	public void setBuy_tag(String buy_tag) {
		this.buy_tag = buy_tag;
	}

	public void setChargeType(int chargeType) {
		this.chargeType = chargeType;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setDisplay_area(String display_area) {
		this.display_area = display_area;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setRmb(double rmb) {
		this.rmb = rmb;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Second setter for the same field as setSelected, so code or mappers using the property name
	 * select reach the same flag.
	 */
	public void setSelect(boolean select) {
		this.selected = select;
	}
}
