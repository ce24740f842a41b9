/*
 * Serializable data holder for a page of orders: OrderListBean wraps the order list plus a more
 * flag, and each Orderlist entry carries order, price, delivery and payment fields with its own
 * list of OrderDolls items. Every member is a plain getter or setter, so nothing here checks,
 * defaults or derives any value.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable{

	/**
	 * Stored beside the list; nothing here sets it from the list contents, so it holds whatever
	 * the filler of the bean assigned, false by default.
	 */
	private boolean more;
	/**
	 * Null until setOrderlist is called; the getter returns the same list object, so changes made
	 * through it affect this bean.
	 */
	private List<Orderlist> orderlist;

	public List<Orderlist> getOrderlist() {
		return orderlist;
	}

	public boolean isMore() {
		return more;
	}

	public void setMore(boolean more) {
		this.more = more;
	}

	public void setOrderlist(List<Orderlist> orderlist) {
		this.orderlist = orderlist;
	}

	/**
	 * One order entry, static nested so it can be created without an enclosing OrderListBean.
	 */
	public static class Orderlist implements Serializable {

		/**
		 * Kept per order, separate from each OrderDolls count; the class never sums item counts
		 * into it.
		 */
		private int count;
		//订单id
		private String submitId;
		//提交id
		private String reSubmitId;
		//订单总价
		private String price;
		private String sendId;
		//订单状态
		private int status;
		private String sendCode;
		private String sendName;
		private List<OrderDolls> orderDolls;
		private int modifyAddress;
		//支付方式
		private int payType;

		public int getCount() {
			return count;
		}

		public String getSubmitId() {
			return submitId;
		}

		/**
		 * The accessor names spell the property reSubmitid with a lower-case i, while the field is
		 * reSubmitId.
		 */
		public String getReSubmitid() {
			return reSubmitId;
		}

		public String getPrice() {
			return price;
		}

		public String getSendId() {
			return sendId;
		}

		public int getStatus() {
			return status;
		}

		public String getSendCode() {
			return sendCode;
		}

		public String getSendName() {
			return sendName;
		}

		public List<OrderDolls> getOrderDolls() {
			return orderDolls;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public void setSubmitId(String submitId) {
			this.submitId = submitId;
		}

		public void setReSubmitid(String reSubmitId) {
			this.reSubmitId = reSubmitId;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setSendId(String sendId) {
			this.sendId = sendId;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setSendCode(String sendCode) {
			this.sendCode = sendCode;
		}

		public void setSendName(String sendName) {
			this.sendName = sendName;
		}

		public void setOrderDolls(List<OrderDolls> orderDolls) {
			this.orderDolls = orderDolls;
		}

		private int showLogistic;//0 代表不显示 1代表显示

		public int getModifyAddress() {
			return modifyAddress;
		}
		/**
		 * 订单类型
		 */
		private int orderType;

		public int getOrderType() {
			return orderType;
		}

		public int getShowLogistic() {
			return showLogistic;
		}

		public void setOrderType(int orderType) {
			this.orderType = orderType;
		}

		public void setPayType(int payType) {
			this.payType = payType;
		}

		public int getPayType() {
			return payType;
		}

		public void setModifyAddress(int modifyAddress) {
			this.modifyAddress = modifyAddress;
		}

		public void setShowLogistic(int showLogistic) {
			this.showLogistic = showLogistic;
		}

		/**
		 * One item inside an order, nested so each Orderlist holds its own item list; no price is
		 * kept per item, only on the enclosing order.
		 */
		public static class OrderDolls implements Serializable {

			//商品类型
			private int goodsType;
			private String name;
			private int count;
			private String image;
			private int dollId;


			public int getGoodsType() {
				return goodsType;
			}

			public String getName() {
				return name;
			}

			public int getCount() {
				return count;
			}

			public String getImage() {
				return image;
			}

			public int getDollId() {
				return dollId;
			}

			public void setGoodsType(int goodsType) {
				this.goodsType = goodsType;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setCount(int count) {
				this.count = count;
			}

			public void setImage(String image) {
				this.image = image;
			}

			public void setDollId(int dollId) {
				this.dollId = dollId;
			}
		}
	}
}
