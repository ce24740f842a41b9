package com.talrera.module.main;

import com.talrera.bean.main.BannerInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the two banner lists of a banner response: recommend slots and the carousel. Either list
 * is null until set.
 */
public class BannerBaseInfo implements Serializable {
	
	private ArrayList<BannerInfo> recommend; // 推荐位
	private ArrayList<BannerInfo> list; // 轮播
	
	
	/**
	 * @return Returns the recommend.
	 */
	public ArrayList<BannerInfo> getRecommend() {
		return recommend;
	}
	
	/**
	 * @param recommend
	 *            The recommend to set.
	 */
	public void setRecommend(ArrayList<BannerInfo> recommend) {
		this.recommend = recommend;
	}
	
	/**
	 * @return Returns the list.
	 */
	public ArrayList<BannerInfo> getList() {
		return list;
	}
	
	/**
	 * @param list
	 *            The list to set.
	 */
	public void setList(ArrayList<BannerInfo> list) {
		this.list = list;
	}
	
}
