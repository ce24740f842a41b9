/*
 * Holds a user's account summary: recharge total, points, order counts by shipping stage, VIP flag
 * and expiry, coupon count, catch count and new-user type. Each value sits behind a plain getter
 * and setter.
 */
package com.talrera.bean.other;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * Serialized UserInfo data stays readable only while this value is unchanged; changing it
     * makes older serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 2787012429348827777L;
    private int amount;// 网页充值总金额
	private int userIntegral;
	private int finish;
	private int toBeShipped;
	private int toBeReceived;
	private int vip;

	private int coupon_num;
	/**
	 * Held as a long, unlike the int counters around it.
	 */
	private long vip_expiry_time;
	//抓娃娃数量（统计从开服到现在）
	private int dollCatchCount;

	/**
	 * int anew 用户类型 新手 非新手
	 */
	private int anew;


	public int getAmount() {
		return amount;
	}

	public int getAnew() {
		return anew;
	}

	public int getCoupon_num() {
		return coupon_num;
	}

	public int getDollCatchCount() {
		return dollCatchCount;
	}

	public int getFinish() {
		return finish;
	}

	public int getToBeReceived() {
		return toBeReceived;
	}

	public int getToBeShipped() {
		return toBeShipped;
	}

	public int getUserIntegral() {
		return userIntegral;
	}

	public int getVip() {
		return vip;
	}

	public long getVip_expiry_time() {
		return vip_expiry_time;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setAnew(int anew) {
		this.anew = anew;
	}

	public void setCoupon_num(int coupon_num) {
		this.coupon_num = coupon_num;
	}

	public void setDollCatchCount(int dollCatchCount) {
		this.dollCatchCount = dollCatchCount;
	}

	public void setFinish(int finish) {
		this.finish = finish;
	}

	public void setToBeReceived(int toBeReceived) {
		this.toBeReceived = toBeReceived;
	}

	public void setToBeShipped(int toBeShipped) {
		this.toBeShipped = toBeShipped;
	}

	public void setUserIntegral(int userIntegral) {
		this.userIntegral = userIntegral;
	}

	public void setVip(int vip) {
		this.vip = vip;
	}

	public void setVip_expiry_time(long vip_expiry_time) {
		this.vip_expiry_time = vip_expiry_time;
	}
}
