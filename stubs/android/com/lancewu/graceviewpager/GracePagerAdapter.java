// Stand-in for GraceViewPager (com.lancewu.graceviewpager, not served by any registry): only the members this app calls.
package com.lancewu.graceviewpager;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One page per item of the list. b creates a page's view, a binds an item to it (isSelected: the
 * page is the pager's current one). Live pages are bound again when the current page changes.
 */
public abstract class GracePagerAdapter<T> extends PagerAdapter {

    private final List<T> mData;
    private final SparseArray<View> mPages = new SparseArray<>();
    private int mPrimaryPosition = -1;

    public GracePagerAdapter(@NonNull List<T> data) {
        mData = data;
    }

    @NonNull
    protected abstract View b(@NonNull ViewGroup container, T data, int position);

    protected abstract void a(@NonNull View itemView, T data, int position, boolean isSelected);

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T item = mData.get(position);
        View view = b(container, item, position);
        int current = container instanceof GraceViewPager ? ((GraceViewPager) container).getCurrentItem() : -1;
        a(view, item, position, position == current);
        container.addView(view);
        mPages.put(position, view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        mPages.remove(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (mPrimaryPosition == position) {
            return;
        }
        mPrimaryPosition = position;
        for (int i = 0; i < mPages.size(); i++) {
            int p = mPages.keyAt(i);
            a(mPages.valueAt(i), mData.get(p), p, p == position);
        }
    }
}
