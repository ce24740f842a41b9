/*
 * Supplies an order pager with one tab per title, each a lazily created OrderChildFragment for one
 * order status and the type given at construction.
 */
package com.talrera.module.order;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MyViewPageAdapter extends FragmentPagerAdapter {

	private String[] titles;

	private OrderChildFragment[] fragments;

	/**
	 * Page i gets status i, so positions 0 to 4 map to statuses 0 to 4 and titles can have at most
	 * five entries.
	 */
	int[] statuses = {
			0, 1, 2, 3, 4
	} ;

	private final int type;

	public MyViewPageAdapter(FragmentManager fm, String[] titles, int type) {
		super(fm);
		this.titles = titles;
		fragments = new OrderChildFragment[titles.length];
		this.type = type;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public OrderChildFragment getItem(int position) {
		// Caches each fragment, so repeated calls for one position return the same instance.
		if (fragments[position] == null) {
			fragments[position] = OrderChildFragment.newInstance(statuses[position], type);
		}
		return fragments[position];
	}
}
